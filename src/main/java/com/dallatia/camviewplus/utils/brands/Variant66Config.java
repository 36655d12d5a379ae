/*
 * Four constant overrides of ProductConfig; the skin and the old database path share one name.
 * Every other setting, language pack included, is the base class value.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Uses the same privacy url and feedback address as Variant2Config, but a different skin and database
 * path.
 */
public class Variant66Config extends ProductConfig {
    @Override
    public String getSkin() {
        return "homeguardsafepro";
    }

    @Override
    public String getOldDbPath() {
        return "homeguardsafepro";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.elm.example/privacy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech@elm.example"};
    }
}
