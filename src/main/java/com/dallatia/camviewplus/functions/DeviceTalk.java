/*
 * Starts and stops a two-way audio talk session with a device through JniHandler, keeping the
 * native session handle in session_id between the calls. stopTalk only reaches the native layer
 * after startToDeviceTalk has stored a handle above zero; zero or below counts as no session.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceTalk {
    private long session_id = -1;

    public RSDefine.RSErrorCode startToDeviceTalk(RSChannel channel, Object object) {
        JSONObject deviceTalkParam = new JSONObject();
        try {
            deviceTalkParam.put("talk mode", "old mode");
            // Wireless devices send 8000 when isLiteosWirelessDevice is true and 16000 otherwise.
            // Wired devices always send 8000 plus an "enable aec" flag taken from
            // AppUtils.isDeviceSupportAEC; the wireless branch never sends that flag.
            if (channel.getmDevice().isWirelessDevice()) {
                if (channel.getmDevice().isLiteosWirelessDevice()) {
                    deviceTalkParam.put("sample rate", 8000);
                } else {
                    deviceTalkParam.put("sample rate", 16000);
                }
            } else {
                deviceTalkParam.put("sample rate", 8000);
                if (AppUtils.isDeviceSupportAEC())
                    deviceTalkParam.put("enable aec", true);
                else
                    deviceTalkParam.put("enable aec", false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // session_id is overwritten even when the start fails, so a failed start leaves a
        // non-positive value and stopTalk then returns rs_fail without a native call.
        session_id = JniHandler.rs_start_talk_to_device(channel.getmDevice().getmConnection().getDevice_id(), deviceTalkParam.toString(), object);
        if (session_id > 0) {
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    /**
     * 关闭对讲不需要依据通道
     */
    public RSDefine.RSErrorCode stopTalk() {
        if (session_id > 0) {
            int result = JniHandler.rs_stop_talk(session_id);
            // The native integer result is mapped to an error code through valueOf.
            return RSDefine.RSErrorCode.valueOf(result);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public long getSession_id() {
        return session_id;
    }
}
