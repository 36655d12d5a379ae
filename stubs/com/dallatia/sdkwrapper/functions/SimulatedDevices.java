/*
 * Stand-in for the DVR/NVR/IPC devices behind the vendor's native SDK (com.dallatia.sdkwrapper):
 * the simulated devices live in one small JSON file. The system property "sdkwrapper.devices"
 * points at it; the default is stubs/sdk-devices.json under the working directory. The file is
 * read again whenever the property names another file. Changes made through the SDK (a new
 * password, a set parameter) are kept in memory for the run.
 *
 * File layout: {"devices": [{"address", "media port", "user", "password", "device type"
 * (DVR/NVR/IPC/MDVR), "channels", "name", "mac", "p2p id", "push type", "online", "lan",
 * "relay" (reached through the relay server by its P2P id), "channel abilities" (ability bits of
 * every channel), "channel abilities ex" (extended ability bits), "intelligent channels": [1 for
 * each channel with intelligence], "alarm switch" (one-key alarm), "sleeping channels": [battery
 * channels asleep until a preview wakes them],
 * "pir channels": [channels whose PIR sensor detects someone],
 * "params": {"<message id>": value} (a per-channel message's record: "<message id> <channel>", the plain
 * id's serving each channel that has none), "login": {extra login response fields},
 * "record": [{"channel", "days": [day of month, ...] (absent: every day), "from": "HH:mm:ss",
 * "to": "HH:mm:ss", "type": record type bit}]}]}
 */
package com.dallatia.sdkwrapper.functions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class SimulatedDevices {
    static final String PROPERTY = "sdkwrapper.devices";
    private static final String DEFAULT_FILE = "stubs/sdk-devices.json";

    private static String loadedFrom;
    private static List<Device> devices = new ArrayList<>();

    private SimulatedDevices() {
    }

    static final class Device {
        final JSONObject json;
        final Map<String, String> params = new HashMap<>();

        Device(JSONObject json) {
            this.json = json;
            JSONObject initial = json.optJSONObject("params");
            if (initial != null) {
                for (java.util.Iterator<String> keys = initial.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    params.put(key, initial.opt(key).toString());
                }
            }
        }

        String address() {
            return json.optString("address");
        }

        int port() {
            return json.optInt("media port", 9000);
        }

        String user() {
            return json.optString("user", "admin");
        }

        String password() {
            return json.optString("password");
        }

        void setPassword(String password) {
            try {
                json.put("password", password);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        String name() {
            return json.optString("name", "Device");
        }

        void setName(String name) {
            try {
                json.put("name", name);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        int channels() {
            return json.optInt("channels", 1);
        }

        String type() {
            return json.optString("device type", "DVR");
        }

        String p2pId() {
            return json.optString("p2p id");
        }

        boolean online() {
            return json.optBoolean("online", true);
        }

        boolean answersLanSearch() {
            return json.optBoolean("lan", address().contains("."));
        }

        JSONArray schedule() {
            JSONArray record = json.optJSONArray("record");
            return record == null ? new JSONArray() : record;
        }

        /** Device type code as the SDK reports it in bits 8..11 of HighType. */
        int typeCode() {
            switch (type()) {
                case "MVR":
                    return 1;
                case "NVR":
                    return 3;
                case "IPC":
                    return 4;
                case "MDVR":
                    return 6;
                default:
                    return 0;
            }
        }

        boolean isRecorderWithChannelStatus() {
            return typeCode() == 3 || typeCode() == 6;
        }
    }

    static synchronized List<Device> all() {
        String path = System.getProperty(PROPERTY, DEFAULT_FILE);
        if (!path.equals(loadedFrom)) {
            devices = read(path);
            loadedFrom = path;
        }
        return devices;
    }

    private static List<Device> read(String path) {
        List<Device> list = new ArrayList<>();
        File file = new File(path);
        if (!file.isFile()) {
            return list;
        }
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            JSONArray array = root.optJSONArray("devices");
            for (int i = 0; array != null && i < array.length(); i++) {
                list.add(new Device(array.getJSONObject(i)));
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read simulated devices from " + path, e);
        }
        return list;
    }

    /** The device that answers at this address (IP, domain or P2P id) and media port. */
    static Device find(String addressOrId, int port) {
        for (Device device : all()) {
            if (addressOrId.equalsIgnoreCase(device.p2pId())) {
                return device;
            }
            if (addressOrId.equalsIgnoreCase(device.address()) && port == device.port()) {
                return device;
            }
        }
        return null;
    }
}
