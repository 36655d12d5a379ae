/*
 * Returns constants from two ProductConfig overrides, and leaves skin, language pack and every
 * feature switch to the inherited defaults.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config that overrides only the privacy page, which is the English page of the first brand;
 * no old database path.
 */
public class Variant15Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return null;
    }


    @Override
    public String getPrivacyPolicyUrl() {
        return "http://policy.vendor-1.example/app/EN/privacy_policy.html";
    }

}
