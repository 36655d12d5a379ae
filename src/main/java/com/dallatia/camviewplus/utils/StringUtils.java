/*
 * Small text helpers: resource strings looked up through the global app context, whitespace
 * stripping, a Base64 check that tests both form and decodability, and a random client token.
 */
package com.dallatia.camviewplus.utils;

import android.support.annotation.StringRes;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;

import java.util.UUID;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * The "\s*" branch alone already covers tabs and line breaks; it also matches empty text,
     * where replaceAll replaces nothing.
     */
    private static final Pattern BLANK = Pattern.compile("\\s*|\t|\r|\n");
    private static final Pattern BASE64 =
            Pattern.compile("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$");

    private StringUtils() {
    }

    public static String getStringByResId(@StringRes int resId) {
        return Utils.getApp().getString(resId);
    }

    /**
     * Drops every space, tab and line break, e.g. for logging a JSON answer on one line.
     */
    public static String replaceAllBlank(String str) {
        if (str == null) {
            return "";
        }
        return BLANK.matcher(str).replaceAll("");
    }

    public static boolean isBase64(String str) {
        // The length must be a multiple of 4 with at most two trailing "="; e.g. "abcd" passes
        // while "abc" and "a===" fail, and empty text never passes.
        if (str == null || str.isEmpty() || !BASE64.matcher(str).matches()) {
            return false;
        }
        try {
            // The decode is a second test only; its result is not kept.
            Base64.decode(str, Base64.DEFAULT);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * A new random token that identifies this client to the device-import server.
     */
    public static String createClientToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
