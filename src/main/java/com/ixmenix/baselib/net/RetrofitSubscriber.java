package com.ixmenix.baselib.net;

import android.util.Log;

import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.baselib.mvp.ModelImpl;
import com.ixmenix.baselib.result.HttpResponse;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer for the app's requests. The subscription is handed to the view (addSubscribe) so it is
 * disposed with it. An {@link HttpResponse} answer is judged by its code:
 * <ul>
 * <li>200: {@link #onSuccess};</li>
 * <li>401 (token expired / not logged in): the view's restart();</li>
 * <li>anything else: the view's showMsg(msg), onCustomError(code) and onDataError(false).</li>
 * </ul>
 * Errors: no connection (IOException) goes to showNetWorkError(), an HTTP 401 to restart(), any
 * other error to showError(); each then also to onDataError(true).
 */
public abstract class RetrofitSubscriber<T> implements Observer<T> {
    private static final String TAG = "RetrofitSubscriber";

    protected final ModelImpl modelImpl;

    public RetrofitSubscriber(ModelImpl modelImpl) {
        this.modelImpl = modelImpl;
    }

    /** The answer with code 200 (or a plain answer that is no HttpResponse). */
    protected abstract void onSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {
        BaseMvpView view = getView();
        if (view != null) {
            view.addSubscribe(d);
        }
    }

    @Override
    public void onNext(T t) {
        if (!(t instanceof HttpResponse)) {
            onSuccess(t);
            return;
        }
        HttpResponse<?> response = (HttpResponse<?>) t;
        if (response.getCode() == HttpResponse.CODE_SUCCESS) {
            onSuccess(t);
        } else if (response.getCode() == HttpResponse.CODE_TOKEN_INVALID) {
            onTokenInvalid();
        } else {
            onFailure(response);
        }
    }

    /** A refused request: shows the server's msg and reports its code to the view. */
    protected void onFailure(HttpResponse<?> response) {
        BaseMvpView view = getView();
        if (view == null) return;
        view.showMsg(response.getMsg());
        view.onCustomError(String.valueOf(response.getCode()));
        view.onDataError(false);
    }

    /** Code 401: the view logs out and opens the login screen. */
    protected void onTokenInvalid() {
        BaseMvpView view = getView();
        if (view != null) {
            view.restart();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "request failed", e);
        BaseMvpView view = getView();
        if (view == null) return;
        if (e instanceof HttpException && ((HttpException) e).code() == HttpResponse.CODE_TOKEN_INVALID) {
            view.restart();
            return;
        }
        if (e instanceof IOException) {
            view.showNetWorkError();
        } else {
            view.showError();
        }
        view.onDataError(true);
    }

    @Override
    public void onComplete() {
    }

    private BaseMvpView getView() {
        return modelImpl == null ? null : modelImpl.getView();
    }
}
