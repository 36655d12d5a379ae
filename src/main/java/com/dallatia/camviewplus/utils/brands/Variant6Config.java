/*
 * Fixed ProductConfig answers for one brand: no old database path, one name for skin and language
 * pack, its own privacy page, and two features switched off. The feedback address stays the base
 * value.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * Brand config with synchronized playback and the user plan turned off.
 */
public class Variant6Config extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor-30.example/applications";
    }

    @Override
    public String getSkin() {
        return "concordsecurity";
    }

    @Override
    public boolean isUseSyncPlay() {
        return false;
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public String getLgPack() {
        return "concordsecurity";
    }
}
