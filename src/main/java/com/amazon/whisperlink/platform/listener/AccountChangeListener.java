/*
 * Callback with no arguments: it signals an account change but carries no details.
 */
package com.amazon.whisperlink.platform.listener;

/**
 * Told when the signed-in account changes.
 */
public interface AccountChangeListener extends PlatformListener {
    void onAccountChanged();
}
