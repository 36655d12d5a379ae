/*
 * Plays a local file through a native playback session whose handle is kept in sessionId.
 * startPlay opens the session, and stopPlay closes it and resets the handle to -1. Capture,
 * play-mode switching, seeking, time queries and sound control all need a positive handle. Without
 * one they return rs_fail, an empty string or 0 instead of calling the native layer.
 */
package com.dallatia.camviewplus.functions;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.sdkwrapper.callback.PlaylocalCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalPlayback {
    private long sessionId = -1;

    /**
     * Unlike the other methods, a JSON failure here reaches the caller as JSONException.
     */
    public RSDefine.RSErrorCode capture(String fileName) throws JSONException {
        JSONObject param;
        if (sessionId > 0) {
            param = new JSONObject();
            param.put("picture name", fileName);
            return RSDefine.RSErrorCode.valueOf(JniHandler.rs_capture_picture(sessionId, param.toString()));
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode startPlay(String fileName, PlaylocalCallback object) {
        JSONObject param = new JSONObject();
        try {
            param.put("file name", fileName);
            // The stored "configHardwareDecode" preference is inverted: a stored true sends
            // "disable hardware decode" false. When the preference is unset, its default false
            // sends true, so hardware decoding is disabled by default.
            param.put("disable hardware decode", !SpUtils.getBoolean(Utils.getApp(), "configHardwareDecode",false));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long ret = JniHandler.rs_start_local_playback(param.toString(), object);
        LogUtil.e("RSLocalPlayback", "rs_start_local_playback" + ret);
        // A non-positive handle means failure, and any previous sessionId stays untouched.
        if (ret > 0) {
            sessionId = ret;
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode stopPlay() {
        LogUtil.e("RSLocalPlayback", "rs_stop_playback session_id" + sessionId);
        if (sessionId > 0) {
            // The native stop result is logged and returned to the caller.
            int ret = JniHandler.rs_stop_playback(sessionId);
            LogUtil.e("RSLocalPlayback", "rs_stop_playback ret" + ret);
            // The handle is reset after the native stop so that later calls fall into the rs_fail
            // branches.
            sessionId = -1;
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode switchPlayMode(String playMode) {
        int ret;
        if (sessionId > 0) {
            JSONObject param = new JSONObject();
            try {
                // playMode is sent as given under "operation type"; no values are checked here.
                param.put("operation type", playMode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ret = JniHandler.rs_set_play_mode(sessionId, param.toString());
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode dragSeekByTime(String date) {
        int ret;
        if (sessionId > 0) {
            // The date string is passed to the native seek unchanged.
            ret = JniHandler.rs_seek_by_time(sessionId, date);
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public String getCurrentTime() {
        String time;
        if (sessionId > 0) {
            time = JniHandler.rs_get_current_time(sessionId);
            // A null native time becomes the fixed text "can not get current time", which differs
            // from the "" returned when no session is open, so callers can tell the two cases
            // apart.
            if (time == null) {
                return "can not get current time";
            }
            return time;
        }
        return "";
    }

    public long getCurrentTimeMillisecond() {
        if (sessionId > 0) {
            return JniHandler.rs_get_current_time_millisecond(sessionId);
        }
        // Returns 0 when no session is open.
        return 0;
    }

    /**
     * 通过文件名获取录像文件时间
     */
    public String getFileTime(String fileName) {
        // The native lookup takes only fileName and not the session handle, yet it still runs only
        // while a session is open.
        if (sessionId > 0) return JniHandler.rs_get_file_time(fileName);
        return "";
    }

    public RSDefine.RSErrorCode openSound() {
        if (sessionId > 0) {
            return RSDefine.RSErrorCode.valueOf(JniHandler.rs_open_sound(sessionId));
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode closeSound() {
        if (sessionId > 0) {
            return RSDefine.RSErrorCode.valueOf(JniHandler.rs_close_sound(sessionId));
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public long getSessionid() {
        return sessionId;
    }
}
