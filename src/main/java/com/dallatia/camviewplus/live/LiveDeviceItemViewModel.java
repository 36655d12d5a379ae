/*
 * Backs one device row in the live list, forwarding every action to a ChannelDeviceListener with
 * the device and the row position. A callback on the device's isConnected flag reports status
 * changes through the same listener, and setRsDevice moves that callback between devices. A touch
 * flag separates user toggles of the alarm switch from changes made in code. Only user toggles
 * reach the listener and show a confirmation message.
 */
package com.dallatia.camviewplus.live;

import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.data.RSDevice;

public class LiveDeviceItemViewModel extends BaseObservable {

    private static final String TAG = "LiveDeviceItemViewModel";

    private RSDevice rsDevice;
    /**
     * Row position sent with most callbacks. It is read at call time, so setPos should come before
     * setRsDevice if the immediate status report must carry the new position.
     */
    private int pos;

    public final ObservableBoolean mExpanded = new ObservableBoolean(false);
    private ChannelDeviceListener deviceItemInterface;

    private Observable.OnPropertyChangedCallback mChannelStatusChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            setDeviceStatus();
        }
    };
    /**
     * Set by onSwitchTouch and cleared by the next onSwitchChange or by setRsDevice.
     */
    private Boolean isTouched = false;

    public LiveDeviceItemViewModel() {
    }

    public void setDeviceItemInterface(ChannelDeviceListener deviceItemInterface) {
        this.deviceItemInterface = deviceItemInterface;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void setRsDevice(RSDevice device) {
        // Setting the same device again is a no-op. Otherwise any pending touch is cleared, the
        // old callback is removed before the swap and the listener is told right away.
        if (device == this.rsDevice) {
            return;
        }
        isTouched = false;
        unRegisterPropertyCallback();
        this.rsDevice = device;
        registerPropertyCallback();
        setDeviceStatus();
    }

    public void unRegisterPropertyCallback() {
        if(rsDevice != null) {
            rsDevice.isConnected.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
        }
    }

    private void registerPropertyCallback() {
        if(rsDevice != null) {
            rsDevice.isConnected.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
        }
    }

    private void setDeviceStatus() {
        // Callback of device status changed.
        if (deviceItemInterface != null) {
            // rsDevice is null here when setRsDevice(null) was called.
            deviceItemInterface.deviceStatusChanged(rsDevice, pos);
        }
    }

    public void onDeviceClicked() {
        // Callback of device clicked.
        if (deviceItemInterface != null) {
            deviceItemInterface.deviceItemClick(rsDevice, pos);
        }
    }

    public boolean onDeviceLongClicked(View view) {
        // Callback of device long clicked.
        if (deviceItemInterface != null) {
            deviceItemInterface.deviceItemLongClick(view, rsDevice);
        }
        // Returning false leaves the long click unconsumed.
        return false;
    }

    public void onDevCheckClicked() {
        // Callback of device checked.
        if (deviceItemInterface != null) {
            deviceItemInterface.devCheckClick(rsDevice, pos);
        }
    }

    public boolean onSwitchTouch(View view, MotionEvent motionEvent) {
        // Marks the next checked change as made by the user, so onSwitchChange
        // ignores changes made by setChecked.
        this.isTouched = true;
        // Returning false lets the switch handle the touch as usual.
        return false;
    }

    public void onSwitchChange(CompoundButton button, boolean checked) {
        if(isTouched) {
            // Cleared before notifying, so a change made in response to the callback does not
            // count as a user toggle.
            isTouched = false;
            if (deviceItemInterface != null) {
                deviceItemInterface.deviceAlarmSwitch(rsDevice, button, checked);
            }

            // The message matches the new state, either alarm switch opened or closed.
            new CustomDialog.MessageDialogBuilder(button.getContext(), 1)
                    .setMessage(checked ? R.string.LIVE_OPEN_ALARM_SWITCH : R.string.LIVE_CLOSE_ALARM_SWITCH)
                    .setCancelable(false)
                    .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    }).show(5000L);
        }
    }

    public void onManualAlarm() {
        if (deviceItemInterface != null) {
            deviceItemInterface.deviceManualAlarm(rsDevice);
        }
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
