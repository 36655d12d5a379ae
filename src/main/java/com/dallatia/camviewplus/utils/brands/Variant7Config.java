/*
 * Fixed ProductConfig answers for one brand; every override returns a constant. Besides the
 * behaviours the class comment lists, it uses card devices, has no old database path, and supplies
 * its own skin, feedback address and privacy page. The language pack stays the base value.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config with launch type 0, an alarm icon, adding files to local storage, and closing all
 * live channels.
 */
public class Variant7Config extends ProductConfig {
    @Override
    public int getDefaultLaunchType() {
        return 0;
    }
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-31.example"};
    }

    @Override
    public String getSkin() {
        return "dayzip";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://gizlilik.vendor-31.example";
    }
    @Override
    public boolean enableAddFileToLocal() {
        return true;
    }

    @Override
    public boolean isAlarmIcon() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isCloseAllLiveChannel() {
        return true;
    }
}
