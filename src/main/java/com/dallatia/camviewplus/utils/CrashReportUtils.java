package com.dallatia.camviewplus.utils;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

public class CrashReportUtils {
    /**
     * Passes the flag on to the crash reporter and also saves it under "enableBugly", which
     * initBuglyCrashReport reads back at the next start.
     */
    public static void enableBugly(Context context, boolean env) {
        CrashReport.enableBugly(env);
        if (env) {
            SpUtils.setBoolean(context, "enableBugly", true);
        } else {
            SpUtils.setBoolean(context, "enableBugly", false);
        }
    }

    /** Starts the reporter with the choice enableBugly saved, when one was made. */
    public static void initBuglyCrashReport(Context mContext) {
        if (SpUtils.contains(mContext, "enableBugly")) {
            CrashReport.enableBugly(SpUtils.getBoolean(mContext, "enableBugly", true));
        }
        CrashReport.initCrashReport(mContext);
    }
}
