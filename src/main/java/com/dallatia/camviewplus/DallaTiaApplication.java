/*
 * Runs once at process start: it records the singleton and then initialises shared utilities,
 * crash reporting, the product selection and the database. It also tracks activities through
 * lifecycle callbacks, so that finishAllActivity can close every live one.
 */
package com.dallatia.camviewplus;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.utils.CrashReportUtils;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: sets up the shared utilities and keeps the activities that are alive, so that
 * all of them can be closed at once.
 */
public class DallaTiaApplication extends Application {

    /**
     * Set in onCreate, and null until the application object has been created.
     */
    private static DallaTiaApplication sInstance;

    /**
     * ActivityTracker adds an activity on create and removes it on destroy, so an activity still
     * in the list has not yet been destroyed.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    public static DallaTiaApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Utils.init(this);
        CrashReportUtils.initBuglyCrashReport(this);
        // Registered in Application.onCreate, before any activity is created, so every activity is
        // tracked.
        registerActivityLifecycleCallbacks(new ActivityTracker());
        ProductSelector.initProduct();
        GreenDaoHelper.initGreenDao();
    }

    public List<Activity> getActivities() {
        // Returns a snapshot, so callers may iterate over it while activities are added or
        // removed.
        return new ArrayList<>(mActivities);
    }

    public void finishAllActivity() {
        // Iterates the snapshot because finishing leads to onActivityDestroyed removing entries
        // from mActivities; activities already finishing are skipped, so finish is not called
        // twice.
        for (Activity activity : getActivities()) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clears the list at once rather than waiting for each destroy callback; the later
        // removals for these activities then find nothing.
        mActivities.clear();
    }

    private class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            mActivities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            mActivities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
