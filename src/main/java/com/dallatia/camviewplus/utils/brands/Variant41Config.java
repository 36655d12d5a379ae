/*
 * Overrides ProductConfig getters for one brand with fixed contact details, an OEM type and a null
 * old database path. Card devices, smart home and cast are turned on, and nothing is worked out at
 * run time.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config with OEM type "wtw", no old database path, card devices, smart home and cast.
 */
public class Variant41Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-18.example"};
    }


    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor-18.example/ccd/privacy.htm";
    }

    @Override
    public String getOemType() {
        // A plain string compared elsewhere as the OEM type. It differs from the "raydin" and
        // "hdpro" values of other brands.
        return "wtw";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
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
