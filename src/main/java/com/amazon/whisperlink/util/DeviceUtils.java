/*
 * Adds a key/value capability to a device, creating the extended-info holder and its capability
 * map on first use.
 */
package com.amazon.whisperlink.util;

import com.amazon.whisperlink.discovery2.Device;
import com.amazon.whisperlink.discovery2.ExtendedInfo;

import java.util.HashMap;

/**
 * Edits of a device description.
 */
public class DeviceUtils {
    /** Records a capability in the device's extended info, creating it as needed; null values are skipped. */
    public static void putExtendedInfo(Device device, String key, String value) {
        if (device == null || key == null || value == null) {
            return;
        }
        ExtendedInfo info = device.getExInfo();
        if (info == null) {
            info = new ExtendedInfo();
            device.setExInfo(info);
        }
        if (info.getCapabilities() == null) {
            info.setCapabilities(new HashMap<String, String>());
        }
        // put replaces any earlier value for the same key, so a repeated key keeps only its latest
        // value.
        info.getCapabilities().put(key, value);
    }
}
