/*
 * Brand settings for a build with card devices, smart home and cast switched on and its own skin,
 * feedback address and privacy page. It has no old database path, and every override returns a
 * fixed value.
 */
package com.dallatia.camviewplus.utils.brands;

public class Variant56Config extends ProductConfig{

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{
                "app_support@vendor-hotel.example"
        };
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-hotel.example/legal/aviso-legal";
    }

    @Override
    public String getSkin() {
        return "golmarview";
    }
}
