/*
 * Typed get and set pairs over one private preferences file named "config". Every call fetches
 * that file through the application context. Writes use apply, so the next read sees a value at
 * once while the disk write happens in the background.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class SpUtils {

    private static final String SP_NAME = "config";

    private SpUtils() {
    }

    private static SharedPreferences sp(Context context) {
        // The application context keeps the preferences object from holding on to the caller's
        // screen.
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void setLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        // Returns defValue when the key is missing; a key stored as another type throws
        // ClassCastException.
        return sp(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean contains(Context context, String key) {
        return sp(context).contains(key);
    }

    public static void clearAll(Context context) {
        // Removes every key, including the install id and the last language that AppUtils keeps
        // here, so getUniqueID makes a new id afterwards.
        sp(context).edit().clear().apply();
    }
}
