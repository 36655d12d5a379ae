/*
 * Helpers for a device's video stream settings. An instance forwards stream-type changes to a
 * StreamTypeControl, and static methods read and write stream parameters through RSRemoteSetting
 * using command codes 1000 and 2000.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.StreamTypeControl;
import com.dallatia.camviewplus.model.StreamSetModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.List;

import org.json.JSONException;

public class StreamTypeUtil {

    private StreamTypeControl iInsterface;

    public void setiInsterface(StreamTypeControl iInsterface) {
        this.iInsterface = iInsterface;
    }

    public void changeStreamType (RSDefine.StreamType streamType) throws JSONException {
        if (iInsterface != null) {
            iInsterface.changeStreamType(streamType);
        }else {
            // With no control set, the change is dropped and a failure toast is shown.
            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
        }
    }

    public static List<StreamSetModel> queryStream(RSDevice rsDevice, int channel) {
        int command = 1000;
        String parameter = RSRemoteSetting.getParameter(rsDevice, channel, command, null);
        // The string "err" marks a failed read and makes the method return null. Any other result
        // is parsed as JSON into a list of StreamSetModel.
        if (!"err".equals(parameter)) {
            return (List<StreamSetModel>) com.blankj.utilcode.util.GsonUtils.fromJson(parameter, new TypeToken<List<StreamSetModel>>() {}.getType());
        }
        return null;
    }

    public static RSDefine.RSErrorCode setStream(RSDevice rsDevice, int channel, String para) {
        int command = 2000;
        // para is passed through unchanged, and the RSErrorCode from setParameter is returned.
        return RSRemoteSetting.setParameter(rsDevice, channel, command, para);
    }


}
