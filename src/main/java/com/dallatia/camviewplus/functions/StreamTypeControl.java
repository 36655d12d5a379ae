/*
 * Contract for switching a stream to another StreamType, reporting an RSErrorCode and possibly
 * throwing JSONException.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;

import org.json.JSONException;

/**
 * stream type control
 */
public interface StreamTypeControl {

    RSErrorCode changeStreamType(StreamType type)throws JSONException;
}
