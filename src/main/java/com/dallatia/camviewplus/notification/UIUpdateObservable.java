/*
 * Keeps only the latest request: each set replaces it and notifies observers even when the same
 * Intent is set again, so repeated requests still fire.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dallatia.camviewplus.BR;

/**
 * Carries the latest UI request of the push settings list (show or dismiss progress, show a
 * toast, data loaded) as an Intent whose action names the request; observers are told through
 * the updateUI property.
 */
public class UIUpdateObservable extends BaseObservable {

    /**
     * Null until the first request is set.
     */
    private Intent updateUI;

    @Bindable
    public Intent getUpdateUI() {
        return updateUI;
    }

    public void setUpdateUI(Intent updateUI) {
        this.updateUI = updateUI;
        notifyPropertyChanged(BR.updateUI);
    }
}
