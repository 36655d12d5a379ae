/*
 * Supplies one brand's constants over ProductConfig, including a language pack, a skin,
 * Turkish-language contact details and a null old database path. Card devices and the ceiling
 * fisheye mode are turned on.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config with fisheye set to ceiling mount, card devices, and no old database path.
 */
public class Variant30Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"destek@vendor-13.example"};
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor-13.example/download/Dokumanlar/GizlilikPolitikasi.pdf";
    }

    /**
     * True selects the ceiling-mounted fisheye mode for this brand instead of the inherited value.
     */
    @Override
    public boolean isFishEyeOnCeil() {
        return true;
    }

    @Override
    public String getLgPack() {
        // The language pack and skin return different strings, so each must be changed on its own.
        return "unitedsecurity";
    }

    @Override
    public String getSkin() {
        return "unitedsecurty";
    }

}
