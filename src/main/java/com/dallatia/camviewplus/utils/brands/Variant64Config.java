/*
 * Five constant overrides of ProductConfig, the brand's own privacy page and feedback address
 * among them. Skin, language pack and every other setting come from the base class.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Has no old database but enables smart home and cast.
 */
public class Variant64Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return null;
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
    public String getPrivacyPolicyUrl() {
        return "https://www.ginkgo.example/privacy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@ginkgo.example"};
    }
}
