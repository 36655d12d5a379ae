/*
 * Overrides four ProductConfig answers with constants: skin, old database path, privacy page and
 * feedback address. All other settings come from the base class.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Skin and old database path share the same name.
 */
public class Variant59Config extends ProductConfig {
    @Override
    public String getSkin() {
        return "hilocctv";
    }

    @Override
    public String getOldDbPath() {
        return "hilocctv";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.daisy.example/privacy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@daisy.example"};
    }
}
