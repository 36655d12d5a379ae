/*
 * Wraps one discovered RemoteMediaPlayer as a row of the fling device list, caching its name at
 * construction and carrying a selected flag that the list sets so only the chosen device shows as
 * ticked.
 */
package com.dallatia.camviewplus.live.fling;

import android.databinding.ObservableBoolean;

import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;
import com.dallatia.camviewplus.utils.LogUtil;

public class FlingDeviceItem {
    /**
     * Observable, so a bound row redraws as soon as the list sets or clears it.
     */
    public final ObservableBoolean selected = new ObservableBoolean(false);
    private String deviceName;
    private RemoteMediaPlayer remotePlayer;

    /**
     * The name is read once here; a later change on the player shows only if setName is called.
     */
    public FlingDeviceItem(RemoteMediaPlayer flingDevice) {
        remotePlayer = flingDevice;
        LogUtil.e("FlingDeviceItem", "name: " + flingDevice.getName());
        setName(flingDevice.getName());
    }

    public String getName() {
        return deviceName;
    }

    public void setName(String name) {
        deviceName = name;
    }

    public RemoteMediaPlayer getRemoteMediaPlayer() {
        return remotePlayer;
    }

}
