/*
 * Returns constants for the skin, old database path, privacy page and feedback address of one
 * brand, and leaves feature switches to ProductConfig.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Skin and old database path share the same name.
 */
public class Variant36Config extends ProductConfig {
    @Override
    public String getSkin() {
        return "hstviewer";
    }

    @Override
    public String getOldDbPath() {
        return "hstviewer";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.birch.example/privacy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@birch.example"};
    }
}
