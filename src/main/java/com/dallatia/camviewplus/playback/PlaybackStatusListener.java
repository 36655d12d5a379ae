/*
 * Callback interface whose single method passes the new shared play mode string to a listener.
 */
package com.dallatia.camviewplus.playback;

/**
 * Told by a synchronised playback when the shared play mode ("normal", "pause", "2 times faster"
 * ...) changes.
 */
public interface PlaybackStatusListener {
    void onSyncPlayStatusChanged(String playMode);
}
