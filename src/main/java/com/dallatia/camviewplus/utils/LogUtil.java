/*
 * Level-by-level logcat wrappers that run the message through format first; info and error are
 * aliases of i and e. format never throws: a null message logs as "null", and a pattern that does
 * not fit its arguments logs unformatted.
 */
package com.dallatia.camviewplus.utils;

import android.util.Log;

/**
 * Logcat output for the app. A message with arguments is a {@link String#format} pattern.
 */
public class LogUtil {

    private LogUtil() {
    }

    static String format(String msg, Object... args) {
        if (msg == null) {
            return "null";
        }
        // Without arguments the text is not parsed, so a literal "%" in it is logged as is.
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            return String.format(msg, args);
        } catch (RuntimeException e) {
            return msg;
        }
    }

    public static void d(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public static void i(String tag, String msg, Object... args) {
        Log.i(tag, format(msg, args));
    }

    public static void w(String tag, String msg, Object... args) {
        Log.w(tag, format(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    public static void info(String tag, String msg, Object... args) {
        i(tag, msg, args);
    }

    public static void error(String tag, String msg, Object... args) {
        e(tag, msg, args);
    }
}
