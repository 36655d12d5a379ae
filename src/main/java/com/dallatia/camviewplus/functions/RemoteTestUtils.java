/*
 * Runs a native remote test of the given type against a device id, passing the callback to native
 * code, then logs the integer result at debug level and returns it unchanged.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

public class RemoteTestUtils {
    private static final String logTag = "RSRemoteTest";
    public static int remoteTest(long device_id,int type, String jsonStr, RemoteTestCallback callback) {
        int result = JniHandler.rs_remote_test(device_id, type, jsonStr, callback);
        LogUtil.d(logTag,"remoteTest ret: " + result);
        return result;
    }
}
