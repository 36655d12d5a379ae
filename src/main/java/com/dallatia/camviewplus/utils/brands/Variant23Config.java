/*
 * Overrides the language pack, feedback address, old database path and privacy page for one build,
 * and pins card devices on; the skin and other settings keep the defaults.
 */
package com.dallatia.camviewplus.utils.brands;

public class Variant23Config extends ProductConfig {
    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String getLgPack() {
        return "optiva";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"cctv@vendor-six.example"};
    }

    @Override
    public String getOldDbPath() {
        return "OPTIVA Mobile Viewer 2";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-seven.example/privacy-policy/51/st/";
    }
}
