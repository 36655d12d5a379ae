/*
 * Holds one device row of the group list: the device, its row position, the context it was created
 * with, and an observable expanded flag that starts false.
 */
package com.dallatia.camviewplus.live.group;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

import com.dallatia.camviewplus.model.data.RSDevice;

public class GroupDeviceItemViewModel extends BaseObservable {

    private static final String TAG = GroupDeviceItemViewModel.class.getSimpleName();

    private RSDevice rsDevice;
    private int pos;
    public final ObservableBoolean mExpanded = new ObservableBoolean(false);

    private Context mContext;

    public GroupDeviceItemViewModel(Context mContext) {
        this.mContext = mContext;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

}
