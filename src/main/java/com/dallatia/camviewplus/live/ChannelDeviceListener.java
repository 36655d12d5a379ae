/*
 * Implementers get the device or channel of the row involved, plus the row position for device
 * events or the view or switch for long taps and alarm toggles, so one listener can serve every
 * row of the list.
 */
package com.dallatia.camviewplus.live;

import android.view.View;
import android.widget.CompoundButton;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Told what the user does with a device or channel row of a device list, and when a device's
 * connection changes.
 */
public interface ChannelDeviceListener {
    void channelItemClick(RSDevice device, RSChannel channel);

    void channelItemLongClick(View view, RSChannel channel);

    void channelPairClick(RSDevice device, RSChannel channel);

    void deviceItemClick(RSDevice device, int position);

    void deviceItemLongClick(View view, RSDevice device);

    void devCheckClick(RSDevice device, int position);

    void deviceStatusChanged(RSDevice device, int position);

    void deviceAlarmSwitch(RSDevice device, CompoundButton button, boolean isChecked);

    void deviceManualAlarm(RSDevice device);
}
