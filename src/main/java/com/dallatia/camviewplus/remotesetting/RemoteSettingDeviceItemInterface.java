/*
 * Callback for a tap on one device row, passing that row's RSDevice.
 */
package com.dallatia.camviewplus.remotesetting;

import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Receives a click on one device row of the remote-settings device list.
 */
public interface RemoteSettingDeviceItemInterface {
    void deviceItemClick(RSDevice device);
}
