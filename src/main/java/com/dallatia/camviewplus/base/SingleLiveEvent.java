/*
 * setValue raises a pending flag before the normal dispatch. Every observer is wrapped so that it
 * forwards a value only when it can clear that flag. A repeat dispatch of the same value, such as
 * to an observer that attaches again, finds the flag cleared and is dropped.
 */
package com.dallatia.camviewplus.base;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData for one-off events: each value set is delivered once, not again to an observer that
 * re-subscribes (e.g. after a rotation).
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Shared by all wrapped observers: with two observers, whichever runs first clears it and the
     * second skips that value.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // The flag must be set before super.setValue, because the dispatch inside it calls the
        // wrappers right away.
        mPending.set(true);
        super.setValue(t);
    }
}
