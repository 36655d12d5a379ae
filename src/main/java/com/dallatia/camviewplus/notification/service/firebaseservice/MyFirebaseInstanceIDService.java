/*
 * Reacts to a Firebase Instance ID token refresh by re-syncing the device's push registration
 * through GCMPushUtil, on the handler's thread.
 */
package com.dallatia.camviewplus.notification.service.firebaseservice;

import android.os.Handler;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.dallatia.camviewplus.notification.pushUtil.GCMPushUtil;
import com.dallatia.camviewplus.utils.LogUtil;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";
    GCMPushUtil mGcmPushUtil;
    /**
     * Created along with the service, so this handler posts to the looper of the thread that
     * constructed the service.
     */
    private Handler postHandler = new Handler();

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        final String token = FirebaseInstanceId.getInstance().getToken();
        // Only whether the token is null is logged; its value is masked.
        LogUtil.e(TAG, "Refreshed token: " + (token == null ? "null" : "***"));

        postHandler.post(new Runnable() {
            @Override
            public void run() {
                sendRegistrationToServer(token);
            }
        });
    }

    private void sendRegistrationToServer(String token) {
        LogUtil.e(TAG, "=========>> token:  " + (token == null ? "null" : "***"));
        // Built on first use and kept for later refreshes.
        if(mGcmPushUtil == null)
            mGcmPushUtil = new GCMPushUtil();

        LogUtil.e(TAG, "=============>> synchPushDev");
        // The token is not passed on; syncVVPushDev receives only the application context.
        mGcmPushUtil.syncVVPushDev(getApplicationContext());
    }
}
