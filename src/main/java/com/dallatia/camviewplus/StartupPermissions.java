/*
 * Checks and requests the two permissions StartupActivity needs before its main setup and routes
 * the system's answer to one of three activity methods. requestStartupPermissions either runs
 * showMainView at once or asks the system with request code 3; the activity must forward
 * onRequestPermissionsResult to handlePermissionResult, which ignores every other code.
 */
package com.dallatia.camviewplus;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class StartupPermissions {
    private static final int REQUEST_SHOWMAINVIEW = 3;
    private static final String[] PERMISSION_SHOWMAINVIEW = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.VIBRATE"};

    private StartupPermissions() {}

    static void requestStartupPermissions(StartupActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_SHOWMAINVIEW)) {
            activity.showMainView();
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSION_SHOWMAINVIEW, REQUEST_SHOWMAINVIEW);
        }
    }

    static void handlePermissionResult(StartupActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_SHOWMAINVIEW) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.showMainView();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSION_SHOWMAINVIEW)) {
                activity.showNeverAskDialog();
            } else {
                activity.showDenyDialog();
            }
        }
    }
}
