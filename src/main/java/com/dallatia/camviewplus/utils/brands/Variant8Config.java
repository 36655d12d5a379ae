/*
 * Settings for one build: its own feedback address, old database path and privacy page, and a
 * full-window stream type of 0 instead of the default 2.
 */
package com.dallatia.camviewplus.utils.brands;

public class Variant8Config extends ProductConfig {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"cctvsales@vendor-ten.example"};
    }

    @Override
    public String getOldDbPath() {
        return "cdqdlbs";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-eleven.example/privacy-policy";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }
}
