package vv.ppview;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import vv.jnilib.onviflib;
import vv.tool.share.CShareData;

public class PpviewClientInterface {
	private static final String TAG = PpviewClientInterface.class.getSimpleName();

	private static PpviewClientInterface instance = null;

	private WifiManager.MulticastLock multicastLock;
	protected static final String ONVIF_MULTICAST_ADDR = "239.255.255.255";
	protected static final int ONVIF_MULTICAST_PORT = 60321;

	public interface OnDebugMsgCallbackListener {
		public abstract void on_debugmsg_callback(String debugmsg);
	}
	public interface OnRegisterTypeCallbackListener {
		public abstract void on_get_regverify_type_callback(int result, int regverify_type);
	}
	public interface OnRegisterCallbackListener {
		public abstract void on_check_usr_callback(int result);
		public abstract void on_get_email_vcode_callback(int result);
		public abstract void on_get_sms_vcode_callback(int result);
		public abstract void on_check_sms_vcode_callback(int result);
		public abstract void on_user_regist_callback(int result);
	}
	public interface OnGetUsrinfoCallback {
		public abstract void on_get_usrinfo_callback(int result, String usrinfo);
	}
	
	public interface OnGetAndSetPicCodeCallback{
		public abstract void on_get_pic_vcode_callback(int result, String VCode, Bitmap pic);
		public abstract void on_check_pic_vcode_callback(int result, String VCode);
	}
	
	public interface OnGetUsrinfoByMobileCallback {
		public abstract void on_get_usrinfo_by_mobile_callback(int result, String usrName,String usrNick);
	}
	
	public interface OnUserCallbackListener {
		public abstract void on_reset_pass_callback(int result, int type, String info);
		public abstract void on_modify_email_callback(int result, String str_data);
		public abstract void on_modify_pass_callback(int result, String str_data);
		public abstract void on_modify_nick_callback(int result, String str_data);
		public abstract void on_get_acesssvr_url_callback(int result, String server, String boundServer, String userName, Object handle);
	}
	
	public interface OnCamListExCallbackListener {
		public abstract void on_camlist_callback(int result, String str_data);
	}
	
	public interface OnCamListCallbackListener {
		public abstract void on_camlist_callback(int result, String str_data, short nCount);
	}
	
	public interface OnCamListSPCallbackListener {
		public abstract void on_camlistSP_callback(int result, String str_data, short sPageIndex);
	}
	
	public interface OnDevListCallbackListener{
		public abstract void on_devlist_callback(int result, String str_data, Object handle);
	}
	
	public interface OnDevListSPCallbackListener {
		public abstract void on_devlistSP_callback(int result, String str_data, Object handle);
	}
	
	public interface OnSetListSPCallbackListener {
		public abstract void on_set_cam_list_callback(int result, short sPageIndex, String str_camsn);
		public abstract void on_set_dev_list_callback(int result, short sPageIndex, String str_dev);
	}
	
	public interface OnCamListChangeCallbackListener {
		public abstract void on_new_group_callback(int result, String groupName, String groupid, short sPageIndex, String str_desc);
		public abstract void on_rename_group_callback(int result, String GroupName, short Opcode, String strGroupid);
		public abstract void on_delete_group_callback(int result, String usrMark, String groupName, short sPageIndex, String str_desc);
		public abstract void on_rename_camera_callback(int result, String namesn, short opcode, String str_rename);
		public abstract void on_move_group_callback(int result, String groupsn, String diggroup, String desgroup, short nopcode, String str_group);
		public abstract void on_move_camera_callback(int result, String movesn, String dstgroup, short nopcode, String str_camera);
		public abstract void on_move_group_new_group_callback(int result, String desgroup, String groupsn, String groupname, String srcgroup, String str_group, short nopcode);
		public abstract void on_move_cam_new_group_callback(int result, String camsn, String dstgroup, String groupname, String str_camera, short nopcode);
		public abstract void on_camlist_sn_callback(int result, short nCount);
	}
	public interface OnListSPSnCallbackListener{
		public void on_splist_sn_callback(int result, short count, short pageIndex, String snStr);
	}

