/*
 * Keeps a single, lazily created bus that wraps a serialized PublishSubject.
 */
package com.dallatia.camviewplus.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: {@link #post} hands an event to every current {@link #register} observer of
 * its type.
 */
public class RxBus {

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built bus.
     */
    private static volatile RxBus sInstance;

    /**
     * Serialized so that posts from several threads reach observers one at a time. It replays
     * nothing, so an event posted before register is never seen.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> register(Class<T> eventType) {
        // ofType also passes subclasses of eventType, cast to that type.
        return mBus.ofType(eventType);
    }
}
