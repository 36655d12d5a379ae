/*
 * Returns fixed values for three ProductConfig getters, an old database path, a privacy page and a
 * feedback address, and keeps all other defaults.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Reuses the livezon database path.
 */
class Variant20Config extends ProductConfig {

    @Override
    public String getOldDbPath() {
        return "livezon";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.oak.example/privacy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@oak.example"};
    }
}
