/*
 * Contract for starting a recording with a source path and a save path, and for stopping it, each
 * reporting an RSErrorCode.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;

import org.json.JSONException;

/***
 * recording control
 */
public interface RecordControl {

    RSErrorCode startRecord(String filePath, String savePath) throws JSONException;

    RSErrorCode stopRecord();
}
