/*
 * Keeps one boolean per tutorial in a private SharedPreferences file; each has/store pair shares a
 * key, the has method returns false until the matching store call sets it true, and nothing here
 * sets it back.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers which first-run tutorials were shown, so each is shown once.
 */
public class TutorialViewStateStore {
    /**
     * Each key string is what is saved on the device, so renaming one makes its tutorial show
     * again for existing installs.
     */
    private static final String PREFS = "tutorial_view_state";
    private static final String LIVE_BASIC = "live_basic";
    private static final String LIVE_DEVICE = "live_device";
    private static final String LIVE_FISH_EYE = "live_fish_eye";
    private static final String PTZ = "ptz";
    private static final String DEVICE_LIST = "device_list";
    private static final String DEVICE_EDIT = "device_edit";
    private static final String REMOTE_PLAYBACK_BASIC = "remote_playback_basic";
    private static final String REMOTE_PLAYBACK_CALENDAR = "remote_playback_calendar";

    /**
     * Static methods only; never instantiated.
     */
    private TutorialViewStateStore() {
    }

    private static SharedPreferences prefs(Context context) {
        // Uses the application context so the same file is reached from any activity or view.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static boolean has(Context context, String key) {
        // False when the key was never stored, so every tutorial shows on a fresh install.
        return prefs(context).getBoolean(key, false);
    }

    private static void store(Context context, String key) {
        // apply() updates the in-memory values at once and writes the file in the background, so a
        // has call right after sees true.
        prefs(context).edit().putBoolean(key, true).apply();
    }

    public static boolean hasShowLiveBasic(Context context) {
        return has(context, LIVE_BASIC);
    }

    public static void storeShowLiveBasicState(Context context) {
        store(context, LIVE_BASIC);
    }

    public static boolean hasShowLiveDevice(Context context) {
        return has(context, LIVE_DEVICE);
    }

    public static void storeShowLiveDeviceState(Context context) {
        store(context, LIVE_DEVICE);
    }

    public static boolean hasShowLiveFishEye(Context context) {
        return has(context, LIVE_FISH_EYE);
    }

    public static void storeShowLiveFishEye(Context context) {
        store(context, LIVE_FISH_EYE);
    }

    public static boolean hasShowPTZ(Context context) {
        return has(context, PTZ);
    }

    public static void storeShowPTZ(Context context) {
        store(context, PTZ);
    }

    public static boolean hasShowDeviceList(Context context) {
        return has(context, DEVICE_LIST);
    }

    public static void storeShowDeviceList(Context context) {
        store(context, DEVICE_LIST);
    }

    public static boolean hasShowDeviceEdit(Context context) {
        return has(context, DEVICE_EDIT);
    }

    public static void storeShowDeviceEdit(Context context) {
        store(context, DEVICE_EDIT);
    }

    public static boolean hasShowRemotePlayBackBasic(Context context) {
        return has(context, REMOTE_PLAYBACK_BASIC);
    }

    public static void storeShowRemotePlayBackBasic(Context context) {
        store(context, REMOTE_PLAYBACK_BASIC);
    }

    public static boolean hasShowRemotePlayBackCalendar(Context context) {
        return has(context, REMOTE_PLAYBACK_CALENDAR);
    }

    public static void storeShowRemotePlayBackCalendar(Context context) {
        store(context, REMOTE_PLAYBACK_CALENDAR);
    }
}
