/*
 * Writes a timestamped note with the phone's maker, model and SDK level, followed by the given
 * text, into a new file under AppUtils.LOG_DIR, and hands back its path.
 */
package com.dallatia.camviewplus.utils;

import android.os.Build;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes a note about an unexpected state to a file in the app's log directory.
 */
public class CrashHandler {

    private CrashHandler() {
    }

    /**
     * Returns the path of the file written, or null when it could not be written.
     */
    public static String saveCrashInfo2File(String info) {
        String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(new Date());
        String content = "time: " + time + "\n"
                + "device: " + Build.MANUFACTURER + " " + Build.MODEL + ", SDK " + Build.VERSION.SDK_INT + "\n"
                + info + "\n";
        // Creates the directory if it is missing, so the write does not depend on initRSLogEx
        // having run.
        FileUtils.createOrExistsDir(AppUtils.LOG_DIR);
        // The second-resolution time plus the millisecond clock keeps two notes written in the
        // same second in separate files.
        String path = AppUtils.LOG_DIR + "crash-" + time + "-" + System.currentTimeMillis() + ".log";
        return FileIOUtils.writeFileFromString(path, content) ? path : null;
    }
}
