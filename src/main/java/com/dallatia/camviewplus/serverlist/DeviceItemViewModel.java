/*
 * Copies one OnlineDeviceDetail into observable row fields when it is built; the fields are not
 * updated afterwards.
 */
package com.dallatia.camviewplus.serverlist;

import android.databinding.ObservableField;

import com.dallatia.camviewplus.model.OnlineDeviceDetail;

/**
 * One device found by the LAN search: the row texts and the address the add screen is given.
 */
public class DeviceItemViewModel {
    public final ObservableField<String> deviceName = new ObservableField<>();
    public final ObservableField<String> deviceType = new ObservableField<>();
    public final ObservableField<String> deviceP2P = new ObservableField<>();
    public final ObservableField<String> ipAndPort = new ObservableField<>();
    public final ObservableField<String> id = new ObservableField<>();
    public final ObservableField<String> ip = new ObservableField<>();
    public final ObservableField<String> port = new ObservableField<>();

    public DeviceItemViewModel(OnlineDeviceDetail detail) {
        deviceName.set(detail.getDeviceName());
        deviceType.set(detail.getDeviceType());
        deviceP2P.set(detail.getDeviceP2P());
        // Joins IP and port with a colon; a null part shows up as the text null.
        ipAndPort.set(detail.getDeviceIp() + ":" + detail.getDevicePort());
        // id repeats the P2P value, so the two fields match when the row is built.
        id.set(detail.getDeviceP2P());
        ip.set(detail.getDeviceIp());
        port.set(detail.getDevicePort());
    }
}
