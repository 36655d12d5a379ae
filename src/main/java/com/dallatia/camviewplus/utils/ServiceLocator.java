/*
 * Holds one FingerprintManagerCompat, created lazily through the holder-class idiom. getInstance
 * stores the given context in a static field. The constructor reads that field only once, when
 * InstanceHolder is first loaded.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;

// 单例持有 FingerprintManagerCompat 对象
public class ServiceLocator {

    private ServiceLocator() {
        fingerprintManager = FingerprintManagerCompat.from(appContext.getApplicationContext());
    }

    public static ServiceLocator getInstance(Context context) {
        // Later calls overwrite appContext but never rebuild the manager. The first call must pass
        // a non-null context.
        appContext = context;
        return InstanceHolder.instance;
    }

    private static Context appContext;

    private static class InstanceHolder {
        private static ServiceLocator instance = new ServiceLocator();
    }

    private final FingerprintManagerCompat fingerprintManager;

    public FingerprintManagerCompat getManagerCompat() {
        return fingerprintManager;
    }
}
