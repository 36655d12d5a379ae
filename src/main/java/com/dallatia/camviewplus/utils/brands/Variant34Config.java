/*
 * Overrides three ProductConfig getters with constants for one brand: an old database folder, a
 * feedback address and a privacy page. The rest is inherited.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config where the feedback address and the privacy page belong to different domains.
 */
public class Variant34Config extends ProductConfig {

    @Override
    public String getOldDbPath() {
        return "digitusrecorder";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor-32.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-33.example/en/footer/data-protection/";
    }


}
