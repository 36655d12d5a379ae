/*
 * Gives one brand an old database folder, fixed contact details, and smart home, cast and card
 * devices turned on over the ProductConfig defaults.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * The old database path is named impulse, not after the class.
 */
public class Variant48Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "impulse";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.hazel.example/privacy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@hazel.example"};
    }

    /**
     * All three feature switches return true, so none depends on the inherited defaults.
     */
    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }
}
