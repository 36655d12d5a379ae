/*
 * Presence checks only: an empty string counts as missing, but no format is checked, so a uuid of
 * one space passes.
 */
package com.amazon.whisperlink.util;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.Device;
import com.amazon.whisperlink.discovery2.Listener;

import java.util.List;

/**
 * Checks that the identifiers a call needs are present.
 */
public class ValidationUtils {
    /** A device is usable when it has a uuid. */
    public static boolean isValid(Device device) {
        return device != null && !StringUtils.isEmpty(device.getUuid());
    }

    /** A service is usable when it has a sid. */
    public static boolean isValid(Description description) {
        return description != null && !StringUtils.isEmpty(description.getSid());
    }

    /** A callback is usable when both its device and its sid are. */
    public static boolean isValid(Listener listener) {
        // The device must itself pass isValid, so a callback whose device has no uuid fails even
        // when it has a sid.
        return listener != null && isValid(listener.getDevice()) && !StringUtils.isEmpty(listener.getSid());
    }

    public static boolean isValidList(List<?> list) {
        // Null and empty lists both fail.
        return list != null && !list.isEmpty();
    }
}
