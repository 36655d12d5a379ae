/*
 * Fixed ProductConfig answers for one brand; each override returns a constant. Apart from what the
 * class comment names, smart home and cast are on and the brand supplies its own privacy page and
 * feedback address. All other settings stay as the base class sets them.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Turns off device pairing; skin, database path and language pack all use the same name.
 */
public class Variant61Config extends ProductConfig {

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String getSkin() {
        return "isiwiplus";
    }

    @Override
    public String getOldDbPath() {
        return "isiwiplus";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.juniper.example/privacy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@juniper.example"};
    }

    @Override
    public boolean isSupportDevicePair() {
        return false;
    }

    @Override
    public String getLgPack() {
        return "isiwiplus";
    }
}
