/*
 * Gives one brand an old database folder, its contact details, a shared name for its language pack
 * and skin, and cast turned on. Every other setting is left to ProductConfig.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config with its own skin and language pack and cast turned on.
 */
public class Variant24Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "taiwanboss";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-12.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor-12.example/";
    }

    @Override
    public String getLgPack() {
        // The language pack and the skin use one name, which differs from the old database path.
        return "taiwanbossview";
    }

    @Override
    public String getSkin() {
        return "taiwanbossview";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }
}
