/*
 * Sets one brand's OEM type and privacy page, and leaves the old database path null so there is no
 * earlier folder to read.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config with the same OEM type as the Turkish policy brand but no old database path.
 */
public class Variant1Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getOemType() {
        // This is the same string that Variant12Config returns.
        return "raydin";
    }


    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www2.vendor-22.example/privacy_policy/privacy_policy.html";
    }
}
