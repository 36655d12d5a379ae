/*
 * Does no work: the job only logs, then reports itself finished at once.
 */
package com.dallatia.camviewplus.notification.service.firebaseservice;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.dallatia.camviewplus.utils.LogUtil;

public class MyJobService extends JobService {

    private static final String TAG = "MyJobService";

    @Override
    public boolean onStartJob(JobParameters job) {
        LogUtil.d(TAG, "Performing long running task in scheduled job");
        // Returning false tells the dispatcher no work is still running, so the job ends here.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // False asks the dispatcher not to retry a stopped job.
        return false;
    }
}
