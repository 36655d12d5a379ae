/*
 * Uses one name for the skin and old database folder, gives fixed contact details, and forces
 * three features on over the ProductConfig defaults.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Turns on smart home, cast and card devices.
 */
public class Variant44Config extends ProductConfig {
    @Override
    public String getSkin() {
        // The same string is returned by getOldDbPath, so both change together.
        return "kviewpro";
    }

    @Override
    public String getOldDbPath() {
        return "kviewpro";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.maple.example/privacy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@maple.example"};
    }

    @Override
    public boolean isEnableSmartHome() {
        // Forced on for this brand, so the inherited defaults for smart home, cast and card
        // devices are not used.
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
