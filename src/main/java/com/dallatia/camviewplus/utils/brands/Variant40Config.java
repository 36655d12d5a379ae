/*
 * Returns constants for one brand over ProductConfig: a device port, the user plan hidden, and one
 * name for the old database folder and skin.
 */
package com.dallatia.camviewplus.utils.brands;

public class Variant40Config extends ProductConfig{
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{
                ""
        };
    }

    @Override
    public int getDefaultPort() {
        // 7050 replaces the inherited port, unlike the 7000 of Variant11Config.
        return 7050;
    }

    @Override
    public boolean isShowUserPlan() {
        // False, so the user plan is hidden for this brand.
        return false;
    }

    @Override
    public String getOldDbPath() {
        return "eyecam";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }

    @Override
    public String getSkin() {
        return "eyecam";
    }
}