	public interface OnC2DCallbackListener {
		public abstract void on_vv_search_dev_callback( String strData);
		public abstract void on_create_connect_ip(long hConnector, String name, String pass, Object handle); 
		public abstract void on_bind_ip(int result, long handle);
		public abstract void on_get_devinfo_callback(int result, String str_data, String mark);
	}
	
	public interface OnGetDevInfoCallbackListener {
		public abstract void on_get_devinfo_callback(int result, String str_data, String mark);
	}
	
	public interface OnDevNetIfCallbackListener {
		public abstract void on_get_dev_netif_callback(int result, String str_netif);
		public abstract void on_set_dev_netif_callback(int result);
	}
	
	public interface OnDevSetCallbackListener {
		public abstract void on_setpass_callback(int nResult, Object pUserTag);
	}
	
	public interface OnDeleteDevCallbackListener {
		public abstract void on_delete_dev_callback(int result, String str_data, Object handle);
	}
	
	public interface OnDevConnectCallbackListener {
		public abstract void on_connect_callback(final int msgid, long hConnector, final int connectResultCode);
	}
	
	public interface OnTransparentCallbackListener {
		public abstract void on_transparent_chl_callback(long hConnector, byte[] data, int len);
	}
	
	public interface OnC2sGetUnreadEventCountCallback {
		public void on_c2s_get_unread_event_count_callback(int iRtn, int unread_count);
	}
	public interface OnC2sGetNewEventListCallback {
		public void on_c2s_get_new_event_list(int iRtn, String szJson);
	}	
	public interface OnC2sGetEventListCallback{
		public void on_c2s_get_event_list(int iRtn, String szJson, String szDevId);
	}
	public interface OnC2sSetAllEventsReadedCallback{
		public void on_c2s_set_all_events_readed(int iRtn);
	}
	private HashMap<String, Integer> playerHashMap = new HashMap<String, Integer>();
	private HashMap<String, Integer> replayerHashMap = new HashMap<String, Integer>();
	private OnRegisterTypeCallbackListener m_registertype_callback;
	private OnRegisterCallbackListener m_register_callback = null;
	private OnGetUsrinfoCallback get_usrinfo_callback = null;
	private OnGetUsrinfoByMobileCallback get_usrinfo_by_mobile_callback = null;
	private OnGetAndSetPicCodeCallback m_getAndCheckPic_callback=null;
	private OnUserCallbackListener m_user_callback = null;
	private OnCamListCallbackListener m_camlist_callback = null;
	private OnCamListExCallbackListener m_camlistEx_callback = null;
	private OnCamListSPCallbackListener m_camlistSP_callback = null;
	private OnDevListCallbackListener m_devlist_callback = null;
	private OnDevListSPCallbackListener m_devlistSP_callback = null;
	private OnSetListSPCallbackListener m_listSp_set_callback = null;
	private OnCamListChangeCallbackListener m_camlist_change_callback = null;
 	private OnListSPSnCallbackListener m_list_sp_sn_callback = null;
 
	private OnC2DCallbackListener m_c2d_callback = null;
	private OnGetDevInfoCallbackListener m_getdevinfo_callback = null;
	private OnDeleteDevCallbackListener m_dev_delete_callback = null;
	private OnDevSetCallbackListener m_dev_set_callback = null;
	private OnDebugMsgCallbackListener m_debug_msg_callback = null;
	private OnDevNetIfCallbackListener m_dev_netif_callback = null;
	
	private ArrayList<PpviewClientInterface.OnDevConnectCallbackListener> g_connect_callback_array;
	
