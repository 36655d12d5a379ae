/*
 * Posts the activity's finish() to the main looper five minutes ahead and pushes that deadline
 * back on each onActivity call. Construction starts the countdown, onPause and shutdown cancel it,
 * and onResume restarts it in full.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scanner after five minutes without a scan while it is shown.
 */
public final class InactivityTimer {
    /**
     * 5 * 60 * 1000 = 300000 ms.
     */
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finisher;

    public InactivityTimer(final Activity activity) {
        this.activity = activity;
        // One Runnable instance, so removeCallbacks finds exactly what postDelayed queued.
        this.finisher = activity::finish;
        onActivity();
    }

    public void onActivity() {
        // Removing first keeps at most one finish pending.
        handler.removeCallbacks(finisher);
        handler.postDelayed(finisher, INACTIVITY_DELAY_MS);
    }

    public void onPause() {
        handler.removeCallbacks(finisher);
    }

    public void onResume() {
        onActivity();
    }

    public void shutdown() {
        handler.removeCallbacks(finisher);
    }
}
