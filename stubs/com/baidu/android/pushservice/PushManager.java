package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the Baidu push manager (SDK not served here). startWork binds this install to the
 * push service: it keeps one channel id per install and reports the bind to the app's
 * {@link PushMessageReceiver} by broadcast, as the service does. The vendor proxies only record
 * that they were asked for.
 */
public class PushManager {

    private static final String PREFS = "baidu_push_stand_in";

    public static void startWork(Context context, int loginType, String apiKey) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String channelId = prefs.getString("channel_id", null);
        if (channelId == null) {
            // The channel id is a random number kept in preferences until app data is cleared,
            // whereas the Baidu service assigns it from its server.
            channelId = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits()));
            prefs.edit().putString("channel_id", channelId).apply();
        }
        boolean keyGiven = apiKey != null && !apiKey.trim().isEmpty();
        Intent intent = new Intent(PushConstants.ACTION_RECEIVE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushConstants.EXTRA_METHOD, PushConstants.METHOD_BIND);
        intent.putExtra(PushConstants.EXTRA_ERROR_CODE, keyGiven ? 0 : 30600);
        intent.putExtra(PushConstants.EXTRA_APP_ID, keyGiven ? apiKey.trim() : "");
        intent.putExtra(PushConstants.EXTRA_USER_ID, keyGiven ? channelId : "");
        intent.putExtra(PushConstants.EXTRA_CHANNEL_ID, keyGiven ? channelId : "");
        intent.putExtra(PushConstants.EXTRA_REQUEST_ID, UUID.randomUUID().toString());
        context.sendBroadcast(intent);
    }

    public static void enableHuaweiProxy(Context context, boolean enable) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("huawei_proxy", enable).apply();
    }

    public static void enableXiaomiProxy(Context context, boolean enable, String appId, String appKey) {
        // appId and appKey are ignored here; only the flag is stored.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("xiaomi_proxy", enable).apply();
    }
}
