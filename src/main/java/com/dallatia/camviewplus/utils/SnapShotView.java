/*
 * Contract for views that expose, attach and detach a snapshot FrameLayout.
 */
package com.dallatia.camviewplus.utils;

import android.widget.FrameLayout;

public interface SnapShotView {

    FrameLayout getSnapShotLayout();

    void addSnapShotLayout();

    void removeSnapShotLayout();
}
