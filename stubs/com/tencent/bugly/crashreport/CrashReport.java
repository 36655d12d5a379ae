/*
 * Stand-in for the Bugly crash-report SDK's CrashReport (the served AAR holds no classes): keeps
 * whether reporting is enabled; nothing is sent anywhere.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private static volatile boolean sEnabled = true;
    private static volatile Context sContext;

    public static void initCrashReport(Context context) {
        // Only stores the context; unlike Bugly, no crash handler is installed.
        sContext = context.getApplicationContext();
    }

    public static void enableBugly(boolean enable) {
        sEnabled = enable;
    }

    /** Whether crashes would be reported now (the host checks it). */
    public static boolean isEnabled() {
        return sEnabled;
    }

}
