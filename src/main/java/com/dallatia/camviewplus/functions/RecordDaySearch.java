/*
 * Starts and stops a native search for one channel's recordings between a begin time and an end
 * time, holding the search handle in sessionId. startSearch stores the query fields, builds the
 * JSON request and hands results to the PlaybackCallback; stopSearch closes the search.
 * needSwitchToMainStream is a flag the caller sets and reads, and nothing in this class acts on
 * it.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordDaySearch {
    private long sessionId = -1;
    private String beginTime, endTime;
    private int recordType;
    private RSDefine.StreamType streamType;
    private boolean needSwitchToMainStream = false;

    public RSDefine.RSErrorCode startSearch(RSChannel channel, String beginTime, String endTime, RSDefine.StreamType streamType, int recordType, boolean isDetail, PlaybackCallback callback) {
        long deviceID;
        deviceID = channel.getmDevice().getmConnection().getDevice_id();
        // A device id of -1 ends the call before any query field is stored.
        if (deviceID == -1) return RSDefine.RSErrorCode.rs_fail;

        this.beginTime = beginTime;
        this.endTime = endTime;
        this.recordType = recordType;
        this.streamType = streamType;

        JSONObject jsonObject = new JSONObject();
        // Any stream type other than SubStream or MobileStream, including null, is sent as "main
        // stream". For example, SubStream gives "sub stream" and MobileStream gives "mobile
        // stream".
        String streamTypeStr = "main stream";
        if (streamType == RSDefine.StreamType.SubStream) streamTypeStr = "sub stream";
        else if (streamType == RSDefine.StreamType.MobileStream) streamTypeStr = "mobile stream";
        try {
            jsonObject.put("channel", channel.getModel().getChannelNO());
            jsonObject.put("stream type", streamTypeStr);
            // The request sends whatever RecordTypeUtils.checkRecordType returns for this record
            // type and for whether the device is an IPC, while the recordType field keeps the raw
            // value.
            jsonObject.put("record type", RecordTypeUtils.checkRecordType(recordType,channel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC));
            jsonObject.put("begin time", beginTime);
            jsonObject.put("end time", endTime);
            jsonObject.put("detail info", isDetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long ret = JniHandler.rs_search_record_by_day(deviceID, jsonObject.toString(), callback);
        // Only positive handles are stored; a failure leaves any old handle in place.
        if (ret > 0) {
            sessionId = ret;
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public void stopSearch() {
        // The initial -1 skips the native stop. After stopping, the handle is reset, so a second
        // call does nothing.
        if (sessionId >= 0) {
            int ret = JniHandler.rs_stop_search_record(sessionId);
            LogUtil.e("RSDaySearch", "===========>> ret: " + ret);
            sessionId = -1;
        }
    }

    public boolean isNeedSwitchToMainStream() {
        return needSwitchToMainStream;
    }

    public void setNeedSwitchToMainStream(boolean needSwitchToMainStream) {
        this.needSwitchToMainStream = needSwitchToMainStream;
    }
}
