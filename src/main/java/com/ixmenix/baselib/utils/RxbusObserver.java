package com.ixmenix.baselib.utils;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for {@link RxBus} events: the subscriber keeps the Disposable given to onRxSubscribe
 * and handles events in onRxNext.
 */
public abstract class RxbusObserver<T> implements Observer<T> {

    public abstract void onRxNext(T t);

    public abstract void onRxSubscribe(Disposable d);

    @Override
    public void onSubscribe(Disposable d) {
        onRxSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        onRxNext(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("RxbusObserver", "event stream failed", e);
    }

    @Override
    public void onComplete() {
    }
}
