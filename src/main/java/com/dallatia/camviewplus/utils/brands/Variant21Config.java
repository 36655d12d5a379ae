/*
 * Holds one brand's constants. The old database path and the language pack share one name, and the
 * customer number, contact details and three feature switches are overridden over ProductConfig.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config with customer code 118, card devices, smart home and cast turned on.
 */
public class Variant21Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "redlinecloud";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-5.example"};
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }


    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor-5.example/privacy_policy/";
    }

    @Override
    public String getLgPack() {
        // The same string as the old database path.
        return "redlinecloud";
    }

    @Override
    public int getCustomer() {
        // Customer code for this brand; other brands use different numbers.
        return 118;
    }

    @Override
    public boolean isEnableSmartHome() {
        // Both smart home and cast are forced on, so neither depends on the inherited default.
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }
}
