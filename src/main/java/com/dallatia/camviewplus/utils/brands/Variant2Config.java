/*
 * Overrides ProductConfig with one brand's folder and skin name, its contact details, and smart
 * home and cast turned on. No value is computed, so call order does not matter.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Same as Variant66Config apart from its skin and path, and it also enables smart home and cast.
 */
public class Variant2Config extends ProductConfig {

    @Override
    public String getOldDbPath() {
        // The same string is used as the skin name below.
        return "homeguardsafe";
    }

    @Override
    public String getSkin() {
        return "homeguardsafe";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.elm.example/privacy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech@elm.example"};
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
