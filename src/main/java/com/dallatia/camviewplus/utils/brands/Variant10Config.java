/*
 * Supplies one brand's settings as constants by overriding ProductConfig getters, so any setting
 * not overridden here, such as the port or cast, comes from the inherited default. No state is
 * kept and the getters can be called in any order.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config with no old database path, its own skin and language pack, and manual alarm and
 * intelligence turned on.
 */
public class Variant10Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        // Null here, unlike the brands that name a folder.
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        // Each call builds a new one-element array, so a caller that edits the result cannot
        // change what later calls return.
        return new String[]{"support@vendor-4.example"};
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-4.example/m_policy/";
    }

    @Override
    public String getLgPack() {
        return "rcammonitor";
    }

    @Override
    public String getSkin() {
        return "vipaks";
    }

    @Override
    public boolean enableManualAlarm() {
        return true;
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }
}
