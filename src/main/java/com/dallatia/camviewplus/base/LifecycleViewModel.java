/*
 * Holds a single screen-event stream for a fragment. setViewEvent chooses between an immediate set
 * and a posted one by checking whether the caller runs on the main looper.
 */
package com.dallatia.camviewplus.base;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

/**
 * View model of a {@link BaseLifecycleFragment}: the events it sets are handed to the fragment's
 * showView.
 */
public class LifecycleViewModel extends ViewModel {

    private final SingleLiveEvent<ViewEvent> mViewEvent = new SingleLiveEvent<>();

    public LiveData<ViewEvent> getViewEvent() {
        return mViewEvent;
    }

    /**
     * Safe from any thread: off the main thread the event is posted.
     */
    public void setViewEvent(ViewEvent viewEvent) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            mViewEvent.setValue(viewEvent);
        } else {
            // A posted value reaches SingleLiveEvent.setValue later on the main thread, so it
            // still marks the event as pending.
            mViewEvent.postValue(viewEvent);
        }
    }
}
