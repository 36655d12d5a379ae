/*
 * Sets one build's privacy page and feedback address, and returns null as its old database path,
 * the one abstract method that gets no value here.
 */
package com.dallatia.camviewplus.utils.brands;

public class Variant35Config extends ProductConfig{
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-nine.example/privacy-policy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-nine.example"};
    }
}
