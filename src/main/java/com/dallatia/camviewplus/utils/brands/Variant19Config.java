/*
 * Turns on smart home, card devices and cast for one brand, and uses one name for its old database
 * folder and skin. The privacy page is picked between French and English from the locale each time
 * it is asked for.
 */
package com.dallatia.camviewplus.utils.brands;

import com.dallatia.camviewplus.utils.AppUtils;

public class Variant19Config extends ProductConfig{
    @Override
    public String getPrivacyPolicyUrl() {
        // The locale tag must match "fr-FR" exactly. For example "fr-CA" or "fr" get the EN page,
        // and a null tag would throw.
        if(AppUtils.getLocaleLanguage().equals("fr-FR")){
            return "http://www.vendor-echo.example/privacy_policy_FR.php";
        }else{
            return "http://www.vendor-echo.example/privacy_policy_EN.php";
        }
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
    public String[] getFeedbackEmail() {
        return new String[]{
                "support@vendor-foxtrot.example"
        };
    }

    @Override
    public String getOldDbPath() {
        // The same name as getSkin.
        return "ggmview";
    }

    @Override
    public String getSkin() {
        return "ggmview";
    }
}
