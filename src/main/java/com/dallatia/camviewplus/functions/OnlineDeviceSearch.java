/*
 * Starts a native device search for one "oem type" across a start-to-stop IP range and keeps the
 * positive session handle that the search returns.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineDeviceSearch {
    private int sessionId = -1;

    public RSDefine.RSErrorCode searchOnlineDevice(String oem, String ip_from, String ip_to, Object object) {
        JSONObject param = new JSONObject();
        try {
            param.put("oem type", oem);
            param.put("start ip", ip_from);
            param.put("stop ip", ip_to);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        int session = JniHandler.rs_search_device(param.toString(), object);
        if (session > 0) {
            sessionId = session;
            return RSDefine.RSErrorCode.rs_success;
        }
        // Non-positive results are mapped through RSErrorCode.valueOf, so the caller gets the
        // native error code rather than a generic rs_fail.
        return RSDefine.RSErrorCode.valueOf(session);
    }
}
