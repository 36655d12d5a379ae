/*
 * Gives one brand its privacy page and feedback address, and switches on the launch image, cast
 * and smart home. It reads its old database from the hiviewhd folder.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Reuses the old database path of the hiviewhd build and turns on the launch image, cast and smart
 * home.
 */
public class Variant31Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "hiviewhd";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.aspen.example/privacy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@aspen.example"};
    }

    /**
     * Turned on here, so this brand gets the launch image whatever the inherited default is.
     */
    @Override
    public boolean isAddLaunchImage() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }
}
