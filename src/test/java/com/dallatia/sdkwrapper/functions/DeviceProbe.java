package com.dallatia.sdkwrapper.functions;

import org.json.JSONException;
import org.json.JSONObject;

/** Test support: the last simple command (such as PTZ, 300) a simulated device was sent. */
public final class DeviceProbe {
    private DeviceProbe() {
    }

    public static JSONObject lastCommand(String address, int port, int command) throws JSONException {
        String param = SimulatedDevices.find(address, port).params.get("cmd " + command);
        return param == null ? null : new JSONObject(param.isEmpty() ? "{}" : param);
    }
}
