/*
 * Brand settings for one build, most of them constants that switch features off. Only the privacy
 * page is computed: it is chosen on each call from the current locale tag, so one config serves
 * several languages. Skin, old database path and language pack share one name. Card devices are
 * off, while FTP upgrade, customized vendor push and PTZ-adjust-only mode are on.
 */
package com.dallatia.camviewplus.utils.brands;

import com.dallatia.camviewplus.utils.AppUtils;

/**
 * Brand config that turns off notifications, favorites, playback extras, relay, fisheye and
 * intelligence, and limits password length.
 */
public class Variant5Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "bascom";
    }

    @Override
    public boolean showNotification() {
        return false;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor-23.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // The tag is read again on every call, so the page follows a locale change without
        // restarting; the tag must be non-null, because equals is called on it.
        String languageLocalFriendly = AppUtils.getLocaleLanguage();
        // These tags use the "-r" region form, so plain "fr-FR" would not match and gets the
        // default page.
        if (languageLocalFriendly.equals("fr-rFR")) {
            return "https://www.vendor-23.example/privacy-fr.html";
        } else if (languageLocalFriendly.equals("nl-rNL")) {
            return "https://www.vendor-23.example/privacy-nl.html";
        } else if (languageLocalFriendly.equals("de-rDE")) {
            return "https://www.vendor-23.example/privacy-de.html";
        } else {
            // Any other locale, including other French or German regions, gets the default page.
            return "https://www.vendor-23.example/privacy.html";
        }
    }

    @Override
    public String getSkin() {
        return "bascom";
    }

    @Override
    public boolean isSupportBDPushCustomizeVendor() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return false;
    }

    @Override
    public String getLgPack() {
        return "bascom";
    }

    @Override
    public boolean isSupportUpgradeFTP() {
        return true;
    }

    @Override
    public boolean isUseFavoriteGroup() {
        return false;
    }

    @Override
    public boolean isUsePlaybackThumbnail() {
        return false;
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public boolean isSupportIntelligence() {
        return false;
    }

    @Override
    public boolean isUsePlaybackPir() {
        return false;
    }

    @Override
    public boolean isEnableRelayMode() {
        return false;
    }

    @Override
    public boolean enableFishEye() {
        return false;
    }

    @Override
    public boolean isOnlyShowPtzAdjust() {
        return true;
    }

    @Override
    public boolean isLimitPwdLength() {
        return true;
    }
}
