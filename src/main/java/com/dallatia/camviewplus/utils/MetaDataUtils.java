/*
 * Each getter reads the manifest meta-data Bundle afresh through metaData and picks one typed
 * value from it, falling back to "" or 0. metaData never returns null: an unknown package, or a
 * manifest without meta-data, gives an empty Bundle, so the getters need no null checks.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the application's meta-data from the manifest (push keys, app ids, version codes).
 */
public class MetaDataUtils {

    private MetaDataUtils() {
    }

    private static Bundle metaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    /**
     * The string value under the key; "" when there is none.
     */
    public static String getMetaValue(Context context, String key) {
        // getString also returns null when the value is stored as another type, such as a number,
        // which then gives "" as well; getXMMetaValue covers that case.
        String value = metaData(context).getString(key);
        return value != null ? value : "";
    }

    /**
     * The value under the key as text, also when the manifest value is a number (the Xiaomi push
     * ids are long digit strings that the manifest stores as numbers); "" when there is none.
     */
    public static String getXMMetaValue(Context context, String key) {
        Object value = metaData(context).get(key);
        return value != null ? String.valueOf(value) : "";
    }

    /**
     * The integer value under the key; 0 when there is none.
     */
    public static int getMetaIntValue(Context context, String key) {
        // Bundle.getInt also gives 0 for a value of another type, so a string in the manifest
        // cannot be told apart from a missing key.
        return metaData(context).getInt(key, 0);
    }
}
