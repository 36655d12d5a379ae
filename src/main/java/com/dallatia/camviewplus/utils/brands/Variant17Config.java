/*
 * Names the old database folder and skin with one string, and gives a feedback address and privacy
 * page over the ProductConfig defaults.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config with its own skin and intelligence turned off.
 */
public class Variant17Config extends ProductConfig {

    @Override
    public String getOldDbPath() {
        return "bolide";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-24.example"};
    }

    @Override
    public boolean isSupportIntelligence() {
        // Forced to false here, so this brand keeps intelligence off whatever the inherited
        // default is.
        return false;
    }


    @Override
    public String getSkin() {
        return "bolide";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-25.example/privacy_policy.html";
    }


}
