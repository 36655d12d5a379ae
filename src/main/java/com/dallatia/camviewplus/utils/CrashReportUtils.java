package com.dallatia.camviewplus.utils;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

public class CrashReportUtils {
    /**
     * Passes the flag on to the crash reporter and also saves it under "enableBugly" so the choice
     * can be read back later.
     */
    public static void enableBugly(Context context, boolean env) {
        CrashReport.enableBugly(env);
        if (env) {
            SpUtils.setBoolean(context, "enableBugly", true);
        } else {
            SpUtils.setBoolean(context, "enableBugly", false);
        }
    }

    public static void initBuglyCrashReport(Context mContext) {
        CrashReport.initCrashReport(mContext);
    }
}
