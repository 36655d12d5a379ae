/*
 * Overrides ProductConfig for one brand: an old database folder, a German-language privacy
 * document and feedback address, and one name used for the folder, language pack and skin.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config with its own skin and language pack and cast, smart home and intelligence turned
 * on.
 */
public class Variant37Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "vcviewpro";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"technik@vendor-14.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor-14.example/downloads/SONSTIGES/App/Datenschutzerkl.pdf";
    }

    @Override
    public String getLgPack() {
        // The same string as the old database path and the skin, so a rename has to change all
        // three.
        return "vcviewpro";
    }

    @Override
    public String getSkin() {
        return "vcviewpro";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }
}
