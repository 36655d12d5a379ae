/*
 * Signals a change of the local device registration, without any details.
 */
package com.amazon.whisperlink.platform.listener;

/**
 * Told when the local device registration changes.
 */
public interface RegistrationListener extends PlatformListener {
    void onDeviceChanged();
}
