/*
 * Wraps RxJava so a view model can send screen actions as Intents to one consumer supplied by the
 * screen. Delivery always happens on the Android main thread.
 */
package com.dallatia.camviewplus.faceintelligence.data;

import android.content.Intent;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Hands actions from a view model to its screen: each is an Intent delivered to the screen's
 * consumer on the main thread.
 */
public class RXHandler {
    /**
     * The single receiver of every intent sent through this handler.
     */
    private final Consumer<Intent> mConsumer;

    public RXHandler(Consumer<Intent> consumer) {
        mConsumer = consumer;
    }

    /**
     * Builds the intents off the main thread and delivers each on it.
     */
    public void subscribe(ObservableOnSubscribe<Intent> source) {
        // The source runs on an IO thread and may emit any number of intents. Each one reaches the
        // consumer on the main thread, and an error from the source is only logged.
        Observable.create(source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mConsumer, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.e("RXHandler", "Intent source failed", throwable);
                    }
                });
    }

    /**
     * Delivers an Intent carrying just this action.
     */
    public void subscribeAction(final String action) {
        // With no subscribeOn, the intent is built on the calling thread. Delivery is still posted
        // to the main thread, so the consumer runs later even when this is called from the main
        // thread.
        Observable.create(new ObservableOnSubscribe<Intent>() {
            @Override
            public void subscribe(ObservableEmitter<Intent> emitter) {
                emitter.onNext(new Intent(action));
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(mConsumer);
    }
}
