/*
 * Only three ProductConfig answers change, each to a constant; skin, language pack and every other
 * setting stay whatever the base class returns.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config that overrides only the old database path, feedback address and privacy page.
 */
public class Variant54Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "vantechpro";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-15.example"};
    }


    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-16.example";
    }
}