	private boolean bInited = false;
	CShareData mSharedData = CShareData.getInstance();
	private onviflib onvif_zxy=onviflib.getInstance();
	private boolean bJniInited = false;
	private Lock pushlock = new ReentrantLock();
	private static int mCmd;
	private static boolean isPlay;
	protected static int m_out_buf_size;
	protected static AudioTrack m_out_trk;
	private onviflib.OnMessageCallbackListener onMessageCallback = new onviflib.OnMessageCallbackListener(){
		public void on_message_callback(int msg_id, int arg1, int arg2, byte[] obj, int lParam) {
			// Stays empty when obj is null or not decodable, so the 0xff handler always gets a
			// non-null string.
			String result = "";
			if(obj != null){
				try {
					result = new String(obj, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			// Message 0x100 is a connect result; arg1 is widened to long as the connector handle
			// and arg2 is the result code, matching
			// OnDevConnectCallbackListener.on_connect_callback.
			if(msg_id == 0x100) {
				if(g_connect_callback_array.size() > 0){
					try {
						// The 30 ms sleep runs on the native callback thread before any listener
						// is told; an interrupt skips every listener for this message, not just
						// the current one.
						Thread.sleep(30);
						// The list is iterated on the native thread while setOndevConnectCallback
						// and removeOndevConnectCallback change it from other threads without a
						// lock, so a registration during delivery can throw
						// ConcurrentModificationException here.
						for(PpviewClientInterface.OnDevConnectCallbackListener m_connect_callback: g_connect_callback_array) {
							if (m_connect_callback!=null) {
								m_connect_callback.on_connect_callback(msg_id, arg1, arg2);
							}
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
			else if(msg_id == 0xff) {
				// Message 0xff carries the decoded string plus both integer arguments to the P2P
				// state listener.
				if(onC2dP2pStateCallback != null)onC2dP2pStateCallback.on_c2d_p2pstate(result, arg1,arg2);
			}
			else if(msg_id == 0x000) {
				// The branches below decode obj again and pass null instead of an empty string
				// when obj is null, unlike result above.
				String strData = null;
				if(obj!=null){
					try {
						strData = new String(obj, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
				if(m_debug_msg_callback != null)
					m_debug_msg_callback.on_debugmsg_callback(strData);
			} else if(msg_id == 0x003) {
				String strData = null;
				if(obj!=null){
					try {
						strData = new String(obj, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
				if(m_dev_netif_callback != null)
					m_dev_netif_callback.on_get_dev_netif_callback(arg1, strData);
			} else if(msg_id == 0x004) {
				Log.i("info", "onMessageCallback, id=0x004, res="+arg1);
				if(m_dev_netif_callback != null)
					m_dev_netif_callback.on_set_dev_netif_callback(arg1);
			} else if(msg_id == 0x001) {
				String strData = null;
				if(obj!=null){
					try {
						strData = new String(obj, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
				if (m_c2d_callback!= null) {
					m_c2d_callback.on_vv_search_dev_callback(strData);
				} else {
					System.out.println("search_thread to on_search_dev_callback--1");
				}
			} else if(msg_id == 0x010) {
				// Message 0x010 carries the raw bytes undecoded; arg1 is the connector handle and
				// lParam the byte count.
				if(onTransparentCallbackListener != null)
					onTransparentCallbackListener.on_transparent_chl_callback(arg1, obj, lParam);
			}
			else if(msg_id == 0x102){
				if(onC2dUpgradeFirmwareCallback!= null)onC2dUpgradeFirmwareCallback.on_c2d_DownloadProgressCallBack(arg1);
			} else if(msg_id == 0x103){
				// The download and upgrade completion messages always report 200 to the listener;
				// arg1 and arg2 are ignored for 0x103 and 0x105.
				if(onC2dUpgradeFirmwareCallback!= null)onC2dUpgradeFirmwareCallback.on_c2d_DownloadResultCallBack(200);
			} else if(msg_id == 0x104){
				if(onC2dUpgradeFirmwareCallback!= null)onC2dUpgradeFirmwareCallback.on_c2d_UpgradeProgressCallBack(arg1);
			}else if(msg_id == 0x105){
				if(onC2dUpgradeFirmwareCallback!= null)onC2dUpgradeFirmwareCallback.on_c2d_UpgradeFirmwareCallBack(200);
			} else if(msg_id==0x106){
				if(onC2dSDCardCallback!=null)onC2dSDCardCallback.on_c2d_formatSdcardProCallBack(arg1);
			}
		}
	};
	private OnTransparentCallbackListener onTransparentCallbackListener = null;
	private OnC2sGetUnreadEventCountCallback onC2sGetUnreadCount = null;
	private OnC2sGetNewEventListCallback onC2sGetNewEventList = null;
	private OnC2sGetEventListCallback onC2sGetEventList = null;
	private OnC2sSetAllEventsReadedCallback onC2sSetAllEventsReaded = null;
	private OnC2sGetCamNewEventListCallback onC2sGetCamNewEventList = null;
	private OnC2sGetCamEventListCallback onC2sGetCamEventList = null;
	private OnC2sGetCamAlertStatusCallback onC2sGetCamAlertStatusCallback = null;
	private OnC2sSetCamAlertStatusCallback onC2sSetCamAlertStatusCallback = null;
	private OnS2CPushCallback onS2CPushCallback = null;
	private OnS2cDevStatusCallback onS2cDevStatusCallback = null;
	private OnS2cDevListChangedCallback onS2cDevListChangedCallback = null;
	private OnS2cCamListChangedCallback onS2cCamListChangedCallback = null;
	private OnS2cEventCallback onS2cEventCallback = null;
	private OnS2cCamAlertStatusChangedCallback onS2cCamAlertStatusChangedCallback = null;
	private OnS2cEventPicUploadedCallback onS2cEventPicUploadedCallback = null;
	private OnC2dPlaybackGetCapCallback onC2dPlaybackGetCapCallback = null;
	private OnC2dPlaybackGetDateListCallback onC2dPlaybackGetDateListCallback = null;
	private OnC2dPlaybackGetMinListCallback onC2dPlaybackGetMinListCallback = null;
	private OnC2sFriendCallback onC2sFriendCallback = null;
	private OnC2sShareCallback onC2sShareCallback = null;
	private OnC2sRequestShareCallback onC2sRequestShareCallback = null;
	private OnC2sGetCamShareReqCountCallback onC2sGetCamShareReqCountCallback = null;
	private OnC2sDisableCamAlertEventCallback onC2sDisableCamAlertEvent = null;
	private OnC2dSensorCallback onC2dSensorCallback = null;
	private OnC2sVVPushCallback onC2sVVPushCallback = null;
	PowerManager.WakeLock wakeLock = null;
	String clientId = "";
	private OnC2dCustomerCmdCallback onC2dCustomerCmdCallback = null;
	private OnC2dAlarmCfgCallback onC2dAlarmCfgCallback = null;
	private OnC2dLocalAlarmCallback onC2dLocalAlarmCallback = null;
	private OnC2dSDCardCallback onC2dSDCardCallback = null;
	private OnC2dUpgradeFirmwareCallback onC2dUpgradeFirmwareCallback = null;
	private OnC2dEventCallback onC2dEventCallback = null;
	private OnC2dRectrlScheduleCallback onC2dRectrlScheduleCallback = null;
	private OnC2sDisableCamLowPowerCallback onC2sDisableCamLowPowerCallback = null;
	private OnC2sSetCamPrivateStatusCallback onC2sSetCamPrivateStatusCallback = null;
	private OnC2sGetDevFirmwareInfoCallback onC2sGetDevFirmwareInfoCallback = null;
	private OnC2dScanWifiCallback onC2DScanWifiCallback = null;
	private OnC2dSetNetifCallback onC2dSetNetifCallback = null;
	private OnC2dGetNetifCallback onC2dGetNetifCallback = null;
	private OnC2dImageMirrorCallback onC2dImageMirrorCallback = null;
	private OnC2dTimeZoneCallback onC2dTimeZoneCallback = null;
	private OnC2sLoginCallback onC2sLoginCallback = null;
	private OnC2dP2pStateCallback onC2dP2pStateCallback = null;
	private OnC2dFisheyeTypeCallback onC2dFisheyeTypeCallback = null;
	
	private PpviewClientInterface() {
		init();
	}
	 
	private void init() {
		// Guards against a second native init; only the private constructor calls this, so it runs
		// once per process through the singleton.
		if (bJniInited) {
			return;
		}
		onvif_zxy.onvifinit();
		// The message callback is registered before the connect listener list exists; a 0x100
		// message arriving in between would hit a null list.
		onvif_zxy.setOnMessageCallback(onMessageCallback);
		g_connect_callback_array = new ArrayList<PpviewClientInterface.OnDevConnectCallbackListener>();
		bJniInited = true;
	}
	
	@Deprecated
	public void release() {
		onvif_zxy.onvifuninit();
	}
	
	/**
	 * A null device id is sent to the native layer as an empty string.
	 */
	public long createConnectDH(String ppvSvr, int pwdType, String devId){
		if(devId==null)devId = "";
		return onvif_zxy.createConnectDH( ppvSvr,  pwdType,  devId);
	}
	public long createConnect(String devIP, String user, String pswd) {
		return onvif_zxy.createConnect(devIP,user,pswd);
	}
	
	public long releaseConnect(long hConnector) {
		return onvif_zxy.releaseConnect(hConnector);
	}
	
	/**
	 * mCmd is static and shared by all connectors and channels, so a repeated value is dropped
	 * even when it targets a different camera or stream; 0 is returned without calling the native
	 * layer.
	 */
	public int ptzCtrl( long hConnector, int stream_chls, int onoff, int value, int usrdata){
		// the same command as the previous one is not sent again
		if (mCmd != value) {
			mCmd = value;
			return onvif_zxy.ptzCtrl(hConnector, stream_chls, onoff, value, usrdata);
		}
		return 0;
	}
	
	/**
	 * Synchronized so two threads cannot each build an instance and run the native init twice.
	 */
	public static synchronized PpviewClientInterface getInstance() {
		if(instance == null) {
			instance = new PpviewClientInterface();
		}
		return instance;
	}
	
	/**
	 * JPush is initialised even when uid is empty; tags are only set when there is at least one
	 * id.
	 */
	public void init_push(Context context, String uid, PushInitCallback callback){
		JPushInterface.setDebugMode(true);
		JPushInterface.init(context);
		if(TextUtils.isEmpty(uid)){
			return;
		}
		// uid is a comma separated list, for example "a,b,a" becomes the tags {a, b}: the
		// LinkedHashSet drops duplicates and keeps first-seen order. Empty pieces between commas
		// are kept as tags.
		String[] uids = uid.split(",");
        Set<String> set = new LinkedHashSet<String>();
        for (String uid1: uids) {
        	set.add(uid1);
        }
		JPushInterface.setTags(context, set, callback);
	}
	public void stop_push(Context context)
	{
		JPushInterface.stopPush(context); 
	}
	public void resume_push(Context context)
	{
		JPushInterface.resumePush(context); 
	}
	public boolean isPushStopped(Context context)
	{
		return JPushInterface.isPushStopped(context);
	}
	/**
	 * Returns false and clears bInited when any of url, appkey, pass or bindurl is null; the P2P
	 * fields and eventServer may be null.
	 */
	public boolean SetAppInfo(String url, String appkey, String pass, String bindurl, String ppvsvr, int ppvport, String ppvkey, String eventServer)
	{
		if(url==null || appkey==null || pass==null || bindurl==null) {
			bInited = false;
			return false;
		}
		mSharedData.webUrl = url;
		mSharedData.m_appkey = appkey;
		mSharedData.m_pass = pass;
		mSharedData.boundUrl = bindurl;
		mSharedData.eventUrl = eventServer;
		mSharedData.str_p2p_svr = ppvsvr;
		mSharedData.m_p2p_port = ppvport;
		mSharedData.str_p2p_secret = ppvkey;
		// The native client is only initialised on the first successful call, or after a failed
		// call cleared bInited; later calls update the shared data but leave the native P2P
		// settings as they were.
		if(!bInited)onvif_zxy.cliinitex(mSharedData.str_p2p_svr, mSharedData.m_p2p_port, mSharedData.str_p2p_secret);
		bInited = true;
		
		return true;
	}
	
	/**
	 * Always returns 0; the real connector handle comes later through on_create_connect_ip on a
	 * new thread. m_c2d_callback must be set before calling, or the worker thread throws.
	 */
	public long CreateConnectIP(final String m_devip, final String m_devuser, final String m_devpass, final Object m_userTag)
	{
		new Thread(new Runnable() {
			public void run() {
				long hConnector = onvif_zxy.createConnectIP(m_devip, m_devuser, m_devpass);
				m_c2d_callback.on_create_connect_ip(hConnector, m_devuser, m_devpass, m_userTag);
			}
		}).start();
		return 0;
	}
	
	/**
	 * Always returns 0; the native bind result arrives through on_bind_ip on a worker thread,
	 * which needs m_c2d_callback to be set.
	 */
	public int Bind(final long m_hconnector, final String m_svraddr, final String m_devName, final String m_devUser, final String m_devPass, final String m_binduser, final String m_bindpass, final int m_onvifport) {
		new Thread(new Runnable() {
			public void run() {
				int nRes = onvif_zxy.bind(m_hconnector, m_svraddr, m_devName, m_devUser, m_devPass, m_binduser, m_bindpass, m_onvifport);
				m_c2d_callback.on_bind_ip(nRes, m_hconnector);
			}
		}).start();
		return 0;
	}
	
	/**
	 * Same as Bind, but the ONVIF port is fixed at 80 and the language string is passed on.
	 */
	public int Bind_Lang(final long m_hconnector, final String m_svraddr, final String m_devName, final String m_devUser, final String m_devPass, final String m_binduser, final String m_bindpass, final String m_lang) {
		new Thread(new Runnable() {
			public void run() {
				int nRes = onvif_zxy.bindLang(m_hconnector, m_svraddr, m_devName, m_devUser, m_devPass, m_binduser, m_bindpass, 80, m_lang);
				m_c2d_callback.on_bind_ip(nRes, m_hconnector);
			}
		}).start();
		return 0;
	}
	
	public void setOnDevNetIfCallback(
			OnDevNetIfCallbackListener m_dev_netif_callback) {
		this.m_dev_netif_callback = m_dev_netif_callback;
	}
	
	public void setOnDebugMsgCallback(
			OnDebugMsgCallbackListener m_debug_msg_callback) {
		this.m_debug_msg_callback = m_debug_msg_callback;
	}
	
	/**
	 * Adds to a list rather than replacing, so each listener must be removed with
	 * removeOndevConnectCallback; adding the same one twice makes it fire twice.
	 */
	public void setOndevConnectCallback(
			PpviewClientInterface.OnDevConnectCallbackListener m_connect_callback) {
		g_connect_callback_array.add(m_connect_callback);
	}
	
	public void removeOndevConnectCallback(
			PpviewClientInterface.OnDevConnectCallbackListener m_connect_callback) {
		// Removes only the first matching entry.
		g_connect_callback_array.remove(m_connect_callback);
	}
	

	public void setOnDevDeleteCallback(
			OnDeleteDevCallbackListener m_dev_delete_callback) {
		this.m_dev_delete_callback = m_dev_delete_callback;
	}

	
	public void setOnGetDevinfoCallback(
			OnGetDevInfoCallbackListener m_getdevinfo_callback) {
		this.m_getdevinfo_callback = m_getdevinfo_callback;
	}
	
	public void setOnC2DCallback(
			OnC2DCallbackListener m_c2d_callback) {
		this.m_c2d_callback = m_c2d_callback;
	}
	
	public void setOnRegisterTypeCallback(
			OnRegisterTypeCallbackListener m_register_callback){
		this.m_registertype_callback = m_register_callback;
	}
	
	public void setOnRegisterCallback(OnRegisterCallbackListener m_register_callback){
		this.m_register_callback = m_register_callback;
	}
	
	public void setOnGetUsrinfoCallback(OnGetUsrinfoCallback m_usrinfo_callback){
		this.get_usrinfo_callback = m_usrinfo_callback;
	}
	
	public void setOnGetAndCheckPicCodeCallback(OnGetAndSetPicCodeCallback m_getAndCheckPic_callback){
		this.m_getAndCheckPic_callback = m_getAndCheckPic_callback;
	}
	
	public void setOnUserCallback(
			OnUserCallbackListener m_user_callback) {
		this.m_user_callback = m_user_callback;
	}
	
	/**
	 * Sets the same field as setOnUserCallback, so whichever is called last wins.
	 */
	@Deprecated
	public void setOnResetPassCallback(
			OnUserCallbackListener m_reset_callback) {
		this.m_user_callback = m_reset_callback;
	}
}
