/*
 * Returns three constants over ProductConfig. A null old database path means this brand names no
 * earlier folder.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Keeps every default except no old database, plus its own privacy url and feedback address.
 */
public class Variant29Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.ivy.example/privacy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@ivy.example"};
    }
}
