/*
 * Sets one brand's constants over ProductConfig and decides at call time, from channel config
 * packaged with the app, whether to offer rating and sharing. The rating check reads the channel
 * name and two channel keys, then, for channels other than Google, asks AppStoreUtils whether the
 * named store is installed. Neither result is cached, so each call reads the channel data again.
 */
package com.dallatia.camviewplus.utils.brands;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.channel.config.reader.ChannelReader;
import com.dallatia.camviewplus.utils.AppStoreUtils;

/**
 * Brand config that turns off the live resolution setting, turns on card devices, and gates rating
 * and sharing on channel config.
 */
public class Variant3Config extends ProductConfig {
    @Override
    public boolean isSupportLiveResolutionSetting() {
        // Returns false, so this brand hides the live resolution setting.
        return false;
    }

    @Override
    public String getOldDbPath() {
        return "satvision";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-7.example"};
    }


    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-7.example/blog/tekhnologii/mobile-app/";
    }

    @Override
    public String getSkin() {
        return "satvisionmobilepro";
    }

    @Override
    public String getLgPack() {
        // The language pack and skin use different strings from the old database path.
        return "stavision";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean enableEvaluateAppScore() {
        // The application context comes from Utils.getApp(), so callers need no Context of their
        // own.
        Context context = Utils.getApp().getApplicationContext();
        //应用市场名称
        String appStore = ChannelReader.getChannelInfo(context, "appStore");
        //是否启用评分
        String evaluateEnable = ChannelReader.getChannelInfo(context, "evaluateEnable");
        String channelName = ChannelReader.getChannel(context);
        // An empty channel name turns the rating prompt on with no further checks.
        if (!TextUtils.isEmpty(channelName)) {
            // equalsIgnoreCase, so "google" or "GOOGLE" take this branch too.
            if ("Google".equalsIgnoreCase(channelName)) {
                // The Google channel trusts the flag alone.
                return Boolean.parseBoolean(evaluateEnable);
            } else {
                // Other channels need the flag, a named store, and that store installed on the
                // device.
                return Boolean.parseBoolean(evaluateEnable)
                        && !TextUtils.isEmpty(appStore)
                        && AppStoreUtils.isAppStoreInstalled(context, appStore);
            }
        } else {
            return true;
        }
    }

    /**
     * Read again on every call. A missing key or any value other than "true" in any case gives
     * false.
     */
    @Override
    public boolean enableShareApp() {
        // Off unless the channel config holds "true" for shareAppEnable.
        return Boolean.parseBoolean(ChannelReader.getChannelInfo(Utils.getApp().getApplicationContext(), "shareAppEnable"));
    }

}
