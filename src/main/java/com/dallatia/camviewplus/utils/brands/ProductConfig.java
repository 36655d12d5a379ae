/*
 * Holds per-build product settings as overridable methods: each method returns a fixed default,
 * and the subclass that ProductSelector picks overrides only what differs for its build. Two
 * methods, the old database path and the privacy policy URL, have no default, so every subclass
 * must supply them. Callers read settings through ProductSelector.currentProduct, which
 * initProduct sets once. The class has no fields, and most members are feature switches that
 * return true or false with no side effects.
 */
package com.dallatia.camviewplus.utils.brands;

public abstract class ProductConfig {

    public int getCustomer() {
        return 23;
    }

    public String getSkin() {
        return "normal";
    }

    /**
     * There is no default here, and two of the subclasses shown return null, so the result can be
     * null.
     */
    public abstract String getOldDbPath();

    public abstract String getPrivacyPolicyUrl();

    public String getLgPack() {
        return "normal";
    }

    /**
     * Each call builds a new one-element array, so a caller that changes it does not affect later
     * calls; each subclass shown also returns a single address.
     */
    public String[] getFeedbackEmail() {
        return new String[]{"appfeedback@mail.example"};
    }

    public String getOemType() {
        return "default";
    }

    public boolean showNotification() {
        return true;
    }

    public boolean isUseFavoriteGroup() {
        return true;
    }

    public boolean isSupportBDPushCustomizeVendor() {
        return false;
    }

    public boolean isEnableRelayMode() {
        return true;
    }

    /**
     * Variant53Config is the only shown subclass that turns this off; Variant23Config and
     * Variant49Config override it with true, so they keep true even if this default changes.
     */
    public boolean isUseCardDevice() {
        return true;
    }

    public boolean isSupportRSPush() {
        return true;
    }

    public boolean isShowUserPlan() {
        return true;
    }

    public String getDDNSServerAddress() {
        return "www.ddns-server.example";
    }

    public boolean enableEvaluateAppScore() {
        return true;
    }

    public boolean enableShareApp() {
        return true;
    }

    public boolean enableLaunchSetting() {
        return true;
    }

    public boolean enableAddFileToLocal() {
        return true;
    }

    public boolean isSupportLocalSetting() {
        return true;
    }

    public boolean isLimitPwdLength() {
        return false;
    }

    /**
     * Variant8Config is the only shown subclass that returns 0 instead of 2.
     */
    public int getDefaultStreamTypeInFullWindow() {
        return 2;
    }

    public boolean isAddLaunchImage() {
        return false;
    }

    //是否支持manual alarm设置
    public boolean enableManualAlarm() {
        return false;
    }

    public boolean isDefaultSync() {
        return false;
    }

    public boolean isSupportIntelligence() {
        return true;
    }

    public boolean isSupportDevicePair() {
        return true;
    }

    //是否支持直播时分辨率显示
    public boolean isSupportLiveResolutionSetting() {
        return true;
    }

    public boolean isUseSyncPlay() {
        return true;
    }

    public boolean isEnableSmartHome() {
        return false;
    }

    public boolean isEnableCast() {
        return false;
    }

    public boolean isOnlineSearchUseIpLogin() {
        return false;
    }

    //是否默认只显示PTZ
    public boolean isOnlyShowPtzAdjust(){
        return false;
    }

    public boolean isFishEyeOnCeil() {
        return false;
    }

    public boolean isAlarmIcon() {
        return false;
    }
    /** 是否使用 playback thumbnail */
    public boolean isUsePlaybackThumbnail() {
        return true;
    }
    /** 是否允许显示FishEye入口 */
    public boolean enableFishEye() {
        return true;
    }

    public boolean isCloseAllLiveChannel() {
        return false;
    }
    /** 是否锁屏 */
    public boolean isLockScreen() {
        return false;
    }

    public boolean isSupportUpgradeFTP() {
        return false;
    }

    public boolean isShowNfSettingInLive() {
        return false;
    }

    /** 是否回放支持PIR */
    public boolean isUsePlaybackPir() {
        return true;
    }

    public int getDefaultLaunchType() {
        return 3;
    }

    public int getDefaultPort() {
        return 9000;
    }

    /** 是否一键布防 */
    public boolean enableAlarmSwitch() {
        return false;
    }
}
