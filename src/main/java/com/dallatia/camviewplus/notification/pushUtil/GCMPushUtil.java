/*
 * Keeps this phone's Firebase token linked to cameras on a push relation server through
 * PpviewHTTPSInterface. Each public method builds a fresh PPViewPush, which sets up the HTTPS
 * client from meta-data and registers its own callback. Requests are asynchronous, and the results
 * arrive in on_c2s_pusher_relation_callback, which branches on the api name echoed back in the
 * response. Add and remove results go to the optional OperationListener. A list result starts a
 * reconciliation that updates local push-on flags in the database and removes server links that no
 * local device claims.
 */
package com.dallatia.camviewplus.notification.pushUtil;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.DeviceModelDao;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.OperationListener;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.PushListResultBean;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.MetaDataUtils;
import com.dallatia.camviewplus.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import vv.ppview.PpviewHTTPSInterface;
import vv.tool.c2sgsonclass.HTTPSRet;
import vv.tool.c2sgsonclass.RelationUpdateBean;

public class GCMPushUtil {

	private static final String TAG = GCMPushUtil.class.getSimpleName();

	/**
	 * These api names are matched against resultBean.api in the callback's switch to decide which
	 * request a response belongs to.
	 */
	public static final String ADD_DEVICE = "push.relation.do_add";
	public static final String REMOVE_DEVICE = "push.relation.do_remove";
	public static final String GET_DEVICE_LIST = "push.relation.do_get_list";
	public static final String UPDATE_DEVICE_LIST = "push.relation.do_update";
	private final OperationListener mPushInterface;
	private Gson gson;
	private String phoneName;







	public GCMPushUtil() {
		this(null);
	}

	public GCMPushUtil(OperationListener intface) {
		this.mPushInterface = intface;
		gson = new Gson();
		getPhoneName();
	}

	/**
	 * Uses the Bluetooth adapter name as the phone label sent with each add request. It falls back
	 * to "phone device" when there is no adapter or no name.
	 */
	private void getPhoneName() {
		BluetoothAdapter myDevice = BluetoothAdapter.getDefaultAdapter();
		if(myDevice!=null)
			phoneName = myDevice.getName();
		if (phoneName == null) {
			phoneName = "phone device";
		}
	}

	/**
	 * One instance per request. operationType is passed back to the listener: 1 for add, 0 for
	 * remove, -1 for the sync-only instance.
	 */
	private class PPViewPush {

		private Context mContext;
		private RSDevice mRsDevice;
		private int operationType;
		private PpviewHTTPSInterface ppviewHTTPSInterface;

		public PPViewPush(Context context, RSDevice rsDevice, int type) {
			this.mContext = context;
			this.mRsDevice = rsDevice;
			this.operationType = type;
			initPPviewHTTPSInterface();
		}

		public PPViewPush(Context context) {
			this(context, null, -1);
			this.mContext = context;
		}

		private void initPPviewHTTPSInterface() {
			ppviewHTTPSInterface = new PpviewHTTPSInterface();
			ppviewHTTPSInterface.SetOnC2sPusherCallback(C2sPusherCallback);
			ppviewHTTPSInterface.setCer(mContext.getString(R.string.GCMPUSH_SERVER_CER));

			// The GCMPUSH_SERVER value must have the form "host:port". For example "host:443"
			// gives host "host" and port 443. Without a colon, svr[1] throws.
			String[] svr = MetaDataUtils.getMetaValue(mContext, "GCMPUSH_SERVER").split(":");
			ppviewHTTPSInterface.setSvr(svr[0], Integer.parseInt(svr[1]),
					MetaDataUtils.getMetaValue(mContext, "GCMPUSH_APP_KEY"), MetaDataUtils.getMetaValue(mContext, "GCMPUSH_APP_PASS"));
		}

