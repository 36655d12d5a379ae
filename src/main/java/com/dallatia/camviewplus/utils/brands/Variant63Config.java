/*
 * Fixed ProductConfig answers for one brand; each override returns a constant, so repeated calls
 * agree. The language pack and skin use one name, and the brand has its own feedback address and
 * privacy page. Everything else comes from the base class.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config with its own skin and language pack and cast and smart home turned on; no old
 * database path.
 */
public class Variant63Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor-27.example"};
    }

    @Override
    public String getLgPack() {
        return "cortexiq";
    }

    @Override
    public String getSkin() {
        return "cortexiq";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor-27.example/privacy-policy/";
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
