/*
 * Overrides ProductConfig with fixed values for one brand: its language pack, OEM type and contact
 * details, the alarm switch turned off, and the NF setting shown in live view.
 */
package com.dallatia.camviewplus.utils.brands;

public class Variant14Config extends ProductConfig{
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{
                "app-feedback@vendor-india.example"
        };
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // Percent escapes in the path are kept as written. Variant47Config returns the same values
        // except for this path.
        return "http://vendor-juliet.example/pr-center/%EA%B3%B5%EC%A7%80%EC%82%AC%ED%95%AD/?uid=43&mod=document&pageid=1";
    }

    @Override
    public String getLgPack() {
        return "hdpromobile";
    }

    @Override
    public String getOemType() {
        return "hdpro";
    }

    @Override
    public boolean enableAlarmSwitch() {
        return false;
    }

    @Override
    public boolean isShowNfSettingInLive() {
        return true;
    }
}
