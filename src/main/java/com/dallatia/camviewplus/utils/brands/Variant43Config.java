/*
 * Gives one build a shared skin and old database name and its own privacy page, and keeps the
 * default feedback address.
 */
package com.dallatia.camviewplus.utils.brands;

public class Variant43Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "qsee";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor-twelve.example/Home/Index/detail/id/60.html";
    }

    @Override
    public String getSkin() {
        return "qsee";
    }
}
