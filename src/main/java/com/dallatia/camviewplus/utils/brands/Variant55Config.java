/*
 * Fixed ProductConfig answers for one brand: each override returns a constant, so the values never
 * change while the app runs. Besides what the class comment names, it turns on intelligence
 * features and card devices. It also supplies its own language pack, privacy page and feedback
 * address.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Uses no old database, turns off app score prompts and syncs by default, with port 8080 as the
 * default device port.
 */
public class Variant55Config extends ProductConfig {

    @Override
    public String getLgPack() {
        return "ismartvideo2";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.fern.example/privacy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@fern.example"};
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public boolean enableEvaluateAppScore() {
        return false;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isDefaultSync() {
        return true;
    }

    @Override
    public int getDefaultPort() {
        return 8080;
    }
}
