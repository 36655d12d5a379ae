/*
 * Info and error logcat wrappers whose messages go through LogUtil's formatting, so a pattern that
 * does not fit its arguments logs the raw text instead of throwing.
 */
package com.dallatia.camviewplus.utils;

import android.util.Log;

/**
 * Logcat output for screen and stream life-cycle messages.
 */
public class AppLogger {

    private AppLogger() {
    }

    public static void i(String tag, String msg, Object... args) {
        Log.i(tag, LogUtil.format(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(tag, LogUtil.format(msg, args));
    }
}
