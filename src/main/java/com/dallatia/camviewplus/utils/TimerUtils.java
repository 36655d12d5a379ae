/*
 * One Disposable is held for the whole app, so a new timer call from anywhere cancels the one
 * still pending. Both methods are synchronized on the class, which keeps that field consistent
 * across threads.
 */
package com.dallatia.camviewplus.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * One shared one-shot timer: a new {@link #timer} replaces the pending one, and the callback runs
 * on the main thread.
 */
public class TimerUtils {

    private static Disposable sDisposable;

    private TimerUtils() {
    }

    public interface TimerCallback {
        void doNext(long number);
    }

    public static synchronized void timer(long milliseconds, final TimerCallback callback) {
        cancel();
        // Observable.timer emits a single 0 after the delay on RxJava's computation scheduler, so
        // doNext always receives 0; observeOn moves the call to the main thread.
        sDisposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) {
                        if (callback != null) {
                            callback.doNext(number);
                        }
                    }
                });
    }

    public static synchronized void cancel() {
        if (sDisposable != null && !sDisposable.isDisposed()) {
            sDisposable.dispose();
        }
        // The field is cleared even when the timer is already disposed, so a finished timer is not
        // kept.
        sDisposable = null;
    }
}
