/*
 * Gives one brand its contact details, a skin and full-window stream type 0, with no old database
 * path to read. Every other setting is left to the ProductConfig defaults.
 */
package com.dallatia.camviewplus.utils.brands;

public class Variant28Config extends ProductConfig{
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{
               "app@vendor-alpha.example"
        };
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-alpha.example/br/politica-de-privacidade";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        // Overrides the inherited full-window stream type with 0.
        return 0;
    }

    @Override
    public String getSkin() {
        return "dynolive";
    }
}
