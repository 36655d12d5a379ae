/*
 * A Handler base class that holds its owner only through a weak reference, so queued messages do
 * not keep the owner reachable. Subclasses receive each message together with the owner.
 */
package com.dallatia.camviewplus.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class WeakReferenceHandler<T> extends Handler {
    private WeakReference<T> mReference;

    /**
     * Each constructor mirrors a Handler constructor. Forms without a Looper bind to the current
     * thread's Looper.
     */
    public WeakReferenceHandler(T reference) {
        mReference = new WeakReference<T>(reference);
    }

    public WeakReferenceHandler(T reference, Callback callback) {
        super(callback);
        mReference = new WeakReference<T>(reference);
    }

    public WeakReferenceHandler(T reference, Looper looper) {
        super(looper);
        mReference = new WeakReference<>(reference);
    }

    public WeakReferenceHandler(T reference, Looper looper, Callback callback) {
        super(looper, callback);
        mReference = new WeakReference<>(reference);
    }


    @Override
    public void handleMessage(Message msg) {
        // After the owner has been collected, messages are dropped without reaching the subclass.
        if (mReference.get() == null) {
            return;
        }
        handleMessage(mReference.get(),msg);
    }

    protected abstract void handleMessage(T reference, Message msg);

}
