/*
 * Settings for one build: turns on smart home and cast, pins card devices on, and sets its own
 * feedback address, language pack, old database path and privacy page, while keeping the default
 * skin.
 */
package com.dallatia.camviewplus.utils.brands;

public class Variant49Config extends ProductConfig {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"dev@vendor-eight.example"};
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

    @Override
    public String getOldDbPath() {
        return "panda";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-eight.example/politika-konfidentsialnosti.php";
    }

    @Override
    public String getLgPack() {
        return "pandamobile";
    }

}
