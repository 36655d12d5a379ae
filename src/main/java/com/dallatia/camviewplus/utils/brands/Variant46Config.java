/*
 * Supplies an old database folder and feedback address as constants, and picks the Korean or
 * English privacy page from the app locale each time it is asked for.
 */
package com.dallatia.camviewplus.utils.brands;

import com.dallatia.camviewplus.utils.AppUtils;

/**
 * Brand config with a Korean or English privacy page chosen by locale.
 */
public class Variant46Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "cdmsmobile";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-26.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // Read on every call without caching. A null result would throw at equals, and a tag such
        // as "ko" alone still leads to the English page.
        String languageLocalFriendly = AppUtils.getLocaleLanguage();
        // Only the exact "ko-KR" tag gets the Korean page.
        if (languageLocalFriendly.equals("ko-KR")) {
            return "http://www.vendor-26.example/membership/privacy_policy_KO.htm";
        } else {
            return "http://www.vendor-26.example/membership/privacy_policy_EN.htm";
        }
    }
}
