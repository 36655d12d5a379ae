/*
 * Fixed ProductConfig answers for one brand: launch type 0, default port 8000, its own old
 * database path, and one name for skin and language pack. The user plan is hidden and intelligence
 * is turned on.
 */
package com.dallatia.camviewplus.utils.brands;

public class Variant9Config extends ProductConfig{
    @Override
    public int getDefaultLaunchType() {
        return 0;
    }

    @Override
    public int getDefaultPort() {
        return 8000;
    }

    @Override
    public String getOldDbPath() {
        return "everfocus";
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public boolean isSupportIntelligence(){
        return true;
    }

    @Override
    public String getSkin() {
        return "vanguard";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-charlie.example/support/index.php?index_id=32";
    }

    @Override
    public String getLgPack() {
        return "vanguard";
    }
}
