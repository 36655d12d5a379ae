package com.amazon.whisperlink.port.android.auth;

import com.amazon.whisperlink.exception.AuthException;
import com.amazon.whisperlink.platform.PlatformComponent;

/**
 * The platform feature that keeps this device's authorizations with other devices.
 */
public interface AuthorizationManager extends PlatformComponent {
    /** Drops up to limit authorizations; returns how many were dropped. */
    int removeAuthorizations(int limit) throws AuthException;

    /** Binds new authorizations to the account the hint names. */
    void applyAccountHint(String accountHint) throws AuthException;
}
