/*
 * Opens the app-private shared preferences under a fixed file name once, at construction, and
 * holds them as the store for authentication data.
 */
package com.amazon.whisperlink.core.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazon.whisperlink.platform.AuthDataStorage;

/**
 * The device's authentication data kept in the app's private preferences.
 */
public class AuthDataStorageProviderImpl implements AuthDataStorage {
    private static final String PREFS_NAME = "whisperlink_auth";
    private final SharedPreferences preferences;

    public AuthDataStorageProviderImpl(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
