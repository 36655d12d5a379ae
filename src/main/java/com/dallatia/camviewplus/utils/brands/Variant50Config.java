/*
 * Overrides ProductConfig for one brand with an old database folder, contact details, a customer
 * number and one name shared by the folder, language pack and skin.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config with customer code 265 and matching skin and language pack names.
 */
public class Variant50Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "vestacloudplus";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-17.example"};
    }


    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-17.example/downloads/PrivacyPolicy.html";
    }

    @Override
    public String getLgPack() {
        return "vestacloudplus";
    }

    @Override
    public String getSkin() {
        return "vestacloudplus";
    }

    @Override
    public int getCustomer() {
        // The customer number is 265, where Variant21Config uses 118.
        return 265;
    }
}
