/*
 * Maps a stream error text to a localized message from the app's string resources, returning ""
 * when no message applies. Keys are matched exactly and case-sensitively, including the spelling
 * "max preivew number".
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import com.dallatia.camviewplus.R;

public class StreamErrorUtils {

    /**
     * errorType must not be null, since equals is called on it. "preview active failed", "unknown
     * error" and any unlisted text all give "", so a caller cannot tell them apart by the result.
     */
    public static String checkStreamError(String errorType, Context mContext) {
        if (errorType.equals("device playback")) {
            return mContext.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_PLAYBACKING);
        } else if (errorType.equals("hdd format")) {
            return mContext.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_HDD_FORMATING);
        } else if (errorType.equals("not enough bandwidth")) {
            return mContext.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_BANDWIDTH_NOT_ENOUGH);
        } else if (errorType.equals("no authority")) {
            return mContext.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_NO_AUTHORITY);
        } else if (errorType.equals("modify hdd")) {
            return mContext.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_HDD_MODIFYING);
        } else if (errorType.equals("preview active failed")) {
            return "";
        } else if (errorType.equals("record no data")) {
            return mContext.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_RECORD_NO_DATA);
        } else if (errorType.equals("record I frame end")) {
            return mContext.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_RECORD_IFRAME_END);
        } else if (errorType.equals("unknown error")) {
            return "";
        } else if (errorType.equals("max preivew number")) {
            return mContext.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_MAX_PREVIEW_NUMBER);
        }
        return "";
    }
}
