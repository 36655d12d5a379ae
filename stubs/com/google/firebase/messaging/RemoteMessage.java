/*
 * Reads each field from the delivered bundle when asked; getData keeps every other string extra,
 * including collapse_key and message_type, which Firebase leaves out of the data map.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Firebase message (old API), read from the extras the provider delivers: "from",
 * the data pairs, and the notification part under keys starting with "gcm.notification.".
 */
public class RemoteMessage {

    private static final String NOTIFICATION_PREFIX = "gcm.notification.";

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.equals("from") && !key.startsWith("gcm.")
                    && !key.startsWith("google.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith(NOTIFICATION_PREFIX)) {
                return new Notification();
            }
        }
        return null;
    }

    public class Notification {

        public String[] getBodyLocalizationArgs() {
            String args = bundle.getString(NOTIFICATION_PREFIX + "body_loc_args");
            if (args == null) {
                return null;
            }
            try {
                JSONArray array = new JSONArray(args);
                String[] result = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    result[i] = array.optString(i);
                }
                return result;
            } catch (JSONException e) {
                return null;
            }
        }
    }
}