		PpviewHTTPSInterface.OnC2sPusherCallback C2sPusherCallback = new PpviewHTTPSInterface.OnC2sPusherCallback() {

			@Override
			public void on_c2s_pusher_relation_callback(HTTPSRet httpsRet) {
				// An unparsable or null response is reported as a failure, whatever api it came
				// from.
				PushListResultBean resultBean = GsonUtils.fromJson(httpsRet.retJson, PushListResultBean.class);
				LogUtil.i(TAG, "=============>> on_c2s_pusher_relation_callback  httpsRet.retJson: " + httpsRet.retJson);
				LogUtil.i(TAG, "=============>> on_c2s_pusher_relation_callback  httpsRet.code: " + httpsRet.code);
				LogUtil.i(TAG, "=============>> on_c2s_pusher_relation_callback  httpsRet.msg: " + httpsRet.msg);

				LogUtil.i(TAG, "=============>> on_c2s_pusher_relation_callback  resultBean: " + resultBean);
				if (resultBean != null) {
					LogUtil.i(TAG, "========>> resultBean.api: " + resultBean.api);
					LogUtil.i(TAG, "========>> resultBean.code: " + resultBean.code);
					LogUtil.i(TAG, "========>> resultBean.msg: " + resultBean.msg);
					LogUtil.i(TAG, "========>> phoneName: " + phoneName);
					LogUtil.i(TAG, "========>> getToken: " + FirebaseInstanceId.getInstance().getToken());

					switch (resultBean.api) {
						case ADD_DEVICE:
							// For add, server codes 10000 and 10001 are both treated as success.
							if (httpsRet.code == 10000 || httpsRet.code == 10001) {
								if (mPushInterface != null) {
									mPushInterface.operationSucceed(mRsDevice, operationType);
								}
							} else {
								if (mPushInterface != null) {
									mPushInterface.operationFailed(mRsDevice, operationType);
								}
							}
							break;

						case REMOVE_DEVICE:
							// For remove, codes 10000 and 11104 are both treated as success.
							if (httpsRet.code == 10000 || httpsRet.code == 11104) {
								if (mPushInterface != null) {
									mPushInterface.operationSucceed(mRsDevice, operationType);
								}
							} else {
								if (mPushInterface != null) {
									mPushInterface.operationFailed(mRsDevice, operationType);
								}
							}
							break;

						// Update responses are ignored, so no listener call is made for them.
						case UPDATE_DEVICE_LIST:

							break;

						case GET_DEVICE_LIST:
							if (resultBean.cam_info != null) {
								LogUtil.e(TAG, resultBean.cam_info.toString());
								// Uses the localPushtoken field set by syncVVPushDev on this same
								// instance, so the reconciliation runs against the token the list
								// was requested with.
								syncPushDev(getUpdateDeviceList(resultBean.cam_info), localPushtoken);
							} else {
								LogUtil.e(TAG, "resultBean.cam_info == null!");
							}
							break;
					}
				} else {
					if (mPushInterface != null) {
						mPushInterface.operationFailed(mRsDevice, operationType);
					}
				}
			}
		};

		/**
		 * Set only by syncVVPushDev before its list request. Instances created for add or remove
		 * leave it null.
		 */
		private String localPushtoken;

		public void addPushDevice() {
			LogUtil.i(TAG, "=================>> getToken: " + FirebaseInstanceId.getInstance().getToken());
			// With no Firebase token, nothing is sent and failure is reported immediately.
			// mRsDevice must be non-null here, so this needs the three-argument constructor.
			if (!TextUtils.isEmpty(FirebaseInstanceId.getInstance().getToken())) {
				String pushId = mRsDevice.getModel().getPushID();
				LogUtil.i("TAG", "===============>> pushId: " + pushId);
				ppviewHTTPSInterface.c2s_pusher_relation_add(FirebaseInstanceId.getInstance().getToken(), pushId, 0, phoneName);
			} else if (mPushInterface != null) {
				mPushInterface.operationFailed( mRsDevice, operationType);
			}
		}

		public void removePushDevice() {
			if (!TextUtils.isEmpty(FirebaseInstanceId.getInstance().getToken())) {
				String pushId = mRsDevice.getModel().getPushID();
				LogUtil.i(TAG, "==============>>pushId: " + pushId);
				ppviewHTTPSInterface.c2s_pusher_relation_remove(FirebaseInstanceId.getInstance().getToken(), pushId, 0);
			}else if (mPushInterface != null) {
				mPushInterface.operationFailed( mRsDevice, operationType);
			}
		}

		public void syncVVPushDev() {

			// Order matters. The list is first requested under the previously stored token. If the
			// current Firebase token differs, the old token's relations are then replaced with an
			// empty list and the new token is stored. With a stored "" both requests are skipped
			// and only the new token is saved.
			localPushtoken = SpUtils.getString(mContext, "pushtoken", "");
			getPushDevListByToken(localPushtoken);
			if (localPushtoken.equals(FirebaseInstanceId.getInstance().getToken()) == false) {
				updateVVPushDev(localPushtoken,new ArrayList<RelationUpdateBean.Devices>());
				SpUtils.setString(mContext, "pushtoken",
						FirebaseInstanceId.getInstance().getToken());
			}

		}

		public void updateVVPushDev(String localPushToken,ArrayList<RelationUpdateBean.Devices> devInfoArrayList) {
			// An empty token sends no update request.
			if (!TextUtils.isEmpty(localPushToken)) {
				ppviewHTTPSInterface.c2s_pusher_relation_update(localPushToken,devInfoArrayList);
			}
		}

