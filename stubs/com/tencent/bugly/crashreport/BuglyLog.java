/*
 * Stand-in for the Bugly crash-report SDK's BuglyLog (the served AAR holds no classes): writes to
 * logcat.
 */
package com.tencent.bugly.crashreport;

import android.util.Log;

public class BuglyLog {

    public static void e(String tag, String msg) {
        // Only writes to logcat; Bugly also keeps the line for its crash reports.
        Log.e(tag, msg);
    }
}
