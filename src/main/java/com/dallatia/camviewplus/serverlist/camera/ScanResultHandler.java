/*
 * Wraps a ZXing ParsedResult and exposes its display text for the scanner to act on.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.app.Activity;

import com.google.zxing.client.result.ParsedResult;

/**
 * One parsed scan result; its display contents are what the scanner routes on.
 */
public class ScanResultHandler {
    private final ParsedResult result;

    ScanResultHandler(Activity activity, ParsedResult result) {
        this.result = result;
    }

    /**
     * The parsed text with carriage returns dropped.
     */
    public CharSequence getDisplayContents() {
        // For example "a\r\nb" becomes "a\nb"; line feeds stay.
        return result.getDisplayResult().replace("\r", "");
    }
}
