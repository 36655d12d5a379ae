/*
 * Lock-screen brand settings in which every override returns a fixed value, so repeated calls
 * always agree. The old database path and the language pack share one name, and the feedback
 * address, privacy page, OEM type and full-window stream type are constants too.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Lock-screen brand like Variant25Config that also turns on the customized vendor push.
 */
public class Variant52Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "cdoubles";
    }

    @Override
    public String[] getFeedbackEmail() {
        // A new one-element array is built on each call, so a caller that changes it affects no
        // later call.
        return new String[]{"support@vendor-29.example"};
    }


    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor-29.example/privacy_policy";
    }

    @Override
    public String getLgPack() {
        return "cdoubles";
    }

    @Override
    public String getOemType() {
        // Named "default" explicitly, with the same value as Variant25Config.
        return "default";
    }

    @Override
    public boolean isLockScreen() {
        return true;
    }

    @Override
    public boolean isSupportBDPushCustomizeVendor() {
        return true;
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }
}
