/*
 * Starts and stops a voice talk with one device channel through JniHandler, choosing talk mode,
 * sample rate and audio format from the device's login response and the channel's capabilities.
 * startToChannelTalk stores the native session id, which stopTalk needs, so a talk must be started
 * before it can be stopped.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * talk to channel
 */

public class ChannelTalk {

    /**
     * Holds -1 until a talk starts; only values above zero count as a live session.
     */
    private long sessionId = -1;

    /***
     *
     * @param mChannel to channel
     * @return fail/success
     */
    public RSErrorCode startToChannelTalk(RSChannel mChannel, Object jni) {
        JSONObject params = new JSONObject();

        JSONObject loginRsp = mChannel.getmDevice().getmLoginRsp();
        int TalkMode = loginRsp.optInt("TalkMode");
        int AnalogChNum = loginRsp.optInt("AnalogChNum");
        int AudioNum = loginRsp.optInt("AudioNum");
        int channel_no = mChannel.getModel().getChannelNO();
        try {

            // optInt yields 0 for missing keys, so analogue audio needs TalkMode 4 and a channel
            // number below both counts. For example, AnalogChNum 4 with AudioNum 2 accepts
            // channels 0 and 1 only.
            if (TalkMode == 4 && channel_no < AnalogChNum && channel_no < AudioNum)
                params.put("talk mode", "analogue audio");
            else if (mChannel.isSupportFullTalk()) {
                params.put("talk mode", "full duplex");
                if (AppUtils.isDeviceSupportAEC())
                    params.put("enable aec", true);
                else
                    params.put("enable aec", false);
            } else
                params.put("talk mode", "half duplex");

            params.put("channel", mChannel.getModel().getChannelNO());

            // Wired channels always use 8000 Hz; wireless ones use 16000 unless the device or the
            // channel calls for 8K.
            if (mChannel.isChannelWireless()) {
                if (mChannel.getmDevice().isLiteosWirelessDevice() || mChannel.isSupportSamplingFrequency8K())
                    params.put("sample rate", 8000);
                else
                    params.put("sample rate", 16000);
            } else {
                params.put("sample rate", 8000);
            }

            if (mChannel.getmDevice().isSupportG726()) {
                params.put("audio format", "g726 asf");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Overwrites any earlier session id without stopping that session.
        sessionId = JniHandler.rs_start_talk_to_channel(mChannel.getmDevice().getmConnection().getDevice_id(), params.toString(), jni);

        return sessionId > 0 ? RSErrorCode.rs_success : RSErrorCode.rs_fail;
    }

    public RSErrorCode stopTalk() {
        int result = -1;
        // Without a started session no native call is made; after stopping, the id keeps its
        // value.
        if (sessionId > 0)
            result = JniHandler.rs_stop_talk(sessionId);
        else
            return RSErrorCode.rs_fail;
        return RSErrorCode.valueOf(result);
    }

    public long getSession_id() {
        return sessionId;
    }
}
