/*
 * Reports fingerprint login as usable only on API 23 or later, with fingerprint hardware present
 * and at least one fingerprint enrolled.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.os.Build;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;

public class FingerprintSupport {

    /**
     * 判断系统是否支持指纹识别
     */
    public static boolean isFingerprintAvailable(Context context) {
        //判断手机版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManagerCompat from = FingerprintManagerCompat.from(context);
            return from.isHardwareDetected() && from.hasEnrolledFingerprints();
        }
        // Below API 23 the answer is always false, without querying any manager.
        return false;
    }
}
