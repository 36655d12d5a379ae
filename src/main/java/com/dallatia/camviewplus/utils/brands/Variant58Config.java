/*
 * Fixed ProductConfig answers for one brand; every override returns a constant, except
 * getDDNSServerAddress, which hands back whatever the base class gives. The old database path and
 * the skin share one name, and the brand supplies its own feedback address and privacy page.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config with its own skin and card devices, and smart home and cast turned on.
 */
public class Variant58Config extends ProductConfig {

    @Override
    public String getOldDbPath() {
        return "specogray";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-11.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-11.example/app-for-android/";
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
    public String getDDNSServerAddress() {
        return super.getDDNSServerAddress();
    }

    @Override
    public String getSkin() {
        return "specogray";
    }
}
