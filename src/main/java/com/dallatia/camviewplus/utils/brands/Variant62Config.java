/*
 * Both overrides return constants, so every other setting, skin and language pack included, is
 * whatever ProductConfig returns.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config with an old database path and privacy page only; the feedback address stays the
 * base default.
 */
public class Variant62Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "xiqcms";
    }


    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor-19.example/downloads/privacy_policy.html";
    }
}
