/*
 * Switches on smart home, card devices and cast for one brand, and returns its feedback address,
 * old database folder and privacy page as constants. Every other setting is left to ProductConfig.
 */
package com.dallatia.camviewplus.utils.brands;

public class Variant42Config extends ProductConfig{
    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{
                "info@vendor-golf.example"
        };
    }

    @Override
    public String getOldDbPath() {
        return "gwcamview";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-golf.example/privacy-policy-cookie-restriction-mode";
    }
}
