/*
 * Returns three constants over ProductConfig and leaves the skin, language pack, OEM type and
 * every feature switch at their inherited defaults.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config that overrides only the old database path, feedback address and privacy page.
 */
public class Variant26Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "serage";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-8.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor-8.example/privacy-policy-2/";
    }
}
