/*
 * Sets a skin and an old database path that share one name, plus a privacy page and a full-window
 * stream type, over the ProductConfig defaults.
 */
package com.dallatia.camviewplus.utils.brands;

public class Variant13Config extends ProductConfig {
    @Override
    public String getSkin() {
        return "maxxone";
    }

    @Override
    public String getOldDbPath() {
        // The same string as getSkin.
        return "maxxone";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.pine.example/privacy";
    }

    /**
     * Opens the full-window view with stream type 0 by default.
     */
    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }
}
