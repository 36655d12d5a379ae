/*
 * Fixed ProductConfig answers for one brand: every override returns a constant, so the values hold
 * for the life of the app. Besides what the class comment lists, it has no old database path and
 * uses card devices. It also turns on smart home and cast and logs in by IP during online search.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config with default port 8240, customer code 116, OEM type "zip" and ceiling fisheye.
 */
public class Variant60Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public int getDefaultPort() {
        return 8240;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // The privacy page is loaded from a file in the app assets rather than from a web address.
        return "file:///android_asset/privacy/zipvision/ZipVision-Privacy-Policy.html";
    }

    @Override
    public String getOemType() {
        return "zip";
    }

    @Override
    public int getCustomer() {
        return 116;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isFishEyeOnCeil() {
        return true;
    }

    @Override
    public boolean isOnlineSearchUseIpLogin() {
        return true;
    }

}
