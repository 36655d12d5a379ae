/*
 * Lets a job service be declared and built; onBind always returns null, so nothing can bind to it
 * here, unlike the library's service, whose binder carries jobs to onStartJob.
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for firebase-jobdispatcher's job service base class (not served here): a scheduled job
 * is started with {@link #onStartJob} and may be stopped with {@link #onStopJob}.
 */
public abstract class JobService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);
}
