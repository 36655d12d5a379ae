/*
 * Holds one log row's full path for the layout; getFileName reduces a path to its last segment.
 */
package com.dallatia.camviewplus.about;

import android.databinding.ObservableField;

import java.io.File;

/**
 * One log file in the log list: its path, shown by file name.
 */
public class LogItemModel {
    public final ObservableField<String> text = new ObservableField<>();

    public LogItemModel(String path) {
        text.set(path);
    }

    /**
     * For example, "/logs/a.txt" gives "a.txt"; null passes through.
     */
    public static String getFileName(String path) {
        return path == null ? null : new File(path).getName();
    }
}
