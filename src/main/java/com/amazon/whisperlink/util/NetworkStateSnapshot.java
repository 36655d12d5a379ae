/*
 * Holds four network availability flags, all false at first, with plain getters and setters. The
 * copy constructor takes an independent snapshot of another instance and throws
 * NullPointerException if given null. isAvailableFor maps a connection name to one flag, and
 * toString prints the flags for logs.
 */
package com.amazon.whisperlink.util;

public class NetworkStateSnapshot {
    private static final String TAG = "NetworkStateSnapshot";

    private boolean mobilePref = false;
    private boolean bluetooth = false;
    private boolean wifi = false;
    private boolean wifiMobile = false;

    public NetworkStateSnapshot() {
        mobilePref = false;
        bluetooth = false;
        wifi = false;
        wifiMobile = false;
    }

    public NetworkStateSnapshot(NetworkStateSnapshot newState) {
        mobilePref = newState.mobilePref;
        bluetooth = newState.bluetooth;
        wifi = newState.wifi;
        wifiMobile = newState.wifiMobile;
    }

    public boolean getMobilePref() {
        return mobilePref;
    }

    public void setMobilePref(boolean mobilePref) {
        this.mobilePref = mobilePref;
    }

    public boolean getBluetooth() {
        return bluetooth;
    }

    public void setBluetooth(boolean bluetooth) {
        this.bluetooth = bluetooth;
    }

    public boolean getWifi() {
        return wifi;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    public boolean getWifiMobile() {
        return wifiMobile;
    }

    public void setWifiMobile(boolean wifiMobile) {
        this.wifiMobile = wifiMobile;
    }

    /**
     * "cloud" reads wifiMobile, "inet" reads wifi and "bt" reads bluetooth; any other name,
     * including null, gives false, and mobilePref is not consulted here.
     */
    public boolean isAvailableFor(String conn) {
        if ("cloud".equals(conn)) {
            return getWifiMobile();
        }
        if ("inet".equals(conn)) {
            return getWifi();
        }
        if ("bt".equals(conn)) {
            return getBluetooth();
        }
        return false;
    }

    @Override
    public String toString() {
        return "WifiEth = " + getWifi() + " WifiEthMobile = " + getWifiMobile() + " BT = " + getBluetooth() + " MobilePref = "
                + getMobilePref();
    }
}
