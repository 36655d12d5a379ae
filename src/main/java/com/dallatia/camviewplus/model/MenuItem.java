/*
 * Holds a side-menu row's icon resource and title, fixed at construction, plus an observable badge
 * count that bound views follow.
 */
package com.dallatia.camviewplus.model;

import android.databinding.ObservableField;

/**
 * One row of the side menu: icon, title and, for notifications, the live count shown as a badge.
 */
public class MenuItem {
    private int resId;
    private String title;
    public final ObservableField<Integer> obserCount;

    public MenuItem(int resId, String title) {
        this(resId, title, new ObservableField<>(0));
    }

    /**
     * Passing an existing ObservableField makes this row show whatever its owner sets there; the
     * two-argument form gives the row a private counter starting at 0.
     */
    public MenuItem(int resId, String title, ObservableField<Integer> obserCount) {
        this.resId = resId;
        this.title = title;
        this.obserCount = obserCount;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }
}
