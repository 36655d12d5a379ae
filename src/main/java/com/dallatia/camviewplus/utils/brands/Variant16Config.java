/*
 * Settings for one build: its own feedback address, skin and privacy page, with skin and old
 * database path sharing one name; all other settings keep the ProductConfig defaults.
 */
package com.dallatia.camviewplus.utils.brands;

public class Variant16Config extends ProductConfig {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-two.example"};
    }

    @Override
    public String getSkin() {
        return "nivianconnect";
    }

    @Override
    public String getOldDbPath() {
        return "nivianconnect";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-three.example/es/privacy-policy/";
    }
}
