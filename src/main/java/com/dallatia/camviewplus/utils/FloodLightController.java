/*
 * Flips one light-related switch on a channel's device with a read-modify-write of parameter
 * message 715. It queries the current parameters for the channel number and inverts a single flag.
 * It then sends the whole object back through the native handler and converts the native int
 * result into an RSErrorCode.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class FloodLightController {

    public static RSDefine.RSErrorCode startFloodLight(RSChannel rsChannel, boolean isOpen) throws JSONException {

        JSONObject queryJson = new JSONObject();
        queryJson.put("message", 715);
        queryJson.put("type", rsChannel.getModel().getChannelNO());
        String value = JniHandler.rs_query_param(rsChannel.getmDevice().getmConnection().getDevice_id(), queryJson.toString());

        JSONObject param = new JSONObject(value);
        // Each cast needs the key to be present and to hold an Integer: a missing key throws
        // JSONException and any other type throws ClassCastException. Only FloodLightMode and
        // AudioAlarmSwitch are used afterwards.
        int AudioAlarmSwitch = (int) param.get("AudioAlarmSwitch");
        int FlashLight = (int) param.get("FlashLight");
        int FloodLightMode = (int) param.get("FloodLightMode");
        int FloodLightValue = (int) param.get("FloodLightValue");
        int IntCrossSwitch = (int) param.get("IntCrossSwitch");
        int LineOutVolume = (int) param.get("LineOutVolume");
        int PreviewAudioEnable = (int) param.get("PreviewAudioEnable");
        // Opening sets FloodLightMode to 1 when it was 0 and to 0 otherwise, with OperBtn 2.
        // Closing toggles AudioAlarmSwitch in the same way, with OperBtn 1.
        if (isOpen) {
            param.put("FloodLightMode", FloodLightMode == 0 ? 1 : 0);
            param.put("OperBtn", 2);
        } else {
            param.put("AudioAlarmSwitch", AudioAlarmSwitch == 0 ? 1 : 0);
            param.put("OperBtn", 1);
        }
        // The set call uses a fresh header with the same message and channel as the query, and the
        // modified query result as its payload.
        JSONObject param2 = new JSONObject();
        param2.put("message", 715);
        param2.put("type", rsChannel.getModel().getChannelNO());

        int result = JniHandler.rs_set_param(rsChannel.getmDevice().getmConnection().getDevice_id(), param2.toString(), param.toString());
        return RSDefine.RSErrorCode.valueOf(result);

    }

}
