/*
 * Signals a friendly-name change; the new name is not passed along.
 */
package com.amazon.whisperlink.platform.listener;

/**
 * Told when the device's friendly name changes.
 */
public interface NameChangeListener extends PlatformListener {
    void onNameChanged();
}
