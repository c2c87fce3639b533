package com.ixmenix.baselib.base;

import com.ixmenix.baselib.mvp.ModelImpl;
import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.net.RetrofitSubscriber;
import com.ixmenix.baselib.result.HttpResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Model base: runs a request built from a Retrofit service and hands the answer to the caller.
 */
public class BaseMvpModel {

    protected ModelImpl modelImpl;

    public BaseMvpModel(ModelImpl modelImpl) {
        this.modelImpl = modelImpl;
    }

    /**
     * Subscribes on the IO scheduler and delivers on the main thread. An answer with code 200
     * goes to callBack.onSuccess; code 401 restarts the view (login); any other code shows the
     * server's msg; network errors go to the view's error methods (see {@link RetrofitSubscriber}).
     */
    protected <T> void requestNormal(Observable<HttpResponse<T>> observable, final ModelRequestCallBack<T> callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetrofitSubscriber<HttpResponse<T>>(modelImpl) {
                    @Override
                    protected void onSuccess(HttpResponse<T> response) {
                        if (callBack != null) {
                            callBack.onSuccess(response);
                        }
                    }
                });
    }
}
