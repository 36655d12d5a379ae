/*
 * Each ptz builder returns a JSON string, and handlePtzControl sends such a string through the
 * device SDK to the channel set with setRSChannel, reporting success as a boolean or through a
 * CommandCallback. The builders need no channel and never throw: a JSONException is only logged,
 * and the object built so far is returned. A send without a channel, or with a null or empty
 * command, returns false before it reaches the SDK.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the pan/tilt/zoom commands of one channel (JSON with the "operation", "speed" and "flag"
 * keys that the fisheye PTZ uses too) and sends them to the channel's device.
 */
public class PtzControlUtil {

    private static final String TAG = "PtzControlUtil";

    /**
     * The command id under which this app sends PTZ commands to the device SDK.
     */
    public static final int COMMAND_PTZ = 300;

    private RSChannel mRSChannel;

    public interface CommandCallback {
        void onSuccess();

        void onFail();
    }

    public void setRSChannel(RSChannel channel) {
        mRSChannel = channel;
    }

    /**
     * A move, lens or scan command: operation such as "up", "zoom in" or "auto scan"; flag "start"
     * or "stop".
     */
    public String ptzNormal(String operation, int speed, String flag) {
        // e.g. ("up", 5, "start") gives {"operation":"up","speed":5,"flag":"start"}.
        JSONObject json = new JSONObject();
        try {
            json.put("operation", operation);
            json.put("speed", speed);
            json.put("flag", flag);
        } catch (JSONException e) {
            LogUtil.e(TAG, "ptzNormal: %s", e.getMessage());
        }
        return json.toString();
    }

    /**
     * action "set", "call" or "clear" of the preset at index.
     */
    public String ptzPreset(String action, int index) {
        JSONObject json = new JSONObject();
        try {
            json.put("operation", "preset");
            json.put("flag", action);
            // The preset number goes under "preset" and the action under "flag"; no speed is sent.
            json.put("preset", index);
        } catch (JSONException e) {
            LogUtil.e(TAG, "ptzPreset: %s", e.getMessage());
        }
        return json.toString();
    }

    /**
     * Stores a cruise that visits the given presets in order.
     */
    public String ptzSetCruise(Integer[] presets, int speed) {
        JSONObject json = new JSONObject();
        try {
            JSONArray points = new JSONArray();
            // The array keeps the order given; an empty array sends an empty "preset" list.
            for (Integer preset : presets) {
                points.put(preset);
            }
            json.put("operation", "set cruise");
            json.put("speed", speed);
            json.put("preset", points);
        } catch (JSONException e) {
            LogUtil.e(TAG, "ptzSetCruise: %s", e.getMessage());
        }
        return json.toString();
    }

    /**
     * Runs the stored cruise.
     */
    public String ptzCallParamCruise() {
        JSONObject json = new JSONObject();
        try {
            json.put("operation", "call cruise");
            json.put("flag", "start");
        } catch (JSONException e) {
            LogUtil.e(TAG, "ptzCallParamCruise: %s", e.getMessage());
        }
        return json.toString();
    }

    public boolean handlePtzControl(String command) {
        if (mRSChannel == null || command == null || command.isEmpty()) {
            return false;
        }
        // Passes the device's connection id, COMMAND_PTZ, this channel's number and the JSON text,
        // and gets back an SDK result code.
        int result = JniHandler.rs_send_simple_command(mRSChannel.getmDevice().getmConnection().getDevice_id(),
                COMMAND_PTZ, mRSChannel.getModel().getChannelNO(), command);
        LogUtil.d(TAG, "ptz [%s] result: %d", command, result);
        // Every code other than rs_success counts as failure, so callers cannot tell the kinds of
        // failure apart.
        return RSErrorCode.valueOf(result) == RSErrorCode.rs_success;
    }

    /**
     * Zoom and focus are lens commands; they go the same way as the moves.
     */
    public boolean handlePtzControl(String command, boolean isFocusControl) {
        return handlePtzControl(command);
    }

    public void handlePtzControl(String command, CommandCallback callback) {
        // The callback runs on the caller's thread before this method returns; with a null
        // callback the result is dropped.
        boolean success = handlePtzControl(command);
        if (callback != null) {
            if (success) {
                callback.onSuccess();
            } else {
                callback.onFail();
            }
        }
    }
}
