/*
 * Gives one brand one name for its language pack, old database folder and skin, and its own DDNS
 * server. It turns off card devices and smart home. The privacy page is chosen by locale on each
 * call.
 */
package com.dallatia.camviewplus.utils.brands;

import com.dallatia.camviewplus.utils.AppUtils;

public class Variant18Config extends ProductConfig {

    @Override
    public String getLgPack() {
        return "iuvspro";
    }

    @Override
    public String getOldDbPath() {
        return "iuvspro";
    }

    @Override
    public String getSkin() {
        return "iuvspro";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"cloud@larch.example"};
    }

    /**
     * Replaces the default DDNS server for this brand.
     */
    @Override
    public String getDDNSServerAddress() {
        return "ddns.larch.example";
    }

    @Override
    public boolean isUseCardDevice() {
        // Set false explicitly, so these features stay off for this brand even if the inherited
        // default turns them on.
        return false;
    }

    @Override
    public boolean isEnableSmartHome() {
        return false;
    }

    /**
     * Only the exact tag it-IT selects the Italian page; every other locale gets en-us.
     */
    @Override
    public String getPrivacyPolicyUrl() {
        // equals compares the whole tag and is case-sensitive, so "it", "it-CH" or "it-it" all get
        // the en-us page.
        if (AppUtils.getLocaleLanguage().equals("it-IT")) {
            return "https://www.larch.example/it-it/privacy";
        } else {
            return "https://www.larch.example/en-us/privacy";
        }
    }
}
