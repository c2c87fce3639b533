package com.ixmenix.baselib.base;

import io.reactivex.disposables.Disposable;

/**
 * The view side of the MVP screens. BaseMvpActivity and BaseMvpFragment implement it; the
 * network layer (RetrofitSubscriber) reports errors, refusals and an expired login through it.
 */
public interface BaseMvpView {

    /** Shows the loading dialog. */
    void showLoading();

    /** Shows the content (the status view, if any, goes away). */
    void showContent();

    /** Shows the empty-data state. */
    void showEmptyData();

    /** A request failed for a reason other than the network (bad HTTP status, unreadable answer). */
    void showError();

    /** A request could not reach the server. */
    void showNetWorkError();

    /**
     * A request failed: true when the server could not be reached or its answer not read, false
     * when the server refused it (its code was not 200 or 401).
     */
    void onDataError(boolean isNetError);

    /** The server refused a request; code is the envelope's code as text, e.g. "410". */
    void onCustomError(String code);

    /** The login expired (code 401): log out and go to the login screen. */
    void restart();

    void hideSoftInput();

    void showSoftInput();

    /** Shows a message, e.g. the msg of a refused request. */
    void showMsg(String msg);

    /** Keeps a request's subscription so it is disposed with the view. */
    void addSubscribe(Disposable disposable);
}
