/*
 * Gives tests a view into the simulated SDK devices and JniHandler's private state. lastCommand
 * reads the stored parameters of the device found by address and port, and returns them as JSON.
 * soundsOn uses reflection to read JniHandler's static logins and sessions maps, and counts the
 * preview sessions of one login whose sound is on.
 */
package com.dallatia.sdkwrapper.functions;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.Map;

/** Test support: the last simple command (such as PTZ, 300) a simulated device was sent; its open sessions. */
public final class DeviceProbe {
    private DeviceProbe() {
    }

    public static JSONObject lastCommand(String address, int port, int command) throws JSONException {
        // The device keeps the last parameter string of each simple command under the key "cmd "
        // followed by the command number.
        String param = SimulatedDevices.find(address, port).params.get("cmd " + command);
        // Returns null if the command was never sent; an empty parameter string is read as an
        // empty JSON object.
        return param == null ? null : new JSONObject(param.isEmpty() ? "{}" : param);
    }

    /** How many preview sessions of the logged-in device play their sound. */
    public static int soundsOn(long deviceId) throws ReflectiveOperationException {
        Field sessions = JniHandler.class.getDeclaredField("sessions");
        sessions.setAccessible(true);
        Field logins = JniHandler.class.getDeclaredField("logins");
        logins.setAccessible(true);
        // Both maps are static, so get(null) reads them; the login stored under deviceId is the
        // one sessions must point to.
        Object login = ((Map<?, ?>) logins.get(null)).get(deviceId);
        int on = 0;
        for (Object session : ((Map<?, ?>) sessions.get(null)).values()) {
            // Sessions are matched to the login by reference, not by equals.
            if (get(session, "login") == login && "preview".equals(get(session, "kind"))
                    && (Boolean) get(session, "sound")) {
                on++;
            }
        }
        return on;
    }

    private static Object get(Object session, String name) throws ReflectiveOperationException {
        // getDeclaredField only searches the session's own class, so each field named here must be
        // declared on that class and not inherited.
        Field field = session.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(session);
    }
}
