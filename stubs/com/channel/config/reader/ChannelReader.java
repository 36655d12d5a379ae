/*
 * Stand-in for the channel-config reader library (com.channel.config.reader), which no registry
 * reached here serves. The library reads the distribution channel and its extra values that a
 * packaging step writes into the APK; here they are read from the JSON object in the app's asset
 * "channel.json", e.g. {"channel":"Google","appStore":"...","evaluateEnable":"true"}. Without that
 * asset there is no channel and every value is null.
 */
package com.channel.config.reader;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ChannelReader {

    static final String CHANNEL_ASSET = "channel.json";
    private static final String CHANNEL_KEY = "channel";

    private ChannelReader() {
    }

    /** The channel name, or null when the app carries no channel config. */
    public static String getChannel(Context context) {
        return getChannelInfo(context, CHANNEL_KEY);
    }

    /** The value stored under key in the channel config, or null when it holds none. */
    public static String getChannelInfo(Context context, String key) {
        JSONObject config = readConfig(context);
        if (config == null || !config.has(key)) {
            return null;
        }
        return config.optString(key, null);
    }

    private static JSONObject readConfig(Context context) {
        try (InputStream in = context.getAssets().open(CHANNEL_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new JSONObject(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
