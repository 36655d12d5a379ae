/*
 * Shows a CardDeviceActivity's main view only once fine location access is granted.
 * requestLocationPermission shows the view at once if access is already held, otherwise it asks
 * the system. The activity must pass the system's answer to handlePermissionResult with the same
 * request code, which shows the main view on a grant or picks one of two denial dialogs.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CardDevicePermissions {

    private CardDevicePermissions() {

    }

    private static final int REQUEST_CODE = 0;

    private static final String[] LOCATION_PERMISSIONS =
            new String[]{"android.permission.ACCESS_FINE_LOCATION"};


    static void requestLocationPermission(CardDeviceActivity activity) {
        if (PermissionUtils.hasSelfPermissions((Context) activity, LOCATION_PERMISSIONS)) {
            activity.showMainView();
        } else {
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, REQUEST_CODE);
        }
    }


    static void handlePermissionResult(CardDeviceActivity activity, int requestCode,
                                       int[] grantResults) {
        // Results for any other request code are ignored.
        switch (requestCode) {
            case REQUEST_CODE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.showMainView();
                } else {
                    // After a denial, a false rationale flag means the user chose not to be asked
                    // again, so only a settings-style dialog can help; true means a plain denial
                    // that may be retried.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
                        activity.showNeverAskDialog();
                    } else {
                        activity.showDenyDialog();
                    }
                }
                break;
        }
    }

}
