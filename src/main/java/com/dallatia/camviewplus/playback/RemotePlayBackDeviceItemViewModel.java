/*
 * Wraps one RSDevice for a list row and forwards its connection changes, row clicks and arrow
 * clicks to a ChannelDeviceListener together with the stored row position. setRsDevice moves the
 * single callback from the old device's isConnected to the new one's, so a view model listens to
 * at most one device at a time. unRegisterPropertyCallback has to be called when the row is
 * dropped, or the device keeps a reference to this object. mExpanded is a public observable for
 * the layout and is never changed in this class.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;

import com.dallatia.camviewplus.live.ChannelDeviceListener;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Binds one device row of the playback device list: a click plays all its channels, the arrow
 * opens or closes its channels, and connection changes are passed on with the row position.
 */
public class RemotePlayBackDeviceItemViewModel extends BaseObservable {

    private Context mContext;
    private RSDevice rsDevice;
    private int pos;
    private ChannelDeviceListener deviceItemInterface;

    public final ObservableBoolean mExpanded = new ObservableBoolean(false);

    /**
     * Reports the position held at the moment of the change, so setPos must be kept current when
     * the row moves.
     */
    private Observable.OnPropertyChangedCallback mDeviceStatusChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (deviceItemInterface != null) {
                deviceItemInterface.deviceStatusChanged(rsDevice, pos);
            }
        }
    };

    public RemotePlayBackDeviceItemViewModel(Context context) {
        this.mContext = context;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void setRsDevice(RSDevice device) {
        // Returning on the same instance keeps the callback from being added to that device twice.
        if (device == this.rsDevice) {
            return;
        }
        // The callback is taken off the old device first, so that device's changes are no longer
        // reported with this row's position.
        unRegisterPropertyCallback();
        this.rsDevice = device;
        if (rsDevice != null) {
            rsDevice.isConnected.addOnPropertyChangedCallback(mDeviceStatusChangeCallback);
        }
    }

    public void unRegisterPropertyCallback() {
        if (rsDevice != null) {
            rsDevice.isConnected.removeOnPropertyChangedCallback(mDeviceStatusChangeCallback);
        }
    }

    public void setDeviceItemInterface(ChannelDeviceListener deviceItemInterface) {
        this.deviceItemInterface = deviceItemInterface;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void onDeviceClicked() {
        if (deviceItemInterface != null) {
            deviceItemInterface.deviceItemClick(rsDevice, pos);
        }
    }

    /**
     * The arrow click also carries the stored device and position, which may be null and 0 if they
     * were never set.
     */
    public void onDevCheckClicked() {
        if (deviceItemInterface != null) {
            deviceItemInterface.devCheckClick(rsDevice, pos);
        }
    }
}
