/*
 * Stand-in for the device vendor's native SDK callback interface (com.dallatia.sdkwrapper), which is
 * not available here. JniHandler (stubs) calls it from its own thread.
 */
package com.dallatia.sdkwrapper.callback;

public interface PlaybackCallback {
    void playback_callback(String status);

    void month_callback(String day);

    void day_callback(String record);
}
