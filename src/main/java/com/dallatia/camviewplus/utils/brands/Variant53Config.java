/*
 * Settings for one build: turns card devices off, turns smart home and cast on, and sets its own
 * skin, language pack, feedback address and privacy page.
 */
package com.dallatia.camviewplus.utils.brands;

public class Variant53Config  extends ProductConfig{
    @Override
    public String getSkin() {
        return "3smobileconnect";
    }

    /**
     * Returns null here, unlike most of the shown configs, so this build has no old database path.
     */
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor-one.example/PrivacyPolicy.html";
    }

    @Override
    public String getLgPack() {
        return "mobileconnect";
    }

    @Override
    public boolean isUseCardDevice() {
        return false;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"cs@vendor-one.example"};
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }
}
