/*
 * Sets one build's OEM type, language pack, old database path and privacy page, where the language
 * pack and database path share one name.
 */
package com.dallatia.camviewplus.utils.brands;

public class Variant45Config extends ProductConfig {
    @Override
    public String getOemType() {
        return "optimus";
    }

    @Override
    public String getLgPack() {
        return "optimusview";
    }

    @Override
    public String getOldDbPath() {
        return "optimusview";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor-five.example/privacy_policy.html";
    }
}
