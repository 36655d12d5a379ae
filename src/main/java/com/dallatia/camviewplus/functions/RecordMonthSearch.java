/*
 * Runs a month-level recording search for one channel. It builds a JSON request with channel,
 * stream type, checked record type and a single "time" value, then starts
 * rs_search_record_by_month with the PlaybackCallback. The positive handle is kept until
 * stopSearch closes the search and resets it to -1.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordMonthSearch {

	private long sessionId = -1;
	private long deviceId = -1;
	private String searchTime;
	private int recordType;
	private RSDefine.StreamType streamType;

	public RSDefine.RSErrorCode startSearch(RSChannel channel, String searchTime, RSDefine.StreamType streamType, int recordType, PlaybackCallback callback) {
		// Without a connection, deviceId keeps its previous value: -1 on first use, which fails
		// the search, but the earlier id on later calls.
		if (channel.getmDevice().getmConnection() != null) {
			deviceId = channel.getmDevice().getmConnection().getDevice_id();
		}

		if (deviceId == -1) return RSDefine.RSErrorCode.rs_fail;

		this.searchTime = searchTime;
		this.recordType = recordType;
		this.streamType = streamType;

		JSONObject jsonObject = new JSONObject();
		String streamTypeStr = "main stream";
		// Any stream type other than SubStream or MobileStream, including null, is sent as "main
		// stream".
		if (streamType == RSDefine.StreamType.SubStream) streamTypeStr = "sub stream";
		else if (streamType == RSDefine.StreamType.MobileStream) streamTypeStr = "mobile stream";

		try {
			jsonObject.put("channel", channel.getModel().getChannelNO());
			jsonObject.put("stream type", streamTypeStr);
			jsonObject.put("record type", RecordTypeUtils.checkRecordType(recordType, channel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC));
			jsonObject.put("time", searchTime);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		long ret = JniHandler.rs_search_record_by_month(deviceId, jsonObject.toString(), callback);
		// Only positive handles are stored; a failure leaves any old handle in place.
		if (ret > 0) {
			sessionId = ret;
			return RSDefine.RSErrorCode.rs_success;
		}
		return RSDefine.RSErrorCode.rs_fail;
	}

	public void stopSearch() {
		// The handle is reset after the native stop, so a repeated stop skips the native call.
		if (sessionId >= 0) {
			JniHandler.rs_stop_search_record(sessionId);
			sessionId = -1;
		}
	}

}
