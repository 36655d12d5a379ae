/*
 * Brand settings that turn on card devices, smart home and casting, name the old database
 * "rxcamview", and choose the privacy page from the phone's language and country. The rating and
 * share prompts are decided by the values the channel config holds for the installed build. Those
 * values are read through ChannelReader with the global app context on every call, so nothing is
 * cached.
 */
package com.dallatia.camviewplus.utils.brands;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.channel.config.reader.ChannelReader;
import com.dallatia.camviewplus.utils.AppStoreUtils;
import com.dallatia.camviewplus.utils.AppUtils;

/**
 * Brand config that picks the privacy page by locale and gates the rating and share prompts on
 * values read from the channel config.
 */
public class Variant0Config extends ProductConfig {
    @Override
    public String getPrivacyPolicyUrl() {
        // Also e.g. "zh-HK" matches neither Chinese tag and gets the English page.
        String languageLocalFriendly = AppUtils.getLocaleLanguage();
        // Exact match on the full tag, so "de-AT" or "de" falls through to the English page.
        if (languageLocalFriendly.equals("de-DE")) {
            return "http://policy.vendor-1.example/app/DE/privacy_policy.html";
        } else if (languageLocalFriendly.equals("zh-CN") || languageLocalFriendly.equals("zh-TW")) {
            return "http://privacy-policy.vendor-1.example/app/CN/privacy_policy.html";
        } else {
            return "http://privacy-policy.vendor-1.example/app/EN/privacy_policy.html";
        }
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String getOldDbPath() {
        return "rxcamview";
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean enableEvaluateAppScore() {
        // These getters take no Context, so the app-wide one is used.
        Context context = Utils.getApp().getApplicationContext();
        //应用市场名称
        String appStore = ChannelReader.getChannelInfo(context, "appStore");
        //是否启用评分
        String evaluateEnable = ChannelReader.getChannelInfo(context, "evaluateEnable");
        // parseBoolean below accepts "true" in any letter case; any other value, null included,
        // reads as false.
        String channelName = ChannelReader.getChannel(context);
        // With no channel name the rating prompt is always enabled, whatever evaluateEnable says.
        if (!TextUtils.isEmpty(channelName)) {
            // equalsIgnoreCase, so any letter case of the name takes the flag-only path.
            if ("Google".equalsIgnoreCase(channelName)) {
                // On the Google channel only the flag counts, with no store-installed check.
                return Boolean.parseBoolean(evaluateEnable);
            } else {
                // Other channels also need a store name and that store installed, so the prompt
                // doesn't open a missing store.
                return Boolean.parseBoolean(evaluateEnable)
                        && !TextUtils.isEmpty(appStore)
                        && AppStoreUtils.isAppStoreInstalled(context, appStore);
            }
        } else {
            return true;
        }
    }

    @Override
    public boolean enableShareApp() {
        // A missing key makes parseBoolean return false, so sharing stays off unless set to
        // "true".
        return Boolean.parseBoolean(ChannelReader.getChannelInfo(Utils.getApp().getApplicationContext(), "shareAppEnable"));
    }
}