		public void removePushDeviceByToken(String localPushToken, String pushId) {
			// Skips the request when either the given token or the push id is empty.
			if (!(TextUtils.isEmpty(localPushToken) || TextUtils.isEmpty(pushId))) {
				ppviewHTTPSInterface.c2s_pusher_relation_remove(FirebaseInstanceId.getInstance().getToken(), pushId, 0);
			}
		}

		/**
		 * Reconciles the server list with local devices that have pushOn 1 and pushType 3.
		 * Example: server ids [A, B] and such local devices A and C. A stays on, C is set off and
		 * saved, and B is removed from the server.
		 */
		private void syncPushDev(List< RelationUpdateBean.Devices > deviceList,String localPushToken) {
			LogUtil.i(TAG, "==================>> deviceList: " + deviceList.size());
			List<String> pushIds = new ArrayList<>();
			for(RelationUpdateBean.Devices dv : deviceList){
				pushIds.add(dv.dev_id);
			}
			List<String> localPushIds = new ArrayList<>();
			String pushId;
			List<RSDevice> devices = DeviceRepostiory.INSTANCE.getList();
			DeviceModelDao deviceModelDao = GreenDaoHelper.getDeviceModelDao();
			if(devices!=null) {
				for (int i = 0; i < devices.size(); i++) {
					RSDevice device = devices.get(i);
					DeviceModel model = device.getModel();
					if(model==null){
						continue;
					}
					if (model.getPushOn() == 1 && model.getPushType() == 3) {
						pushId = model.getPushID();
						LogUtil.i("TAG", i+"  ===============>> pushId: " + pushId);
						localPushIds.add(pushId);
						if (pushIds.contains(pushId)) {
							model.setPushOn(1);
							deviceModelDao.update(model);
							device.pushOnObservable.set(true);
						} else {
							model.setPushOn(0);
							deviceModelDao.update(model);
							device.pushOnObservable.set(false);
						}
					}
				}
			}
			// Works on a copy so the server id list stays intact. What remains are server ids
			// claimed by no qualifying local device.
			ArrayList<String > unBindPushIdList = new ArrayList<>(pushIds);
			unBindPushIdList.removeAll(new ArrayList<>(localPushIds));
			for( String unBindPushID : unBindPushIdList){
				LogUtil.i(TAG, "=========>> unBindPushID: " + unBindPushID);
				removePushDeviceByToken(localPushToken, unBindPushID);
			}
		}

		private void getPushDevListByToken(String localPushToken) {
			LogUtil.i(TAG, "syncVVPushDev =======>> localPushtoken: " + localPushToken);
			LogUtil.i(TAG, "syncVVPushDev =======>> getToken: " + FirebaseInstanceId.getInstance().getToken());

			if (!TextUtils.isEmpty(localPushToken)) {
				// The answer comes back asynchronously as GET_DEVICE_LIST in the callback.
				ppviewHTTPSInterface.c2s_pusher_relation_getList(localPushToken, 1 , 10000);
			}
		}
	}

	/**
	 * Entry point for token sync. It uses the instance without a device, so its listener calls
	 * would carry a null device and type -1.
	 */
	public void syncVVPushDev(Context mContext){
		LogUtil.i(TAG, "=============>> synchPushDev");
		PPViewPush mPPViewPush = new PPViewPush(mContext);
		mPPViewPush.syncVVPushDev();
	}

	public void addPushDevice(Context context, RSDevice rsDevice ) {
		LogUtil.i(TAG, "=============>> addPushDevice");
		// Flag 1 marks an add and 0 a remove in listener callbacks.
		new PPViewPush( context, rsDevice, 1 ).addPushDevice();
	}

	public void removePushDevice( Context context, RSDevice rsDevice ) {
		LogUtil.i(TAG, "=============>> removePushDevice");
		new PPViewPush( context, rsDevice, 0 ).removePushDevice();
	}
	/**
	 * Copies dev_id and chl_id, and maps cam_name to name, to build the device entries used in
	 * reconciliation.
	 */
	private ArrayList< RelationUpdateBean.Devices > getUpdateDeviceList(ArrayList< PushListResultBean.Device> deviceList){
		ArrayList< RelationUpdateBean.Devices > ret = new ArrayList<>();
		for(PushListResultBean.Device dev : deviceList){
			RelationUpdateBean.Devices field = new RelationUpdateBean.Devices();
			field.dev_id = dev.dev_id;
			field.chl_id = dev.chl_id;
			field.name = dev.cam_name;
			ret.add(field);
		}
		return ret;
	}
}
