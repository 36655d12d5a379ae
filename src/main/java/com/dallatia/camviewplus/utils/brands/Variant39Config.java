/*
 * Uses one name for the old database folder and skin, and returns fixed contact details, with
 * every other ProductConfig default kept.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config that only sets the old database path, feedback address, privacy page and skin.
 */
public class Variant39Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "spxmobile";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor-6.example"};
    }


    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-6.example/privacy-policy/";
    }

    @Override
    public String getSkin() {
        return "spxmobile";
    }
}
