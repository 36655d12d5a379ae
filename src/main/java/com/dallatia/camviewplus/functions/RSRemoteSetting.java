/*
 * Static helpers that send settings to, and query settings from, a logged-in device through
 * JniHandler, wrapping the message number and type in a small JSON header.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class RSRemoteSetting {

    /**
     * execute message
     *
     * @param device  device instance
     * @param message message type
     * @param type    type
     * @param data    data
     * @return RSErrorCode
     */
    public static RSErrorCode setParameter(RSDevice device, int message, int type, String data) {
        long device_id = device.getmConnection().getDevice_id();
        // A device without a native handle fails at once, before any native call.
        if (device_id == -1) return RSErrorCode.rs_fail;

        JSONObject json = new JSONObject();
        try {
            json.put("message", message);
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        int result = JniHandler.rs_set_param(device_id, json.toString(), data);

        return RSErrorCode.valueOf(result);
    }

    public static RSErrorCode setParameterWithJsonBuff(RSDevice device, String msgType, JSONObject data) {
        JSONObject json = new JSONObject();
        try {
            json.put("data", data);
            json.put("msgType", msgType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Always sent as message 429 with type 2000, with the payload wrapped as data plus
        // msgType.
        return setParameter(device, 429, 2000, json.toString());
    }

    /**
     * execute message
     *
     * @param device device instance
     * @return query result
     */
    public static String getParameter(RSDevice device, int message, int type, JSONObject data) {
        long device_id = device.getmConnection().getDevice_id();
        // Returns an empty string, not null, when the device has no handle.
        if (device_id == -1) return "";

        JSONObject json = new JSONObject();
        try {
            json.put("message", message);
            json.put("type", type);
            // Only type 900 carries data, as a string. It then needs non-null data, since
            // data.toString() on null throws NullPointerException, which the JSONException catch
            // does not handle, so the three-argument overload cannot serve type 900.
            if (type == 900) {
                json.put("data", data.toString());
            } else {
                json.put("data", "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return JniHandler.rs_query_param(device_id, json.toString());
    }

    public static String getParameter(RSDevice device, int message, int type) {
        return getParameter(device, message, type, null);
    }

    public static int asyncSetJson(RSDevice device, String jsonStr, Object obj) {
        // Unlike setParameter, this does not test the handle for -1; a null device or connection
        // returns -1 without a native call.
        if (device != null && device.getmConnection() != null)
            return JniHandler.rs_start_async_set_json(device.getmConnection().getDevice_id(), jsonStr, obj);
        else
            return -1;
    }
}
