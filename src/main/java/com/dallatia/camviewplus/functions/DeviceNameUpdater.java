/*
 * Renames a device by reading its current parameter block with RSRemoteSetting.getParameter
 * (message 502, type 900), replacing the "DeviceName" field in the returned JSON, and writing the
 * whole block back with setParameter (message 502, type 2000). The read has to come first because
 * the write sends the complete object. Every other field is therefore sent back with the value the
 * device just reported.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceNameUpdater {
    public static RSDefine.RSErrorCode changeDeviceName(RSDevice device, String newDeviceName) {

        JSONObject req = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bQuerySecondParam", false);
            req.put("message", 502);
            req.put("type", 900);
            req.put("data", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String params = RSRemoteSetting.getParameter(device, 502, 900, jsonObject);
        // The literal "err" from getParameter ends the rename with rs_fail before any write is
        // attempted.
        if ("err".equals(params)) return RSDefine.RSErrorCode.rs_fail;

        JSONObject jsonObject1 = null;
        try {
            jsonObject1 = new JSONObject(params);
            String oldName = (String) jsonObject1.opt("DeviceName");
            jsonObject1.put("DeviceName", newDeviceName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        req = new JSONObject();
        try {
            req.put("message", 502);
            req.put("type", 2000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result code of the write is returned to the caller unchanged.
        RSDefine.RSErrorCode ret = RSRemoteSetting.setParameter(device, 502, 2000, jsonObject1.toString());

        return ret;
    }
}
