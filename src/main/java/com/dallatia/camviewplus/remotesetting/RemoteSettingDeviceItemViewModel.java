/*
 * Backs one device row in the remote-setting list. It holds that row's RSDevice and passes clicks,
 * with the device, to an optional listener.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.databinding.BaseObservable;

import com.dallatia.camviewplus.model.data.RSDevice;

public class RemoteSettingDeviceItemViewModel extends BaseObservable {
    private static final String TAG = "RemoteSettingDeviceItemViewModel";

    private Context mContext;
    private RSDevice rsDevice;
    private RemoteSettingDeviceItemInterface deviceItemInterface;

    public RemoteSettingDeviceItemViewModel(Context context) {
        mContext = context;
    }

    public void setDeviceItemInterface(RemoteSettingDeviceItemInterface deviceItemInterface) {
        this.deviceItemInterface = deviceItemInterface;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    /**
     * Ignored when no listener is set. The device passed on is null if setRsDevice was never
     * called.
     */
    public void onDeviceItemClicked() {
        if (deviceItemInterface != null) {
            deviceItemInterface.deviceItemClick(rsDevice);
        }
    }
}
