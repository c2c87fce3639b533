package com.ixmenix.baselib.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus on a Subject: post() delivers an event, on the posting thread, to every subscriber
 * of its type (toObserverable(type).subscribe(new RxbusObserver&lt;Type&gt;() {...})).
 */
public class RxBus {
    private static volatile RxBus defaultInstance;
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        if (event != null) {
            bus.onNext(event);
        }
    }

    /** Events of the given type (and its subtypes) posted from now on. */
    public <T> Observable<T> toObserverable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
