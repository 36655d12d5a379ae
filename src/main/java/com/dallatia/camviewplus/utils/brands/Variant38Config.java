/*
 * Settings for one build that turns on smart home and cast, uses one name for skin and old
 * database path, and sets its own feedback address and privacy page.
 */
package com.dallatia.camviewplus.utils.brands;

public class Variant38Config extends ProductConfig {
    @Override
    public String getSkin() {
        return "qseeqrview";
    }


    @Override
    public String getOldDbPath() {
        return "qseeqrview";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-thirteen.example/pages/qr-view-privacy-policy";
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
    public String[] getFeedbackEmail() {
        return new String[]{"store@vendor-thirteen.example"};
    }
}
