/*
 * Wraps a native human-face parameter session. startHumanFaceParam opens it and stores the
 * positive handle, sendHumanFaceParam passes parameter strings through it, and stopHumanFaceParam
 * closes it and resets the handle to -1. A send before a successful start returns rs_fail.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.sdkwrapper.callback.FaceIntelligenceCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

public class HumanFaceIntelligence {
    private long sessionId = -1;
    private static final String LOG_TAG = "RSFaceIntelligence";

    public long getSession_id() {
        return sessionId;
    }

    public RSDefine.RSErrorCode startHumanFaceParam(long deviceId,FaceIntelligenceCallback callback) {
        long ret = JniHandler.rs_start_human_face_param(deviceId, callback);
        LogUtil.e("TAG", "=======>>startHumanFaceParam  ret:  " + ret);
        // A failed start leaves any earlier handle in place.
        if (ret > 0) {
            sessionId=ret;
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode sendHumanFaceParam(String humanFaceParam) {
        RSDefine.RSErrorCode ret;
        // Only negative handles are rejected here, while start stores only values above zero.
        if (sessionId < 0) return RSDefine.RSErrorCode.rs_fail;
        LogUtil.d(LOG_TAG, "=======>>sendHumanFaceParam  param:  " + humanFaceParam);
        int nativeRet = JniHandler.rs_send_human_face_param(sessionId, humanFaceParam);
        LogUtil.d(LOG_TAG, "=======>>sendHumanFaceParam  ret:  " + nativeRet);
        ret = RSDefine.RSErrorCode.valueOf(nativeRet);
        return ret;
    }

    public RSDefine.RSErrorCode stopHumanFaceParam() {
        // Stopping with no open session reports rs_success, so a second stop also returns
        // rs_success.
        int ret = RSDefine.RSErrorCode.rs_success.getValue();
        if (sessionId > 0) {
            ret = JniHandler.rs_stop_human_face_param(sessionId);
            sessionId = -1;
            LogUtil.e("TAG", "=======>>stopHumanFaceParam  ret:  " + ret);
        }
        return RSDefine.RSErrorCode.valueOf(ret);
    }
}
