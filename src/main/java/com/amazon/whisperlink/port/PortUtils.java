/*
 * Gives this Android device a display name from the build model.
 */
package com.amazon.whisperlink.port;

import android.os.Build;

import com.amazon.whisperlink.util.StringUtils;

/**
 * What the Android port knows of the device it runs on.
 */
public class PortUtils {
    /** The model name the device reports, else one made from the device type. */
    public static String getDefaultFriendlyName(String deviceType) {
        String model = Build.MODEL;
        // With an empty model and type "tv", the name is "Device tv".
        return StringUtils.isEmpty(model) ? "Device " + deviceType : model;
    }
}
