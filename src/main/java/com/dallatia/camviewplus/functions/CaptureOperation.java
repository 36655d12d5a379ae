package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;

import org.json.JSONException;

/***
 * capture
 */
public interface CaptureOperation {

    /***
     * capture
     * @param filePath file storage path
     * @return result {@link RSErrorCode }
     */
    RSErrorCode capture(String filePath) throws JSONException;
}
