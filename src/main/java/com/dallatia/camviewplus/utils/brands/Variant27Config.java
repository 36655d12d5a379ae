/*
 * Supplies a feedback address and privacy page for one brand and a null old database path, with
 * everything else left to ProductConfig.
 */
package com.dallatia.camviewplus.utils.brands;

public class Variant27Config extends ProductConfig{
    @Override
    public String[] getFeedbackEmail() {
            return new String[]{
                    "enquiries@vendor-delta.example"
            };
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor-delta.example/app_privacy_policy";
    }
}
