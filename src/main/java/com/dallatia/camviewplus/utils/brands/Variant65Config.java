/*
 * Fixed ProductConfig answers for one brand; each override returns a constant, so repeated calls
 * agree. Skin and language pack use one name, and the brand has its own feedback address and
 * privacy page. Everything else comes from the base class.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config with its own skin and language pack and cast and smart home turned on; no old
 * database path.
 */
public class Variant65Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-28.example"};
    }

    @Override
    public String getSkin() {
        return "camiusview";
    }

    @Override
    public String getLgPack() {
        return "camiusview";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-28.example/privacy-statement/";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }
}
