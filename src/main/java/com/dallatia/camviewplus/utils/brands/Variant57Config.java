/*
 * Fixed ProductConfig answers for one brand; each override returns a constant, so repeated calls
 * always agree. Besides the features the class comment lists, it has no old database path and
 * supplies its own feedback address and privacy page.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config with card devices, its own skin and language pack, and smart home and cast turned
 * on.
 */
public class Variant57Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech@vendor-20.example"};
    }


    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-21.example/privacy_cookie/";
    }

    @Override
    public String getLgPack() {
        // Uses the same name as getSkin.
        return "bosvision";
    }

    @Override
    public String getSkin() {
        return "bosvision";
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
