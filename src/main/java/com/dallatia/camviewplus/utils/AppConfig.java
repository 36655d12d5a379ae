/*
 * Reads two app-wide settings from the bundled appConfig.properties asset into static fields.
 * Callers see the field initializers until getProperties runs, and a missing asset leaves the
 * properties empty, so the defaults apply.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.InputStream;
import java.util.Properties;

public class AppConfig {

    public static boolean supportTutkP2P = false;

    public static int playbackVideoNum = 4;

    public static void getProperties(Context context) {
        Properties props = new Properties();

        try {
            AssetManager assetManager = context.getAssets();
            InputStream inputStream = assetManager.open("appConfig.properties");
            props.load(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the text true, in any letter case, parses as true.
        supportTutkP2P = Boolean.parseBoolean(props.getProperty("SUPPORT_TUTK_P2P", "0"));
        playbackVideoNum = Integer.parseInt(props.getProperty("PLAYBACK_VIDEO_NUM","4"));
    }
}
