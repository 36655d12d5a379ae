/*
 * Manages one device's native session. startLogin builds a JSON login request from the device
 * model, creates a native device and logs in; startLogout logs out and destroys it; getLoginRsp
 * reads the login response. deviceId holds the native handle, with -1 meaning none. getP2PType
 * classifies an address into the connection type string used for login and reset.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class RSConnection {
    private static final String TAG = "RSConnection";
    private long deviceId = -1;

    public long getDevice_id() {
        return this.deviceId;
    }

    public RSErrorCode startLogin(RSDevice callHandler) throws JSONException {
        // While a handle exists, a second login returns success without doing anything, so new
        // credentials take effect only after startLogout.
        if (deviceId != -1) {
            LogUtil.i(TAG, "[%s] startLogin, device has login, device_id: %d", callHandler.getModel().getAddress(), deviceId);
            return RSErrorCode.rs_success;
        }

        JSONObject json = new JSONObject();

        DeviceModel data = callHandler.getModel();
        String p2pType = getP2PType(data.getAddress());
        json.put("ip or id", data.getAddress());
        json.put("media port", data.getPort());
        json.put("user", data.getUserName());
        json.put("password", data.getPassword());

        // Only id-type addresses get the product's DDNS server; all others send an empty string.
        if ("id".equals(p2pType)) {
            json.put("ddns id server addr", ProductSelector.currentProduct.getDDNSServerAddress());
        } else {
            json.put("ddns id server addr", "");
        }
        json.put("p2p type", p2pType);
        json.put("oem type", ProductSelector.currentProduct.getOemType());

        LogUtil.d(TAG, "[%s] startLogin, p2p_type: %s", data.getAddress(), p2pType);

        String jStr = json.toString();

        try {
            deviceId = JniHandler.rs_create_device();
        } catch (Exception e) {
            LogUtil.e(TAG, "rs_create_device error");
        }

        int result = JniHandler.rs_device_login(deviceId, jStr, callHandler);

        return RSErrorCode.valueOf(result);
    }

    public RSErrorCode startLogout() {
        int result = JniHandler.rs_device_logout(deviceId);
        // The handle is cleared only when logout succeeds, and the returned code then comes from
        // rs_destroy_device. A failed logout keeps the handle and returns the logout code.
        if (RSErrorCode.valueOf(result) == RSErrorCode.rs_success) {
            result = JniHandler.rs_destroy_device(deviceId);
            deviceId = -1;
        }
        return RSErrorCode.valueOf(result);
    }

    public String getLoginRsp() {
        if (deviceId > 0) {
            return JniHandler.rs_get_login_rsp(deviceId);
        }
        return null;
    }

    public static boolean isUseDDNSLoginDev(String addr) {
        boolean res = false;

        for (int i = 0; i < addr.length(); i++) {
            if (Character.isLetter(addr.charAt(i))) {
                res = true;
                break;
            }
        }
        return res;
    }

    public static String getP2PType(String addr) {
        // Guards the substring(0, 3) calls below, which would throw for shorter strings.
        if (addr.length() < 3)
            return "ip";

        // Every dotted address returns from this branch, so the prefix rules below only see
        // addresses without a dot.
        if (addr.contains(".")) {

            if ("com.vendorone.appone".equals("com.vendortwo.apptwo")) {
                return isUseDDNSLoginDev(addr) ? "ddns" : "ip";
            } else {
                return "ip";
            }
        }

        String strPS2 = addr.substring(0, 2);
        String strPS3 = addr.substring(0, 3);

        // Order matters: an address that contains sn and is shorter than 13 characters is typed id
        // before any length or prefix test, for example sn12345.
        if (addr.contains("sn")&& addr.length() < 13) {
            return "id";

        } else if (addr.length() == 20) {
            return "tutk";

        } else if (strPS2.equals("CH")) {
            if (strPS3.equals("CHA"))
                return "vv";
            else
                return "tutk";

        } else if (strPS2.equals("QR")) {
            return "vv";

        } else if (strPS3.equals("BSC") || strPS3.equals("DYN") || strPS3.equals("HST") || strPS3.equals("OPT")
                || strPS3.equals("RDS") || strPS3.equals("SAT")) {
            return "vv";

        } else if (strPS3.equals("RSV") || strPS3.equals("HGV") || strPS3.equals("LZV") || strPS3.equals("ZIP")) {
            return "rsvv";

        } else if (strPS3.equals("KMC") || strPS3.equals("KOC")) {
            return "shangyun v2";

        } else {
            return "tutk";

        }
    }

    public void resetP2PConnection(RSDevice device) {
        if (deviceId != -1 && device != null) {
            String p2pType = RSConnection.getP2PType(device.getModel().getAddress());
            LogUtil.i(TAG, "[%s] resetP2PConnection, p2p type: %s", device.getModel().getAddress(), p2pType);
            if (p2pType.equals("tutk") || p2pType.equals("lorex") || p2pType.equals("vv") || p2pType.equals("rsvv"))
                JniHandler.rs_reset_connection(deviceId);
        }
    }
}
