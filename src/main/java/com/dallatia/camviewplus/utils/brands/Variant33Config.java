/*
 * Returns a feedback address, old database folder and privacy page for one brand, and leaves skin,
 * language pack and feature switches to ProductConfig.
 */
package com.dallatia.camviewplus.utils.brands;

public class Variant33Config extends ProductConfig{
    @Override
    public String[] getFeedbackEmail() {
            return new String[]{
               "Technical@vendor-bravo.example"
            };
     }


    @Override
    public String getOldDbPath() {
        return "espipview";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-bravo.example/privacy_policy.php";
    }
}
