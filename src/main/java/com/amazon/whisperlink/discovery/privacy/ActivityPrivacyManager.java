/*
 * Single-method interface; the implementation receives the stood-by flag and chooses the access
 * level from it.
 */
package com.amazon.whisperlink.discovery.privacy;

/**
 * Decides how much of this device's activity other devices may see; the platform tells it when
 * the device has stood by.
 */
public interface ActivityPrivacyManager {
    void setAccessLevel(boolean hasStoodBy);
}
