/*
 * Returns constants for one brand's skin, and leaves it without an old database path, a privacy
 * page or a feedback address.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * No old database, an empty privacy url and no feedback address; callers must allow the null
 * array.
 */
public class Variant22Config extends ProductConfig {

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }

    @Override
    public String getSkin() {
        return "hyicam";
    }

    @Override
    public String[] getFeedbackEmail() {
        // Null, not an empty array, so a caller must check for null before reading its length.
        return null;
    }
}
