/*
 * Signals a device certificate change without passing the new certificate.
 */
package com.amazon.whisperlink.platform.listener;

/**
 * Told when the device certificate changes.
 */
public interface CertChangeListener extends PlatformListener {
    void onCertificateChanged();
}
