package com.amazon.whisperlink.services.property;

import com.amazon.whisperlink.util.AppLog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * This util class schedules the renewal task returned by createRenewalTask().
 * Once cancelRenewal() method is called, it would cancel the renewal
 */
public class SubscriptionRenewer {
    /**
     * Base for timer-driven renewal. Subclasses supply the task through createRenewalTask.
     */
    private final static String TAG = "SubscriptionRenewer";
    protected Timer timer;
    protected String name;
    protected long expirationTime;
    /**
     * The task fires this many milliseconds before expiration, so the renewal can finish before
     * the subscription lapses.
     */
    protected static final long renewMarginMillis = 1000;

    /**
     * autoRenew is accepted but not stored or used here.
     */
    public SubscriptionRenewer(String name, long expirationTime, boolean autoRenew) {
        this.name = name;
        this.expirationTime = expirationTime;
    }

    /**
     * Starts auto renewal timer task.
     */
    public synchronized void scheduleRenewal() {
        AppLog.info3(TAG, "Starting auto renewal for :" + name);
        // Any earlier timer is cancelled first, so at most one renewal is ever pending.
        cancelRenewal();
        TimerTask renewTask = createRenewalTask();
        // Nothing is scheduled if there is no task or the expiration is not positive. Because
        // cancelRenewal already ran, any earlier timer is gone too.
        if (renewTask == null || expirationTime <= 0) {
            AppLog.warning3(TAG, "Either Auto Renewal Task not set [" + renewTask + "] " +
                            "or expiration time is not valid " + expirationTime + ". Cannot auto-renew");
            return;
        }
        timer =  new Timer();
        // Fire one renewal margin before the expiration time when the expiration is longer than the margin
        long newTime = (expirationTime > renewMarginMillis ? expirationTime - renewMarginMillis : expirationTime);
        timer.schedule(renewTask, newTime);
    }

    /**
     * Cancels the renew timer task.
     */
    public synchronized void cancelRenewal() {
        // A cancelled Timer cannot be reused, so the field is cleared and the next schedule makes
        // a new one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * This method can be overridden to provide an implementation to return an implementation of the TimerTask.
     * This method is called from {@link #scheduleRenewal()}.
     */
    public TimerTask createRenewalTask() {
        return null;
    }
}
