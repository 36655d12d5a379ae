/*
 * Returns one brand's old database folder, a feedback address and a privacy page from another
 * domain, and turns card devices on, all as constants over ProductConfig.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config with card devices and full-window stream type 0.
 */
public class Variant4Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "smeye";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor-9.example"};
    }


    @Override
    public String getPrivacyPolicyUrl() {
        // The privacy page and the feedback address are on different domains.
        return "http://privacypolicy.vendor-10.example";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        // The same stream type value 0 is used by the lock-screen brands.
        return 0;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }


}
