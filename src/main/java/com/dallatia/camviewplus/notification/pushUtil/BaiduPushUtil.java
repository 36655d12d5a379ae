/*
 * Registers or unregisters a camera for Baidu-style push by sending a pair of JSON objects to the
 * device through the native call JniHandler.rs_set_param. The constructor reads the stored token
 * and two meta-data values once, and every request reuses them. Each public call builds a
 * short-lived BaiDuPush with push flag 1 (add) or 0 (remove). The outcome goes to the optional
 * OperationListener.
 */
package com.dallatia.camviewplus.notification.pushUtil;

import android.content.Context;

import com.dallatia.camviewplus.functions.OperationListener;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.MetaDataUtils;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduPushUtil {

	private static final String TAG = BaiduPushUtil.class.getSimpleName();
	public static final String KEY_BAI_DU_TOKEN = "baiduToken";

	private final Context mContext;
	private final OperationListener mPushInterface;
	private final String baiduToken;
	private final String bd_api_key;
	private final String bd_secret_key;

	public BaiduPushUtil( Context context, OperationListener  intf) {
		this.mContext = context;
		this.mPushInterface = intf;
		// The stored token defaults to an empty string, so a phone that never saved one sends
		// empty token and channel fields rather than skipping the request.
		baiduToken = SpUtils.getString(mContext, KEY_BAI_DU_TOKEN, "").trim();
		bd_api_key = MetaDataUtils.getMetaValue( mContext, "BD_API_KEY" ).trim();
		bd_secret_key = MetaDataUtils.getMetaValue( mContext, "BD_SECRET_KEY").trim();
	}

	public void addPushDevice( RSDevice rsDevice ) {
		new BaiDuPush(rsDevice).processBDPush(1);
	}

	public void removePushDevice(RSDevice rsDevice) {
		new BaiDuPush(rsDevice).processBDPush(0);
	}

	private class BaiDuPush {

		private final RSDevice mRsDevice;

		public BaiDuPush(RSDevice rsDevice) {
			this.mRsDevice = rsDevice;
		}

		public void processBDPush(int pushFlag) {
			// A null or disconnected device is reported as failed at once, and nothing is sent to
			// the native layer.
			if (mRsDevice != null && mRsDevice.isConnected.get()) {
				try {
					JSONObject JsonType = new JSONObject();
					JsonType.put("message", 596);
					JsonType.put("type", 2000);

					JSONObject Jsonparam = new JSONObject();
					Jsonparam.put("msg type", 0);
					Jsonparam.put("device type", 3);
					Jsonparam.put("push flag", pushFlag);
					Jsonparam.put("push type", 0);
					Jsonparam.put("status", 0);

					// The same stored token fills both the device-token and channel-id fields.
					Jsonparam.put("device token", baiduToken);
					Jsonparam.put("channel id", baiduToken);
					Jsonparam.put("api key", bd_api_key);
					Jsonparam.put("secret key", bd_secret_key);
					Jsonparam.put("deviece name", mRsDevice.deviceNameObservable.get().trim());
					Jsonparam.put("phone name", "");
					Jsonparam.put("phone type", "");

					Jsonparam.put("time out", 0);
					// A native return of 0 counts as success and any other value as failure. The
					// listener gets pushFlag back so it can tell an add from a remove.
					int error = JniHandler.rs_set_param(mRsDevice.getmConnection().getDevice_id(), JsonType.toString(), Jsonparam.toString());

					if(mPushInterface != null) {
						if(error == 0)
							mPushInterface.operationSucceed( mRsDevice, pushFlag );
						else
							mPushInterface.operationFailed(mRsDevice, pushFlag);
					}
				} catch (JSONException e) {
					// A JSON build error is also reported to the listener as a failed operation.
					e.printStackTrace();

					if(mPushInterface != null)
						mPushInterface.operationFailed(mRsDevice, pushFlag);
				}
			} else {
				if(mPushInterface != null)
					mPushInterface.operationFailed(mRsDevice, pushFlag);
			}
		}
	}
}
