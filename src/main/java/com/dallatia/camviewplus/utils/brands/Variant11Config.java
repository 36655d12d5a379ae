/*
 * Overrides ProductConfig getters with fixed values for one brand: a device port, three feature
 * switches, and its own privacy page and feedback address. Nothing is stored, so each call returns
 * the same value whatever the order of calls.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Default device port is 7000, and there is no old database to migrate.
 */
class Variant11Config extends ProductConfig {
    @Override
    public int getDefaultPort() {
        // Replaces the inherited port, so any device added under this brand starts from 7000
        // unless the user changes it.
        return 7000;
    }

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

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.quince.example/privacy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"contact@quince.example"};
    }
}
