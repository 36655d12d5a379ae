/*
 * Pairs the start and stop callbacks in one listener for the platform lifecycle.
 */
package com.amazon.whisperlink.platform.listener;

/**
 * Told when the platform starts and stops.
 */
public interface LifecycleListener extends PlatformListener {
    void onStart();

    void onStop();
}
