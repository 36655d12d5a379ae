/*
 * Gives one brand its OEM type, old database folder and feedback address as constants. The privacy
 * page is the only value worked out at call time, from the current app locale.
 */
package com.dallatia.camviewplus.utils.brands;

import com.dallatia.camviewplus.utils.AppUtils;

/**
 * Brand config with its own OEM type and a Turkish or English privacy page.
 */
public class Variant12Config extends ProductConfig {
    @Override
    public String getOemType() {
        // The same OEM type string is returned by Variant1Config.
        return "raydin";
    }

    @Override
    public String getOldDbPath() {
        return "raydinview";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-3.example"};
    }


    @Override
    public String getPrivacyPolicyUrl() {
        // Read fresh on each call, so a locale change takes effect the next time the page is asked
        // for. The value must not be null, because equals is called on it.
        String languageLocalFriendly = AppUtils.getLocaleLanguage();
        // Only the exact tag "tr-TR" gets the Turkish page; every other locale gets the English
        // one.
        if (languageLocalFriendly.equals("tr-TR")) {
            return "http://vendor-2.example/gizlilik-politikasi";
        } else {
            return "http://vendor-2.example/privacy-policy";
        }
    }
}
