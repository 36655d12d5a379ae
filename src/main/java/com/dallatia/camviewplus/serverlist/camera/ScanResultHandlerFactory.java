/*
 * Turns a raw ZXing Result into a ScanResultHandler by running it through ResultParser.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.app.Activity;

import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;

/**
 * Parses a raw scan (text, URI, address ...) into the handler the scanner reads it through.
 */
public final class ScanResultHandlerFactory {
    /**
     * Static factory only; no instances.
     */
    private ScanResultHandlerFactory() {
    }

    public static ScanResultHandler makeResultHandler(Activity activity, Result rawResult) {
        return new ScanResultHandler(activity, ResultParser.parseResult(rawResult));
    }
}
