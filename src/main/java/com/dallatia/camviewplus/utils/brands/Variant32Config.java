/*
 * Uses one name for the old database folder, skin and language pack, hides the user plan, and sets
 * a privacy page over ProductConfig.
 */
package com.dallatia.camviewplus.utils.brands;

public class Variant32Config extends ProductConfig{
    @Override
    public boolean isShowUserPlan() {
        // Returns false, so the user plan stays hidden for this brand.
        return false;
    }

    @Override
    public String getOldDbPath() {
        return "hdvision";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor-kilo.example/privacy-policy/";
    }

    @Override
    public String getSkin() {
        return "hdvision";
    }

    @Override
    public String getLgPack() {
        return "hdvision";
    }
}
