package com.amazon.whisperlink.util;

import com.amazon.whisperlink.discovery2.Device;
import com.amazon.whisperlink.discovery2.Listener;
import com.amazon.whisperlink.platform.Platform;

/**
 * Helpers for naming services and for describing devices and callbacks in logs and calls.
 */
public class ProtocolUtils {
    private static final String NAME_SEPARATOR = ".";

    /** A sub-service's sid: the parent sid, a dot, then the name; an empty name leaves the sid. */
    public static String appendName(String sid, String name) {
        if (StringUtils.isEmpty(name)) {
            return sid;
        }
        return sid + NAME_SEPARATOR + name;
    }

    /**
     * A copy of the platform's local device, with its routes only when asked for. Without a
     * running platform the device is empty.
     */
    public static Device createDevice(boolean withRoutes) {
        Platform platform = Platform.getInstance();
        Device local = platform == null ? null : platform.getLocalDevice();
        if (local == null) {
            return new Device();
        }
        Device copy = new Device(local);
        if (!withRoutes) {
            copy.setRoutes(null);
        }
        return copy;
    }

    public static String describeDevice(Device device) {
        if (device == null) {
            return "null";
        }
        return device.getFriendlyName() + " [" + device.getUuid() + "]";
    }

    public static String describeListener(Listener listener) {
        if (listener == null) {
            return "null";
        }
        return listener.getSid() + " on " + describeDevice(listener.getDevice());
    }
}
