/*
 * Settings for one build: skin and language pack share one name, the old database path uses
 * another, and the build has its own privacy page and feedback address.
 */
package com.dallatia.camviewplus.utils.brands;

public class Variant51Config extends ProductConfig {

    @Override
    public String getSkin() {
        return "novicam";
    }

    @Override
    public String getOldDbPath() {
        return "novicamsmart";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-four.example/terms-of-use";
    }

    @Override
    public String getLgPack() {
        return "novicam";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tp@vendor-four.example"};
    }
}
