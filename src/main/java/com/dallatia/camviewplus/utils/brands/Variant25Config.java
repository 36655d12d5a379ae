/*
 * Overrides ProductConfig so one brand locks the screen, opens full window on stream type 0, and
 * uses its own old database folder, language pack and contact details. Its OEM type is set
 * explicitly.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Lock-screen brand that shares its database path, language pack and feedback address with
 * Variant52Config.
 */
public class Variant25Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "cdoubles";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-29.example"};
    }


    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor-29.example/privacy_policy";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        // The same value 0 is returned by Variant4Config, Variant13Config and Variant28Config.
        return 0;
    }

    @Override
    public boolean isLockScreen() {
        return true;
    }

    @Override
    public String getLgPack() {
        return "cdoubles";
    }

    @Override
    public String getOemType() {
        // The literal string "default", not null and not a brand name.
        return "default";
    }

}
