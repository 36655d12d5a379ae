/*
 * A single enum instance passes start and stop calls to the given RecordControl and turns a
 * missing recorder or a JSON error into rs_fail, so callers always get an error code back.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.functions.RecordControl;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;

import org.json.JSONException;

/**
 * Starts and stops the recording of a live or playback stream.
 */
public enum RecordManager {
    INSTANCE;

    private static final String TAG = "RecordManager";

    /**
     * Records the stream to videoPath, with its cover picture at picturePath.
     */
    public RSErrorCode startRecord(RecordControl recorder, String videoPath, String picturePath) {
        // Checked first, so a call without a stream returns rs_fail instead of throwing.
        if (recorder == null) {
            return RSErrorCode.rs_fail;
        }
        try {
            return recorder.startRecord(videoPath, picturePath);
        } catch (JSONException e) {
            // Only the message is logged; the caller sees nothing but rs_fail.
            LogUtil.e(TAG, "startRecord: %s", e.getMessage());
            return RSErrorCode.rs_fail;
        }
    }

    public RSErrorCode stopRecord(RecordControl recorder) {
        if (recorder == null) {
            return RSErrorCode.rs_fail;
        }
        return recorder.stopRecord();
    }
}
