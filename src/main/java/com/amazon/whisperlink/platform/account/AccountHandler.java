/*
 * Keeps the local Device record in step with the account hint and friendly name pushed in through
 * onAccountChanged. As a PlatformProvider it also owns the auth-data storage and token store it
 * hands out. An update is applied to the Device while holding that Device's monitor: the raw hint
 * is stored, syncAccountHint copies the token store's hint into the Device, and syncFriendlyName
 * copies the effective name. Only after the lock is released does a changed hint clear
 * authorizations and reset the device registry. Any change at all asks the registrar to re-publish
 * the local device.
 */
package com.amazon.whisperlink.platform.account;

import android.content.Context;

import com.amazon.whisperlink.core.android.AccountHintStore;
import com.amazon.whisperlink.core.android.AuthDataStorageProviderImpl;
import com.amazon.whisperlink.core.platform.PlatformCoreManager;
import com.amazon.whisperlink.core.platform.PlatformProvider;
import com.amazon.whisperlink.discovery.Registrar;
import com.amazon.whisperlink.exception.AuthException;
import com.amazon.whisperlink.discovery2.Device;
import com.amazon.whisperlink.platform.AuthDataStorage;
import com.amazon.whisperlink.platform.Platform;
import com.amazon.whisperlink.platform.TokenStore;
import com.amazon.whisperlink.port.PortUtils;
import com.amazon.whisperlink.port.android.auth.AuthorizationManager;
import com.amazon.whisperlink.registry.DeviceRegistry;
import com.amazon.whisperlink.util.AppLog;
import com.amazon.whisperlink.util.StringUtils;

public class AccountHandler implements PlatformProvider, AccountFieldsListener {
    private static final String TAG = "AccountHandler";
    private String accountHint;
    private final AuthDataStorage authDataStorage;
    private String cachedAccountHint;
    private final Device deviceInfo;
    private final String defaultFriendlyName;
    private String friendlyName = null;
    private final TokenStore tokenStore;

    public AccountHandler(Context context, Device device) {
        this.accountHint = null;
        this.deviceInfo = device;
        this.authDataStorage = new AuthDataStorageProviderImpl(context);
        // The token store gets a callback into getAccountHint rather than a value, so it can read
        // whatever hint onAccountChanged last stored.
        this.tokenStore = new AccountHintStore(context, new AccountHintStore.AccountHintSource() {
            @Override
            public String getAccountHint() {
                return AccountHandler.this.getAccountHint();
            }
        });
        // Fallback name, derived from the device type, used whenever no explicit friendly name has
        // been supplied.
        this.defaultFriendlyName = PortUtils.getDefaultFriendlyName(device.getExInfo().deviceType);
    }

    @Override
    public AuthDataStorage getAuthDataStorage() {
        return this.authDataStorage;
    }

    @Override
    public TokenStore getTokenStore() {
        return this.tokenStore;
    }

    @Override
    public void onAccountChanged(AccountFields accountFields) {
        boolean accountHintChanged;
        boolean friendlyNameChanged;
        // Locking on the shared Device instance serializes both field updates with any other code
        // that locks the same object, so the hint and the name are written as a pair.
        synchronized (this.deviceInfo) {
            this.accountHint = accountFields.accountHint;
            if (syncAccountHint()) {
                AppLog.info(TAG, new StringBuilder().append("setAccountFields(): updated AccountHint, value=")
                        .append(accountFields.accountHint == null ? "null" : "not-null").toString());
                accountHintChanged = true;
            } else {
                accountHintChanged = false;
            }
            // A null incoming name falls back to the default, so friendlyName is null only when
            // the default is null too.
            this.friendlyName = accountFields.friendlyName == null ? this.defaultFriendlyName : accountFields.friendlyName;
            friendlyNameChanged = syncFriendlyName();
            if (friendlyNameChanged) {
                AppLog.info(TAG, new StringBuilder().append("setAccountFields(): updated Friendly Name, value=")
                        .append(accountFields.friendlyName == null ? "null" : "not-null").toString());
            }
        }
        // Clearing authorizations and resetting the registry run outside the lock, and only when
        // the Device's hint really changed. An update that re-sends the same hint leaves existing
        // authorizations in place.
        if (accountHintChanged) {
            clearAuthorizations();
            DeviceRegistry.getInstance().reset();
        }
        if (accountHintChanged || friendlyNameChanged) {
            AppLog.debug(TAG, "After refresh local device info, trigger registrar to propagate new device info");
            Registrar registrar = PlatformCoreManager.currentInstance().getRegistrar();
            // When no registrar is available, the Device is still updated locally but nothing is
            // re-published.
            if (registrar != null) {
                registrar.refreshLocalDevice(false);
            }
        }
    }

    private String getAccountHint() {
        return this.accountHint;
    }

    public String getFriendlyName() {
        return this.friendlyName == null ? this.defaultFriendlyName : this.friendlyName;
    }

    /**
     * Returns true only when it modified the Device. Example: effective name "Living Room" and
     * Device name "Living Room" gives false. A Device name of null gives true, after "Living Room"
     * is written.
     */
    private boolean syncFriendlyName() {
        String friendlyName = getFriendlyName();
        if (friendlyName == null) {
            if (this.deviceInfo.getFriendlyName() == null) {
                return false;
            }
            this.deviceInfo.setFriendlyName(null);
            return true;
        } else if (friendlyName.equals(this.deviceInfo.getFriendlyName())) {
            return false;
        } else {
            this.deviceInfo.setFriendlyName(friendlyName);
            return true;
        }
    }

    /**
     * A null stored hint clears the Device's hint. Otherwise the value written is the one the
     * token store reports, not the raw field. Returns true only when the Device was modified.
     */
    public boolean syncAccountHint() {
        if (getAccountHint() == null) {
            if (this.deviceInfo.getAccountHint() == null) {
                return false;
            }
            this.deviceInfo.setAccountHint(null);
            return true;
        }
        String a = this.tokenStore.getAccountHint();
        if (a.equals(this.deviceInfo.getAccountHint())) {
            return false;
        }
        this.deviceInfo.setAccountHint(a);
        return true;
    }

    /**
     * Removes authorizations through AuthorizationManager and, when a non-empty hint is held,
     * applies that hint to the manager. Does nothing if the platform lacks the feature. An
     * AuthException is logged and swallowed, so callers cannot tell whether clearing succeeded.
     */
    public void clearAuthorizations() {
        if (Platform.getInstance().hasFeature(AuthorizationManager.class)) {
            try {
                AuthorizationManager authorizationManager = PlatformCoreManager.currentInstance().getFeature(AuthorizationManager.class);
                AppLog.info(TAG, "Removed " + authorizationManager.removeAuthorizations(1000) + " authorizations with other devices.");
                if (!StringUtils.isEmpty(this.accountHint)) {
                    authorizationManager.applyAccountHint(this.accountHint);
                }
            } catch (AuthException e) {
                AppLog.error(TAG, "Error clearing tokens:" + e.getMessage());
            }
        }
    }
}
