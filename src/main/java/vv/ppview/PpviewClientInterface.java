/*
 * Wraps the native onviflib library and a signed JSON-over-HTTP account service behind one
 * process-wide object. An app uses it for accounts, device and camera lists, alarm events,
 * sharing, live and recorded playback, device settings and push. Most c2s_ and c2d_ calls return
 * at once after starting a worker thread; the worker builds a signed request or calls native code,
 * then reports through a listener field that the matching setter filled earlier. Native events
 * arrive through onMessageCallback, which fans them out by message id. SetAppInfo must succeed
 * before most server calls, since they return -1 while bInited is false. Player and replayer
 * handles are cached per device and channel in two maps that every playback method reads.
 */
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
import android.media.AudioFormat;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.os.Build;
import cn.jpush.android.api.TagAliasCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import ren.nex.view_more.SaveParammeter;
import vv.android.params.CAudioParams;
import vv.android.params.CCStreamStatParams;
import vv.android.params.CCommonParams;
import vv.android.params.CVideoStreamParams;
import vv.android.params.CVoiceParams;
import vv.android.params.PlaybackGetDateListItem;
import vv.android.params.PlaybackGetMinListItem;
import vv.jnilib.pushlib;
import vv.playlib.FishEyeInfo;
import vv.tool.gsonclass.EventListItem;
import vv.tool.gsonclass.c2d_events;
import vv.tool.gsonclass.c2d_netif_info;
import vv.tool.gsonclass.c2d_playbackGetDateList;
import vv.tool.gsonclass.c2d_playbackGetMinList;
import vv.tool.gsonclass.c2d_rec_schedules;
import vv.tool.gsonclass.c2d_sensor_info;
import vv.tool.gsonclass.c2d_setPreConnectUUID;
import vv.tool.gsonclass.c2s_add_user_relation;
import vv.tool.gsonclass.c2s_delete_group;
import vv.tool.gsonclass.c2s_disable_cam_alert_event;
import vv.tool.gsonclass.c2s_disable_share_cam;
import vv.tool.gsonclass.c2s_get_access_url;
import vv.tool.gsonclass.c2s_get_cam_alert_status;
import vv.tool.gsonclass.c2s_get_cam_event_list;
import vv.tool.gsonclass.c2s_get_cam_list;
import vv.tool.gsonclass.c2s_get_cam_new_event_list;
import vv.tool.gsonclass.c2s_get_cam_pic;
import vv.tool.gsonclass.c2s_get_cam_share_list_ret;
import vv.tool.gsonclass.c2s_get_cam_share_req_count_ret;
import vv.tool.gsonclass.c2s_get_cam_share_req_list;
import vv.tool.gsonclass.c2s_get_cam_share_req_list_ret;
import vv.tool.gsonclass.c2s_get_cam_shared_userlist_ret;
import vv.tool.gsonclass.c2s_get_camlist_sn;
import vv.tool.gsonclass.c2s_get_dev_firmware_info;
import vv.tool.gsonclass.c2s_get_dev_list;
import vv.tool.gsonclass.c2s_get_dev_owner;
import vv.tool.gsonclass.c2s_get_dev_owner_ret;
import vv.tool.gsonclass.c2s_get_email_vcode;
import vv.tool.gsonclass.c2s_get_event_list;
import vv.tool.gsonclass.c2s_get_event_pic;
import vv.tool.gsonclass.c2s_get_new_event_list;
import vv.tool.gsonclass.c2s_get_pic_vcode;
import vv.tool.gsonclass.c2s_get_regverify_type;
import vv.tool.gsonclass.c2s_get_sms_vcode;
import vv.tool.gsonclass.c2s_get_unread_event_count;
import vv.tool.gsonclass.c2s_get_user_relations;
import vv.tool.gsonclass.c2s_get_user_relations_ret;
import vv.tool.gsonclass.c2s_get_usrinfo;
import vv.tool.gsonclass.c2s_get_usrinfo_by_mobile;
import vv.tool.gsonclass.c2s_get_usrinfo_by_mobile_ret;
import vv.tool.gsonclass.c2s_login;
import vv.tool.gsonclass.c2s_modify_email;
import vv.tool.gsonclass.c2s_modify_nick;
import vv.tool.gsonclass.c2s_modify_pass;
import vv.tool.gsonclass.c2s_modify_user_relation;
import vv.tool.gsonclass.c2s_move_cam;
import vv.tool.gsonclass.c2s_move_cam_to_new_group;
import vv.tool.gsonclass.c2s_move_group;
import vv.tool.gsonclass.c2s_move_group_to_new_group;
import vv.tool.gsonclass.c2s_new_group;
import vv.tool.gsonclass.c2s_remove_dev;
import vv.tool.gsonclass.c2s_remove_user_relation;
import vv.tool.gsonclass.c2s_rename_cam;
import vv.tool.gsonclass.c2s_rename_group;
import vv.tool.gsonclass.c2s_reponse_cam_share;
import vv.tool.gsonclass.c2s_req_dev_share;
import vv.tool.gsonclass.c2s_set_all_events_readed;
import vv.tool.gsonclass.c2s_set_cam_alert_status;
import vv.tool.gsonclass.c2s_set_cam_private_status;
import vv.tool.gsonclass.c2s_set_cam_share_list;
import vv.tool.gsonclass.c2s_set_cam_shared_userlist;
import vv.tool.gsonclass.c2s_set_cams_alert_status;
import vv.tool.gsonclass.c2s_set_dev_list_sp;
import vv.tool.gsonclass.c2s_sms_vcode_check;
import vv.tool.gsonclass.c2s_user_check;
import vv.tool.gsonclass.c2s_user_regist;
import vv.tool.gsonclass.c2s_user_resetpass_email;
import vv.tool.gsonclass.c2s_user_resetpass_emailv2;
import vv.tool.gsonclass.c2s_user_resetpass_sms;
import vv.tool.gsonclass.c2s_vcode_check;
import vv.tool.gsonclass.cam_item;
import vv.tool.gsonclass.dev_item_sp;
import vv.tool.gsonclass.group_item;
import vv.tool.gsonclass.item_alarm_cfg;
import vv.tool.gsonclass.item_c2devents;
import vv.tool.gsonclass.item_cams;
import vv.tool.gsonclass.item_firmware_info;
import vv.tool.gsonclass.item_netif;
import vv.tool.gsonclass.item_relations;
import vv.tool.gsonclass.item_sdcard_info;
import vv.tool.gsonclass.item_sensorinfo;
import vv.tool.gsonclass.item_share_reqs;
import vv.tool.gsonclass.item_sharelist;
import vv.tool.gsonclass.item_wifi;
import vv.tool.gsonclass.js_dev_item;
import vv.tool.gsonclass.s2c_cam_alert_status;
import vv.tool.gsonclass.s2c_get_access_url;
import vv.tool.gsonclass.s2c_get_cam_list;
import vv.tool.gsonclass.s2c_get_cam_list_sp;
import vv.tool.gsonclass.s2c_get_camlist_sn;
import vv.tool.gsonclass.s2c_get_dev_list;
import vv.tool.gsonclass.s2c_get_dev_list_sp;
import vv.tool.gsonclass.s2c_get_list_sp_sn;
import vv.tool.gsonclass.s2c_new_group;
import vv.tool.gsonclass.s2c_regverify_type;
import vv.tool.gsonclass.s2c_unread_event_count;
import vv.tool.gsonclass.s2c_user_pass_changed;
import vv.tool.gsonclass.s2c_user_relations;
import vv.tool.gsonclass.user;
import vv.tool.tool.PollingService;
import vv.tool.tool.PollingUtils;
import vv.tool.tool.tool_http;
import vv.tool.tool.tool_http_result_bitmap;
import vv.tool.tool.tool_http_result_json;
import vv.tool.tool.tool_md5;

/**
 * Singleton whose private constructor runs init once; getInstance always hands out the same
 * object, so a listener set from one screen is seen by every caller. Each listener slot holds one
 * listener, so a second setter call replaces the first. Device-connect listeners are the only kind
 * kept as a list.
 */
public class PpviewClientInterface {
	private static final String TAG = PpviewClientInterface.class.getSimpleName();

	/**
	 * Filled lazily by getInstance under the class lock and never cleared, so every later call
	 * gets this object.
	 */
	private static PpviewClientInterface instance = null;

	/**
	 * Created on the first search or Wi-Fi configuration call and then reused. Search and Wi-Fi
	 * configuration acquire and release this one lock, so stopping either one releases it while
	 * the other may still be running.
	 */
	private WifiManager.MulticastLock multicastLock;
	protected static final String ONVIF_MULTICAST_ADDR = "239.255.255.255";
	protected static final int ONVIF_MULTICAST_PORT = 60321;

	/**
	 * Receives the text of native message 0x000, decoded as UTF-8; the argument is null when the
	 * native side sent no bytes.
	 */
	public interface OnDebugMsgCallbackListener {
		public abstract void on_debugmsg_callback(String debugmsg);
	}
	/**
	 * result is the request's result code; regverify_type is -1 when the request fails or when a
	 * 200 reply cannot be parsed.
	 */
	public interface OnRegisterTypeCallbackListener {
		public abstract void on_get_regverify_type_callback(int result, int regverify_type);
	}
	/**
	 * Shared by the user check, e-mail code, SMS code, SMS code check and registration threads;
	 * each method receives only the result code of its own request.
	 */
	public interface OnRegisterCallbackListener {
		public abstract void on_check_usr_callback(int result);
		public abstract void on_get_email_vcode_callback(int result);
		public abstract void on_get_sms_vcode_callback(int result);
		public abstract void on_check_sms_vcode_callback(int result);
		public abstract void on_user_regist_callback(int result);
	}
	/**
	 * usrinfo is the raw reply body, passed on whatever the result code is; it is not parsed here.
	 */
	public interface OnGetUsrinfoCallback {
		public abstract void on_get_usrinfo_callback(int result, String usrinfo);
	}
	
	/**
	 * VCode in both methods is the session string the caller passed in, echoed back; pic is null
	 * unless the image request returned 200.
	 */
	public interface OnGetAndSetPicCodeCallback{
		public abstract void on_get_pic_vcode_callback(int result, String VCode, Bitmap pic);
		public abstract void on_check_pic_vcode_callback(int result, String VCode);
	}
	
	/**
	 * usrName is filled from the reply's username and usrNick from its email field; both are null
	 * when the result is not 200.
	 */
	public interface OnGetUsrinfoByMobileCallback {
		public abstract void on_get_usrinfo_by_mobile_callback(int result, String usrName,String usrNick);
	}
	
	/**
	 * One listener serves password reset, e-mail, password and nickname changes and the access URL
	 * query. In on_get_acesssvr_url_callback, server, boundServer and userName receive the reply's
	 * access, device and event URLs in that order.
	 */
	public interface OnUserCallbackListener {
		public abstract void on_reset_pass_callback(int result, int type, String info);
		public abstract void on_modify_email_callback(int result, String str_data);
		public abstract void on_modify_pass_callback(int result, String str_data);
		public abstract void on_modify_nick_callback(int result, String str_data);
		public abstract void on_get_acesssvr_url_callback(int result, String server, String boundServer, String userName, Object handle);
	}
	
	/**
	 * Fired by get_cam_list_thread next to OnCamListCallbackListener, with the same result and
	 * decoded list JSON but no sn.
	 */
	public interface OnCamListExCallbackListener {
		public abstract void on_camlist_callback(int result, String str_data);
	}
	
	/**
	 * str_data is the camera list JSON with credentials already decrypted, or null on failure;
	 * nCount echoes the short the launcher passed in.
	 */
	public interface OnCamListCallbackListener {
		public abstract void on_camlist_callback(int result, String str_data, short nCount);
	}
	
	/**
	 * result is 1, not 200, on success; sPageIndex echoes the short given to
	 * c2s_get_cam_list_sp_fun and str_data holds decrypted JSON.
	 */
	public interface OnCamListSPCallbackListener {
		public abstract void on_camlistSP_callback(int result, String str_data, short sPageIndex);
	}
	
	/**
	 * handle echoes the usr_tag object given to c2s_get_dev_list_fun, so a caller can match
	 * replies to requests.
	 */
	public interface OnDevListCallbackListener{
		public abstract void on_devlist_callback(int result, String str_data, Object handle);
	}
	
	/**
	 * Same contract as the plain device list, but str_data comes from decode_dev_list_sp, which
	 * also decrypts each dev_id.
	 */
	public interface OnDevListSPCallbackListener {
		public abstract void on_devlistSP_callback(int result, String str_data, Object handle);
	}
	
	/**
	 * sPageIndex carries the list sn from the reply, or -1 on failure or when the reply cannot be
	 * parsed; the string argument is the tag passed to the launcher.
	 */
	public interface OnSetListSPCallbackListener {
		public abstract void on_set_cam_list_callback(int result, short sPageIndex, String str_camsn);
		public abstract void on_set_dev_list_callback(int result, short sPageIndex, String str_dev);
	}
	
	/**
	 * Shared by the group and camera edit threads and the camera list sn query. Each callback
	 * echoes the launcher arguments back in the order the calling thread passes them, which does
	 * not always match these parameter names; check the thread before relying on a name.
	 */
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
	/**
	 * count receives cams_sn and pageIndex receives devs_sn from the reply, both -1 on failure;
	 * result is 1 on success, not 200.
	 */
	public interface OnListSPSnCallbackListener{
		public void on_splist_sn_callback(int result, short count, short pageIndex, String snStr);
	}

	/**
	 * Set through setOnC2DCallback; on_create_connect_ip and on_bind_ip are called without a null
	 * check, so this must be set before CreateConnectIP, Bind or Bind_Lang.
	 */
	public interface OnC2DCallbackListener {
		public abstract void on_vv_search_dev_callback( String strData);
		public abstract void on_create_connect_ip(long hConnector, String name, String pass, Object handle); 
		public abstract void on_bind_ip(int result, long handle);
		public abstract void on_get_devinfo_callback(int result, String str_data, String mark);
	}
	
	/**
	 * Used by get_devinfo_thread when its type selector is 1; str_data gets the echoed session
	 * string and mark gets the device info text, or null when the native call did not return 200.
	 */
	public interface OnGetDevInfoCallbackListener {
		public abstract void on_get_devinfo_callback(int result, String str_data, String mark);
	}
	
	/**
	 * Fed from native messages 0x003 (get, with text) and 0x004 (set, result only), which answer
	 * getnetifsettings and setnetifsettings.
	 */
	public interface OnDevNetIfCallbackListener {
		public abstract void on_get_dev_netif_callback(int result, String str_netif);
		public abstract void on_set_dev_netif_callback(int result);
	}
	
	/**
	 * nResult is the native cliSetpass return value and pUserTag is the object given to
	 * c2d_set_pass_fun.
	 */
	public interface OnDevSetCallbackListener {
		public abstract void on_setpass_callback(int nResult, Object pUserTag);
	}
	
	/**
	 * Both success and failure report the same values: the result code, the device id that was
	 * sent and the caller's tag.
	 */
	public interface OnDeleteDevCallbackListener {
		public abstract void on_delete_dev_callback(int result, String str_data, Object handle);
	}
	
	/**
	 * Fired for native message 0x100: msgid is always 0x100, hConnector is arg1 widened to long
	 * and connectResultCode is arg2.
	 */
	public interface OnDevConnectCallbackListener {
		public abstract void on_connect_callback(final int msgid, long hConnector, final int connectResultCode);
	}
	
	/**
	 * Fired for native message 0x010 with the raw bytes undecoded; hConnector is arg1 and len is
	 * the native lParam.
	 */
	public interface OnTransparentCallbackListener {
		public abstract void on_transparent_chl_callback(long hConnector, byte[] data, int len);
	}
	
	/**
	 * unread_count is 0 on a failed request and -1 when a 200 reply cannot be parsed.
	 */
	public interface OnC2sGetUnreadEventCountCallback {
		public void on_c2s_get_unread_event_count_callback(int iRtn, int unread_count);
	}
	/**
	 * szJson is the raw reply body on 200 and null otherwise.
	 */
	public interface OnC2sGetNewEventListCallback {
		public void on_c2s_get_new_event_list(int iRtn, String szJson);
	}	
	/**
	 * szDevId echoes the string the launcher passed as camid, which the thread sends as the event
	 * id.
	 */
	public interface OnC2sGetEventListCallback{
		public void on_c2s_get_event_list(int iRtn, String szJson, String szDevId);
	}
	/**
	 * Called only when the request returns 200; failures produce no callback.
	 */
	public interface OnC2sSetAllEventsReadedCallback{
		public void on_c2s_set_all_events_readed(int iRtn);
	}
	/**
	 * Live player handles keyed by devId and channelId joined as plain strings, so "cam7" with
	 * channel 2 gives key "cam72". Only positive handles are stored. Plain HashMap with no
	 * locking.
	 */
	private HashMap<String, Integer> playerHashMap = new HashMap<String, Integer>();
	/**
	 * Playback handles, keyed the same way as playerHashMap and filled only by ReplayerCreate.
	 */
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
	
	/**
	 * Device-connect listeners; add, remove and the delivery copy in onMessageCallback all lock on
	 * this list object.
	 */
	private ArrayList<PpviewClientInterface.OnDevConnectCallbackListener> g_connect_callback_array;
	
	/**
	 * Set true by a successful SetAppInfo and false when it gets a null argument; most server and
	 * device launchers return -1 while it is false.
	 */
	private boolean bInited = false;
	CShareData mSharedData = CShareData.getInstance();
	private onviflib onvif_zxy=onviflib.getInstance();
	/**
	 * Makes init run its native setup only once per instance.
	 */
	private boolean bJniInited = false;
	/**
	 * Held for the whole of push_init_thread and push_uninit_thread so native pushInit and
	 * pushUninit never run at the same time.
	 */
	private Lock pushlock = new ReentrantLock();
	/**
	 * Last PTZ value sent by ptzCtrl; static, so one value is shared by every connector and
	 * channel.
	 */
	private static int mCmd;

	/*********************************************************************************************
	 * 直播模块
	 *********************************************************************************************/

	private static boolean isPlay;
	/**
	 * Minimum buffer size for 44100 Hz mono 16-bit output, filled by PlayInfo; the AudioTrack is
	 * built with ten times this size.
	 */
	protected static int m_out_buf_size;
	protected static AudioTrack m_out_trk;
	/**
	 * Native message sink registered in init. obj is first decoded as UTF-8 into result, which the
	 * 0xff branch uses; the other text branches decode it again into their own local. Each branch
	 * forwards to one listener and skips it when unset. Listeners run on whichever thread the
	 * native library calls from.
	 */
	private onviflib.OnMessageCallbackListener onMessageCallback = new onviflib.OnMessageCallbackListener(){
		public void on_message_callback(int msg_id, int arg1, int arg2, byte[] obj, int lParam) {
			String result = "";
			if(obj != null){
				try {
					result = new String(obj, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			// 0x100 is a device connect result and goes to every registered connect listener.
			if(msg_id == 0x100) {
				if(g_connect_callback_array.size() > 0){
					try {
						// Waits 30 ms before delivery; an interrupt jumps to the catch and skips
						// delivery to all listeners, since the loop sits inside the try.
						Thread.sleep(30);
						// A copy of the list is taken under its lock, so setOndevConnectCallback
						// and removeOndevConnectCallback may change it while delivery runs.
						ArrayList<PpviewClientInterface.OnDevConnectCallbackListener> listeners;
						synchronized (g_connect_callback_array) {
							listeners = new ArrayList<PpviewClientInterface.OnDevConnectCallbackListener>(g_connect_callback_array);
						}
						for(PpviewClientInterface.OnDevConnectCallbackListener m_connect_callback: listeners) {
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
				// 0xff is the p2p state: the decoded text is the device id, arg1 is passed as time
				// and arg2 as state.
				if(onC2dP2pStateCallback != null)onC2dP2pStateCallback.on_c2d_p2pstate(result, arg1,arg2);
			}
			else if(msg_id == 0x000) {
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
				// 0x003 is the answer to getnetifsettings: arg1 is the result and the decoded text
				// is the interface settings.
				if(m_dev_netif_callback != null)
					m_dev_netif_callback.on_get_dev_netif_callback(arg1, strData);
			} else if(msg_id == 0x004) {
				// 0x004 is the answer to setnetifsettings and carries only the result in arg1.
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
				// 0x001 carries one search result as text from vv_startsearch or
				// vv_startsearch_sm; with no C2D listener it is only printed.
				if (m_c2d_callback!= null) {
					m_c2d_callback.on_vv_search_dev_callback(strData);
				} else {
					System.out.println("search_thread to on_search_dev_callback--1");
				}
			} else if(msg_id == 0x010) {
				// 0x010 is the transparent channel; the bytes go out as received, without UTF-8
				// decoding.
				if(onTransparentCallbackListener != null)
					onTransparentCallbackListener.on_transparent_chl_callback(arg1, obj, lParam);
			}
			else if(msg_id == 0x102){
				// 0x102 and 0x104 report download and upgrade progress as arg1; 0x103 and 0x105
				// report a fixed 200 instead of a native argument.
				if(onC2dUpgradeFirmwareCallback!= null)onC2dUpgradeFirmwareCallback.on_c2d_DownloadProgressCallBack(arg1);
			} else if(msg_id == 0x103){
				if(onC2dUpgradeFirmwareCallback!= null)onC2dUpgradeFirmwareCallback.on_c2d_DownloadResultCallBack(200);
			} else if(msg_id == 0x104){
				if(onC2dUpgradeFirmwareCallback!= null)onC2dUpgradeFirmwareCallback.on_c2d_UpgradeProgressCallBack(arg1);
			}else if(msg_id == 0x105){
				if(onC2dUpgradeFirmwareCallback!= null)onC2dUpgradeFirmwareCallback.on_c2d_UpgradeFirmwareCallBack(200);
			} else if(msg_id==0x106){
				// 0x106 is SD card format progress, passed as arg1.
				if(onC2dSDCardCallback!=null)onC2dSDCardCallback.on_c2d_formatSdcardProCallBack(arg1);
			}
		}
	};
	/**
	 * Listener slots for the later feature groups; each is set by its own setter and read by
	 * worker threads without locking.
	 */
	private OnTransparentCallbackListener onTransparentCallbackListener = null;
	private OnC2sGetUnreadEventCountCallback onC2sGetUnreadCount = null;
	private OnC2sGetNewEventListCallback onC2sGetNewEventList = null;
	private OnC2sGetEventListCallback onC2sGetEventList = null;
	private OnC2sSetAllEventsReadedCallback onC2sSetAllEventsReaded = null;
	private OnC2sGetCamNewEventListCallback onC2sGetCamNewEventList = null;
	private OnC2sGetCamEventListCallback onC2sGetCamEventList = null;
	private OnC2sGetCamAlertStatusCallback onC2sGetCamAlertStatusCallback = null;
	private OnC2sSetCamAlertStatusCallback onC2sSetCamAlertStatusCallback = null;
	/**
	 * Catch-all push listener: decode_push_s2c_json calls it for every push kind it knows, before
	 * any of the narrower S2c listeners below.
	 */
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
	/**
	 * Filled by push_init_thread from getCid and signed into password change requests as the tag;
	 * it is an empty string until push init has run.
	 */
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
	
	/**
	 * Only reachable through getInstance.
	 */
	private PpviewClientInterface() {
		init();
	}
	 
	/**
	 * Starts the native library, registers the message sink, then creates the connect listener
	 * list; later calls return at once because bJniInited stays true.
	 */
	private void init() {
		if (bJniInited) {
			return;
		}
		onvif_zxy.onvifinit();
		onvif_zxy.setOnMessageCallback(onMessageCallback);
		g_connect_callback_array = new ArrayList<PpviewClientInterface.OnDevConnectCallbackListener>();
		bJniInited = true;
	}
	
	/**
	 * Shuts the native library down but leaves bJniInited true, so init will not start it again
	 * for this instance.
	 */
	@Deprecated
	public void release() {
		onvif_zxy.onvifuninit();
	}
	
	/**
	 * A null devId is replaced by an empty string before the native call; the other arguments go
	 * through unchanged.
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
	 * Sends a PTZ command only when value differs from the last one sent through any connector.
	 * Trace from a fresh start (mCmd 0): value 3 is sent, a second 3 returns 0 unsent, then 0 is
	 * sent. A first call with value 0 is skipped and returns 0, because mCmd starts at 0.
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
	 * Synchronized so two threads making the first call get one instance.
	 */
	public static synchronized PpviewClientInterface getInstance() {
		if(instance == null) {
			instance = new PpviewClientInterface();
		}
		return instance;
	}
	
	/**
	 * Starts JPush with debug output on, then, unless uid is empty, replaces the tag set with the
	 * comma-separated parts of uid; callback receives JPush's tag result.
	 */
	public void init_push(Context context, String uid, PushInitCallback callback){
		JPushInterface.setDebugMode(true);
		JPushInterface.init(context);
		if(TextUtils.isEmpty(uid)){
			return;
		}
		// The LinkedHashSet keeps the order and drops repeats, so "a,b,a" becomes the tags a and
		// b.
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
	 * Stores the server URLs, app key, app pass and p2p settings in the shared CShareData that
	 * every request builder reads. Returns false, and clears bInited, when url, appkey, pass or
	 * bindurl is null; the p2p and event arguments are not checked.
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
		// The native p2p client is set up only on the first success after bInited was false; later
		// calls update the stored values but do not restart it.
		if(!bInited)onvif_zxy.cliinitex(mSharedData.str_p2p_svr, mSharedData.m_p2p_port, mSharedData.str_p2p_secret);
		bInited = true;
		
		return true;
	}
	
	/**
	 * Returns 0 at once; the connection handle arrives later through on_create_connect_ip on a new
	 * thread, together with the user, password and tag passed here.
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
	 * Runs the native bind on a new thread and reports its result with the connector through
	 * on_bind_ip; the immediate return value is always 0.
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
	 * Same as Bind but calls bindLang with a fixed port of 80 and the given language string.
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
	 * Adding the same listener twice makes it fire twice per event; removeOndevConnectCallback
	 * removes one entry per call.
	 */
	public void setOndevConnectCallback(
			PpviewClientInterface.OnDevConnectCallbackListener m_connect_callback) {
		synchronized (g_connect_callback_array) {
			g_connect_callback_array.add(m_connect_callback);
		}
	}
	
	public void removeOndevConnectCallback(
			PpviewClientInterface.OnDevConnectCallbackListener m_connect_callback) {
		synchronized (g_connect_callback_array) {
			g_connect_callback_array.remove(m_connect_callback);
		}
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
	 * Writes the same slot as setOnUserCallback, so whichever of the two is called last wins.
	 */
	@Deprecated
	public void setOnResetPassCallback(
			OnUserCallbackListener m_reset_callback) {
		this.m_user_callback = m_reset_callback;
	}



    public void setOnCamListCallback(OnCamListCallbackListener callback) {
        m_camlist_callback = callback;
    }

    public void setOnCamListExCallback(OnCamListExCallbackListener callback) {
        m_camlistEx_callback = callback;
    }

    public void setOnCamListSPCallback(OnCamListSPCallbackListener callback) {
        m_camlistSP_callback = callback;
    }

    public void setOnCamListChangeCallback(OnCamListChangeCallbackListener callback) {
        m_camlist_change_callback = callback;
    }

    public void setOnDevListCallback(OnDevListCallbackListener callback) {
        m_devlist_callback = callback;
    }

    public void setOnDevListSPCallback(OnDevListSPCallbackListener callback){
        m_devlistSP_callback = callback;
    }

    public void setOnSetListSPCallback(OnSetListSPCallbackListener callback) {
        m_listSp_set_callback = callback;
    }

    public void setOnListSPSnCallback(OnListSPSnCallbackListener callback) {
        m_list_sp_sn_callback = callback;
    }

    public void setOnDevSetCallback(OnDevSetCallbackListener callback) {
        m_dev_set_callback = callback;
    }

    public void setOnGetUsrinfoByMobileCallback(OnGetUsrinfoByMobileCallback callback){
        get_usrinfo_by_mobile_callback = callback;
    }

    public void setTransparentCallbackListener(OnTransparentCallbackListener listener) {
        onTransparentCallbackListener = listener;
    }

    /**
     * Every c2s launcher below follows this pattern: -1 when SetAppInfo has not succeeded,
     * otherwise it starts a worker thread and returns at once, and the real result arrives through
     * a listener.
     */
    public int c2s_get_regverify_type_fun() {
        if (!bInited) {
            return -1;
        }
        new Thread(new get_regverify_type_thread()).start();
        return 0;
    }

    /**
     * mobile is sent as the request's session string, and the image arrives through
     * on_get_pic_vcode_callback.
     */
    public int c2s_get_pic_vcode_fun(String mobile) {
        if (!bInited) {
            return -1;
        }
        new Thread(new get_pic_vcode_thread(mobile)).start();
        return 0;
    }

    /**
     * mobile becomes the session string and vcode the code to check; the result arrives through
     * on_check_pic_vcode_callback.
     */
    public int c2s_pic_vcode_check_fun(String mobile, String vcode) {
        if (!bInited) {
            return -1;
        }
        new Thread(new pic_vcode_check_thread(mobile, vcode)).start();
        return 0;
    }

    /**
     * isReg becomes checkexist 1 or 0 in the request.
     */
    public int c2s_get_sms_vcode_fun(boolean isReg, String mobile) {
        if (!bInited) {
            return -1;
        }
        new Thread(new get_sms_vcode_thread(isReg, mobile)).start();
        return 0;
    }

    public int c2s_get_email_vcode_fun(boolean isReg, String email) {
        if (!bInited) {
            return -1;
        }
        new Thread(new get_email_vcode_thread(isReg, email)).start();
        return 0;
    }

    /**
     * The raw reply body, not a parsed object, is passed to on_get_usrinfo_callback.
     */
    public int c2s_get_usrinfo_thread(String user) {
        if (!bInited) {
            return -1;
        }
        new Thread(new get_usrinfo_thread(user)).start();
        return 0;
    }

    /**
     * The reply's username and email reach on_get_usrinfo_by_mobile_callback.
     */
    public int c2s_get_usrinfo_by_mobile_thread(String mobile) {
        if (!bInited) {
            return -1;
        }
        new Thread(new get_usrinfo_by_mobile_thread(mobile)).start();
        return 0;
    }

    public int c2s_sms_vcode_check_fun(String mobile, String vcode) {
        if (!bInited) {
            return -1;
        }
        new Thread(new sms_vcode_check_thread(mobile, vcode)).start();
        return 0;
    }

    public int c2s_user_check_fun(String user) {
        if (!bInited) {
            return -1;
        }
        new Thread(new user_check_thread(user)).start();
        return 0;
    }

    /**
     * Arguments are passed on by position: vcode is sent as the session string and params as the
     * verification code.
     */
    public int c2s_user_regist_fun(String user, String pass, String nick, String email, String mobile, String vcode, String params) {
        if (!bInited) {
            return -1;
        }
        new Thread(new user_regist_thread(user, pass, nick, email, mobile, vcode, params)).start();
        return 0;
    }

    /**
     * Arguments are passed on by position: email is sent as the session string and echoed back as
     * the info string of on_reset_pass_callback with type 0.
     */
    public int c2s_user_resetpass_email_fun(String user, String email, String vcode) {
        if (!bInited) {
            return -1;
        }
        new Thread(new user_resetpass_email_thread(user, email, vcode)).start();
        return 0;
    }

    /**
     * Arguments are passed on by position: user is sent as the mobile, mobile as the code and
     * vcode as the new password, which is MD5-hashed before sending.
     */
    public int c2s_user_resetpass_sms_fun(String user, String mobile, String vcode) {
        if (!bInited) {
            return -1;
        }
        new Thread(new user_resetpass_sms_thread(user, mobile, vcode)).start();
        return 0;
    }

    /**
     * The single argument is sent as the e-mail address of the v2 reset request.
     */
    public int c2s_user_resetpass_emailv2_fun(String user) {
        if (!bInited) {
            return -1;
        }
        new Thread(new user_resetpass_emailv2_thread(user)).start();
        return 0;
    }

    /**
     * The thread hashes both passwords with MD5 in its constructor, so the plain passwords are not
     * kept apart from the new one that is echoed back.
     */
    public int c2s_user_modify_pass_fun(String user, String oldPass, String newPass) {
        if (!bInited) {
            return -1;
        }
        new Thread(new user_modify_pass_thread(user, oldPass, newPass)).start();
        return 0;
    }

    public int c2s_user_modify_nick_fun(String user,String pass,String nick){
        if (!bInited)
            return -1;
        new Thread(new modifyNickInfo_thread(user,pass,nick)).start();
        return 0;
    }

    public int c2s_user_modify_email_fun(String user,String pass,String email){
        if(!bInited)
            return -1;
        new Thread(new modifyEmailInfo_thread(user,pass,email)).start();
        return 0;
    }

    /**
     * Returns 0; the decrypted device list arrives through OnDevListCallbackListener with usr_tag
     * echoed back.
     */
    public int c2s_get_dev_list_fun(String user, String pass, Object usr_tag) {
        if (!bInited) {
            return -1;
        }
        new Thread(new get_dev_list_thread(user, pass, usr_tag)).start();
        return 0;
    }

    /**
     * Unlike the plain list call, this returns 1 after starting the thread.
     */
    public int c2s_get_dev_list_sp_fun(String user, String pass, Object usr_tag) {
        if (!bInited) {
            return -1;
        }
        new Thread(new get_dev_list_sp_thread(user,pass,usr_tag)).start();
        return 1;
    }

    /**
     * Arguments are passed on by position: g_sn is hashed as the password, gson_data is the list
     * to encrypt and upload, and pass is echoed back as the tag.
     */
    public int  c2s_set_dev_list_sp_fun(String user,String g_sn ,String gson_data, String pass){
        if (!bInited) {
            return -1;
        }
        new Thread(new set_dev_list_sp_thread(user,g_sn,gson_data,pass)).start();
        return 1;
    }

    /**
     * dev_sn is hashed as the request password and cid is echoed back as the sn in
     * on_camlist_callback.
     */
    public int c2s_get_cam_list_fun(String user,String dev_sn,short cid)
    {
        if(!bInited)
            return -1;
        new Thread(new get_cam_list_thread(user,dev_sn,cid)).start();
        return 0;

    }

    /**
     * Uses the same worker as c2s_get_cam_list_fun with sn -1, so both camera list listeners fire
     * if both are set.
     */
    public int c2s_get_cam_list_ex_fun(String user, String pass) {
        if (!bInited) {
            return -1;
        }
        new Thread(new get_cam_list_thread(user,pass, (short) -1)).start();
        return 0;
    }

    public int c2s_get_cam_list_sp_fun(String user, String pass, short cid) {
        if (!bInited) {
            return -1;
        }
        new Thread(new get_cam_list_sp_thread(user,pass,cid)).start();
        return 1;
    }

    /**
     * jsoncam is encrypted and uploaded; jsoncid is only echoed back as the tag.
     */
    public int c2s_set_cam_list_sp_fun(String user, String pass,String jsoncam ,String jsoncid){
        if (!bInited) {
            return -1;
        }
        new Thread(new set_cam_list_sp_thread(user,pass,jsoncam,jsoncid)).start();
        return 1;

    }

    /**
     * cam_sn is hashed as the request password; the list sn arrives through
     * on_camlist_sn_callback.
     */
    public int c2s_get_camlist_sn_fun(String user,String cam_sn)
    {
        if(!bInited)
            return -1;
        new Thread(new get_camlist_sn_thread(user,cam_sn)).start();
        return 0;

    }

    /**
     * dev_sn is hashed as the password and cam_sn is echoed back as the tag string.
     */
    public int c2s_get_list_sp_sn_fun(String user,String dev_sn,String cam_sn)
    {
        if(!bInited)
            return -1;
        new Thread(new get_list_sp_sn_thread(user,dev_sn,cam_sn)).start();
        return 1;

    }

    /**
     * Arguments are passed on by position: dev_sn is the password, cid the echoed sn, group_sn the
     * new group name, nickname the parent group id and json the tag.
     */
    public int c2s_new_group_fun(String user, String dev_sn,short cid,String group_sn,String nickname,String json)
    {
        if(!bInited)
            return -1;
        new Thread(new new_group_thread(user,dev_sn,cid,group_sn,nickname,json)).start();
        return 0;
    }

    /**
     * Arguments are passed on by position: group_sn is sent as the new group name and nickname as
     * the group id.
     */
    public int c2s_rename_group_fun(String user, String dev_sn,short cid,String group_sn,String nickname,String json)
    {
        if(!bInited)
            return -1;
        new Thread(new rename_group_thread(user,dev_sn,cid,group_sn,nickname,json)).start();
        return 0;
    }

    /**
     * Arguments are passed on by position: old_group_sn is the group moved, group_sn the target
     * and nickname the echoed old group.
     */
    public int c2s_move_group_fun(String user, String dev_sn,short cid,String old_group_sn,String group_sn,String nickname,String json)
    {
        if(!bInited)
            return -1;
        new Thread(new move_group_thread(user, dev_sn, cid, old_group_sn, group_sn, nickname, json)).start();
        return 0;
    }


    /**
     * Arguments are passed on by position: old_group_cam becomes the new group name, new_group its
     * parent and json the camera id moved.
     */
    public int c2s_move_cam_new_group_fun(String user,String dev_sn,short cid,String old_group_cam,String new_group,String json)
    {
        if(!bInited)
            return -1;
        new Thread(new move_cam_to_new_group_thread(user, dev_sn, cid, old_group_cam, new_group, json)).start();
        return 0;
    }

    /**
     * Arguments are passed on by position: old_group_sn is the new group name, group_sn its
     * parent, new_group_sn the echoed old parent and json the group moved.
     */
    public int c2s_move_group_new_group_fun(String user, String dev_sn,short cid,String old_group_sn,String group_sn,String new_group_sn,String json)
    {
        if(!bInited)
            return -1;
        new Thread(new move_group_to_new_group_thread(user, dev_sn, cid, old_group_sn, group_sn, new_group_sn, json)).start();
        return 0;
    }

    /**
     * Arguments are passed on by position: child_cid is the group removed, group_cid is echoed as
     * the parent and child_group as the tag.
     */
    public int c2s_delete_group_fun(String user, String dev_sn,short cid,String child_cid,String group_cid,String child_group)
    {
        if(!bInited)
            return -1;
        new Thread(new delete_group_thread(user, dev_sn, cid, child_cid, group_cid, child_group)).start();
        return 0;
    }

    /**
     * dev_sn is hashed as the password and dev_nickname is sent as the device id to remove.
     */
    public int c2s_delete_dev_fun(String user, String dev_sn,String dev_nickname,Object usr_tag)
    {
        if(!bInited)
            return -1;
        new Thread(new delete_dev_thread(user, dev_sn, dev_nickname,usr_tag)).start();
        return 0;
    }
    /**
     * Arguments are passed on by position: cam_id is sent as the new camera name and nickname as
     * the camera id.
     */
    public int c2s_rename_cam_fun(String user, String dev_sn,short cid,String cam_id,String nickname,String json)
    {
        if(!bInited)
            return -1;
        new Thread(new rename_cam_thread(user, dev_sn, cid, cam_id, nickname, json)).start();
        return 0;
    }

    /**
     * Arguments are passed on by position: cam_sn is the camera moved, old_group the target group,
     * new_group the echoed tag and index the move type.
     */
    public int c2s_move_cam_fun(String user, String dev_sn,short cid,String cam_sn,String old_group,String new_group,int index)
    {
        if(!bInited)
            return -1;
        new Thread(new move_camera_thread(user, dev_sn, cid, cam_sn, old_group, new_group,index)).start();
        return 0;
    }



    /**
     * Runs the HTTP request on the calling thread and returns its bitmap. The key is the MD5 of
     * msg, app key, seconds, app pass, MD5 of pass and cam_id joined by "|".
     */
    public Bitmap c2s_get_cam_pic(String user,String pass,String cam_id)
    {
        long timestamp = System.currentTimeMillis()/1000;

        c2s_get_cam_pic get_cam_pic = new c2s_get_cam_pic();
        get_cam_pic.msg = "c2s.get_cam_pic";
        get_cam_pic.timestamp = timestamp;
        get_cam_pic.app_key = mSharedData.m_appkey;
        get_cam_pic.user = user;

        String md5 = tool_md5.getMD5Str(pass);
        get_cam_pic.cam_id = cam_id;
        get_cam_pic.key = tool_md5.getMD5Str(get_cam_pic.msg+"|"+
                get_cam_pic.app_key + "|" +
                timestamp + "|" +
                mSharedData.m_pass + "|" +
                md5+ "|" +
                get_cam_pic.cam_id
        );
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(get_cam_pic);
        Bitmap bmp = tool_http.PostJsonReq_bitmap(json);
        return bmp;
    }

    /**
     * Does not check bInited; son_id is the server URL the request is posted to.
     */
    public int c2s_get_access_url_fun(String user, String son_id, Object usr_tag) {
        new Thread(new get_access_url_thread(user, son_id, usr_tag)).start();
        return 0;
    }

    /**
     * Arguments are passed on by position: dev_sn and dev_user are sent as the device user and
     * password, dev_pass is echoed as a session string, and ptzenable picks the listener (0 C2D, 1
     * device info).
     */
    public int c2d_get_devinfo_fun(long connector, String dev_sn, String dev_user, String dev_pass, int ptzenable)
    {
        new Thread(new get_devinfo_thread(connector,dev_sn,dev_user,dev_pass,ptzenable)).start();
        return 0;
    }

    /**
     * The JPEG helpers below call the native encoder directly on the calling thread and return its
     * result.
     */
    public int c2d_yuv420_to_jpg_fun(int width, int height, int quality, byte[] ydata, byte[] udata, byte[] vdata, byte[] out) {
        return onvif_zxy.yuv420jpg(width, height, quality, ydata, udata, vdata, out);
    }

    public int c2d_rgb565_to_jpg_fun(int width, int height, int quality, byte[] rgb, byte[] out) {
        return onvif_zxy.rgb565jpg(width, height, quality, rgb, out);
    }

    public int c2d_yuv420_to_jpgfile_fun(int width, int height, int quality, byte[] ydata, byte[] udata, byte[] vdata, String path) {
        return onvif_zxy.yuv420jpgfile(width, height, quality, ydata, udata, vdata, path);
    }

    public int c2d_rgb565_to_jpgfile_fun(int width, int height, int quality, byte[] rgb, String path) {
        return onvif_zxy.rgb565jpgfile(width, height, quality, rgb, path);
    }

    /**
     * Does not check bInited; the native result reaches on_setpass_callback together with usr_tag.
     */
    public int c2d_set_pass_fun(long connector, String dev_user, String dev_pass, String dev_newpass, Object usr_tag) {
        new Thread(new set_pass_thread(connector, dev_user, dev_pass, dev_newpass, usr_tag)).start();
        return 0;
    }

    /**
     * Calls the native password change on a worker thread, then hands the result and the caller's
     * tag to the device-set listener.
     */
    private class set_pass_thread implements Runnable {
        private long m_connector;
        private String m_dev_user;
        private String m_dev_pass;
        private String m_dev_newpass;
        private Object m_usr_tag;

        set_pass_thread(long connector, String dev_user, String dev_pass, String dev_newpass, Object usr_tag) {
            m_connector = connector;
            m_dev_user = dev_user;
            m_dev_pass = dev_pass;
            m_dev_newpass = dev_newpass;
            m_usr_tag = usr_tag;
        }

        @Override
        public void run() {
            int ret = onvif_zxy.cliSetpass(m_connector, m_dev_user, m_dev_pass, m_dev_newpass);
            if (m_dev_set_callback != null) {
                m_dev_set_callback.on_setpass_callback(ret, m_usr_tag);
            }
        }
    }

    /**
     * Direct native calls on the calling thread; the int handle they share is not stored in
     * playerHashMap.
     */
    public int createRtspClient(String url, String user, String pass, String devId, int channel, int stream) {
        return onvif_zxy.createRtspClient(url, user, pass, devId, channel, stream);
    }

    public int setRtspClientFramerate(final int handle, final int framerate) {
        return onvif_zxy.setRtspClientFramerate(handle, framerate);
    }

    public int StartPlayUrlEx(int handle) {
        return onvif_zxy.StartPlayUrlEx(handle);
    }

    public int SuspendPlay(int handle) {
        return onvif_zxy.SuspendPlay(handle);
    }

    public int StopPlay(int handle) {
        return onvif_zxy.StopPlay(handle);
    }

    /**
     * Returns the cached handle when the key exists, ignoring the new user, pass and stream. A
     * zero or negative native result is returned uncached, so the next call tries again.
     */
    public int CreatePlayer(String devId, String user, String pass, int channelId, int stream) {
        String key = devId + channelId;
        int handle = 0;
        if (playerHashMap.containsKey(key)) {
            handle = playerHashMap.get(key);
        } else {
            handle = onvif_zxy.CreatePlayer(devId, user, pass, channelId, stream);
            if (handle > 0) {
                playerHashMap.put(key, handle);
            }
        }
        return handle;
    }

    /**
     * devId is used only to build the cache key; the native call gets the IP address instead.
     */
    public int CreatePlayerIP(String devId, String user, String pass, String ip, int channelId, int stream) {
        String key = devId + channelId;
        int handle = 0;
        if (playerHashMap.containsKey(key)) {
            handle = playerHashMap.get(key);
        } else {
            handle = onvif_zxy.CreatePlayerIP(user, pass, ip, channelId, stream);
            if (handle > 0) {
                playerHashMap.put(key, handle);
            }
        }
        return handle;
    }

    /**
     * Returns 1 when no player is cached for the key; otherwise releases the native player and
     * drops the key, whatever the native result.
     */
    public int ReleasePlayer(final String devId, int channelId) {
        String key = devId + channelId;
        int ret = 1;
        int handle = -1;
        if (playerHashMap.containsKey(key)) {
            handle = playerHashMap.get(key);

            Log.e(TAG, "ReleasePlayer     handler="+handle + "    key:"+key );
            ret = onvif_zxy.ReleasePlayer(handle);
            playerHashMap.remove(key);
        }
        return ret;
    }

    /**
     * Releases every cached player, ignoring each native result, then empties the map; always
     * returns 0.
     */
    public int ReleaseAllPlayer() {
        for (Map.Entry<String, Integer> entry : playerHashMap.entrySet())
        {
            int handler = entry.getValue();
            Log.e(TAG, "ReleasePlayer     handler="+handler );
            onvif_zxy.ReleasePlayer(handler);
        }
        playerHashMap.clear();
        return 0;

    }


    /**
     * Returns 1 when no player exists for the key, so a caller cannot tell this case from a native
     * result of 1.
     */
    public int StartPlay(String devId, int channelId, int stream) {
        String key = devId + channelId;
        int ret = 1;
        int handle = -1;
        if (playerHashMap.containsKey(key)) {
            handle = playerHashMap.get(key);
            Log.e(TAG, "StartPlay     handler=" + handle + "    key:" + key);
            ret = onvif_zxy.StartPlay(handle, stream);
        }
        return ret;
    }

    /**
     * Always returns 1, whether or not a player was found and suspended.
     */
    public int PlayerSuspend(String devId, int channelId) {
        String key = devId + channelId;
        int ret = 1;
        int handle = -1;
        if (playerHashMap.containsKey(key)) {
            handle = playerHashMap.get(key);
            onvif_zxy.PlayerSuspend(handle);
        }
        return ret;
    }

    public int PlayerStop(String devId, int channelId) {
        String key = devId + channelId;
        int ret = 1;
        int handle = -1;
        Log.e("DEBUG", "    key:" + key);
        if (playerHashMap.containsKey(key)) {
            handle = playerHashMap.get(key);
            Log.e(TAG, "PlayerStop     handler=" + handle + "    key:" + key);
            ret = onvif_zxy.PlayerStop(handle);
        }
        return ret;
    }

    /**
     * Returns the cached handle widened to long, or -1 when no player exists for the key.
     */
    public long getPlayHandler(String devId, int channelId) {
        String key = devId + channelId;
        if (playerHashMap.containsKey(key)) {
            return playerHashMap.get(key);
        }
        return -1;
    }

    /**
     * The native call fills p; a non-zero return gives null instead of a partly filled object.
     */
    public CCStreamStatParams playerGetStreamStat(long playerhandle) {
        CCStreamStatParams p = new CCStreamStatParams();
        int ret = onvif_zxy.playerGetStreamStat(playerhandle, p);
        if (ret == 0) {
            return p;
        } else {
            return null;
        }
    }

    /**
     * Logs handle 0 when no player exists and returns 1 without calling native code.
     */
    public int PlayerPtz(String devId, int channelId, int stream, int cmd, int value, int bStop) {
        String key = devId + channelId;
        int ret = 1;
        int handle = 0;
        if (playerHashMap.containsKey(key)) {
            handle = playerHashMap.get(key);
            Log.e(TAG, "playerPtz     cmd=" + cmd);
            ret = onvif_zxy.playerPtz(handle, channelId, stream, cmd, value, bStop);
        }
        Log.i(TAG, "ptzCtrl    handler=" + handle + "    devid=" + devId + "   cid=" + channelId + "     sid=" + stream + "    cmd=" + cmd);
        return ret;
    }

    /**
     * The PlayerHasAudio, SetAudioStatus and GetAudioStatus lookups all return 1 when no cached
     * player matches the key.
     */
    public int PlayerHasAudio(String devId, int channelId) {
        String key = devId + channelId;
        int ret = 1;
        int handle = 0;
        if (playerHashMap.containsKey(key)) {
            handle = playerHashMap.get(key);
            ret = onvif_zxy.PlayeHasAudio(handle);
        }
        return ret;
    }

    public int SetAudioStatus(String devId, int channelId, int param) {
        String key = devId + channelId;
        int ret = 1;
        int handle = 0;
        if (playerHashMap.containsKey(key)) {
            handle = playerHashMap.get(key);
            ret = onvif_zxy.SetAudioStatus(handle, param);
        }
        return ret;
    }

    public int GetAudioStatus(String devId, int channelId) {
        String key = devId + channelId;
        int ret = 1;
        int handle = 0;
        if (playerHashMap.containsKey(key)) {
            handle = playerHashMap.get(key);
            ret = onvif_zxy.GetAudioStatus(handle);
        }
        return ret;
    }

    /**
     * Pass-through frame and stream helpers that take raw handles rather than cache keys.
     */
    public int ReplayeGetVideoFrame(int playerhandle, CVideoStreamParams videoParam, byte[] audio, byte[] videoframe, byte[] h264data, int timestamp_sec, int timestamp_usec) {
        return onvif_zxy.ReplayeGetVideoFrame(playerhandle, videoParam, audio, videoframe, h264data, timestamp_sec, timestamp_usec);
    }

    public int ReplayeGetAudioFrame(int handle, CAudioParams params, byte[] data) {
        return onvif_zxy.ReplayeGetAudioFrame(handle, params, data);
    }

    public int Streamexists(int handle) {
        return onvif_zxy.Streamexists(handle);
    }

    /**
     * Same caching rule as CreatePlayer but in replayerHashMap; only positive handles are kept.
     */
    public int ReplayerCreate(String dev_sn, String user, String pass, int brand, int channelId) {
        String key = dev_sn + channelId;
        int handle = 0;
        if (replayerHashMap.containsKey(key)) {
            handle = replayerHashMap.get(key);
        } else {
            handle = onvif_zxy.ReplayerCreate(dev_sn, user, pass, brand, channelId);
            if (handle > 0) {
                replayerHashMap.put(key, handle);
            }
        }
        return handle;
    }

	/**
	 * Releases every cached replayer, clears the map and always returns 0.
	 */
	public int ReplayerRelease() {
		for (Map.Entry<String, Integer> entry : this.replayerHashMap.entrySet()) {
			int h = entry.getValue();
			this.onvif_zxy.ReplayerRelease(h);
		}
		this.replayerHashMap.clear();
		return 0;
	}

	/**
	 * Each replayer helper below looks up the same devid + channel key and returns 1 when no
	 * handle is cached.
	 */
	public int ReplayerStartBytime(String devid, int channel, String starttime) {
		String s = devid + channel;
		if (replayerHashMap.containsKey(s)) {
			int h = replayerHashMap.get(s);
			return this.onvif_zxy.ReplayerStartBytime(h, starttime);
		}
		return 1;
	}

	public int ReplayerStop(String devid, int channel) {
		String s = devid + channel;
		if (replayerHashMap.containsKey(s)) {
			int h = replayerHashMap.get(s);
			return this.onvif_zxy.ReplayerStop(h);
		}
		return 1;
	}

	/**
	 * Always returns 1, even after a successful native suspend.
	 */
	public int ReplayerSuspend(String devid, int channel) {
		String s = devid + channel;
		if (replayerHashMap.containsKey(s)) {
			int h = replayerHashMap.get(s);
			this.onvif_zxy.ReplayerSuspend(h);
		}
		return 1;
	}

	public int ReplayeHasAudio(String devid, int channel) {
		String s = devid + channel;
		if (replayerHashMap.containsKey(s)) {
			int h = replayerHashMap.get(s);
			return this.onvif_zxy.ReplayeHasAudio(h);
		}
		return 1;
	}

	public int ReplayeSetAudioStatus(String devid, int channel, int bActive) {
		String s = devid + channel;
		if (replayerHashMap.containsKey(s)) {
			int h = replayerHashMap.get(s);
			return this.onvif_zxy.ReplayeSetAudioStatus(h, bActive);
		}
		return 1;
	}

	/**
	 * Returns the cached replayer handle, or -1 when the key is missing.
	 */
	public long getReplayHandler(String devid, int channel) {
		String s = devid + channel;
		if (replayerHashMap.containsKey(s)) {
			int h = replayerHashMap.get(s);
			return h;
		}
		return -1;
	}

	public int ReplayeGetAudioStatus(String devid, int channel) {
		String s = devid + channel;
		if (replayerHashMap.containsKey(s)) {
			int h = replayerHashMap.get(s);
			return this.onvif_zxy.ReplayeGetAudioStatus(h);
		}
		return 1;
	}

	/**
	 * Frame fetchers that pass the caller's buffers straight to native code; buffer sizes are the
	 * caller's responsibility.
	 */
	public int GetVideoFrame(int iHandle, int iTime, CVideoStreamParams pHd, byte[] pMBuf, byte[] pPBuf, byte[] pFBuf, int wantw, int wanth) {
		return this.onvif_zxy.GetVideoFrame(iHandle, iTime, pHd, pMBuf, pPBuf, pFBuf, wantw, wanth);
	}


	public int GetAudioFrame(int iHandle, int iTime, CAudioParams pHd, byte[] pBuf) {
		return this.onvif_zxy.GetAudioFrame(iHandle, iTime, pHd, pBuf);
	}

	public int Setaudiostatus(int hanlde, int status) {
		return this.onvif_zxy.Setaudiostatus(hanlde, status);
	}

	public int p2ptalkenable(int handle) {
		return this.onvif_zxy.p2ptalkenable(handle);
	}

	public int p2psendsize(int handle) {
		return this.onvif_zxy.p2psendsize(handle);
	}

	public int sendaudio(int handle, byte[] data, int len) {
		return this.onvif_zxy.sendaudio(handle, data, len);
	}

	/**
	 * Results come back asynchronously through native message 0x003 to OnDevNetIfCallbackListener;
	 * this overload passes a null unique id.
	 */
	public int getnetifsettings(String host, String user, String pass) {
		return this.onvif_zxy.getnetifsettings(host, user, pass, null);
	}

	public int getnetifsettings(String host, String user, String pass, String uniqueid) {
		return this.onvif_zxy.getnetifsettings(host, user, pass, uniqueid);
	}

	public int stopgetnetifsettings() {
		return this.onvif_zxy.stopgetnetifsettings();
	}

	/**
	 * Passes a null sname; the result comes back through native message 0x004.
	 */
	public int setnetifsettings(String host, String user, String pass) {
		return this.onvif_zxy.setnetifsettings(host, user, null, pass);
	}

	public int setnetifsettings(String host, String user, String sname, String pass) {
		return this.onvif_zxy.setnetifsettings(host, user, sname, pass);
	}

	public int stopsetnetifsettings() {
		return this.onvif_zxy.stopsetnetifsettings();
	}

	/**
	 * Holds the Wi-Fi multicast lock so multicast search replies can be received, then starts
	 * native search; each found device arrives as message 0x001.
	 */
	public int vv_startsearch(android.content.Context pctx) {
		if (multicastLock == null) {
			WifiManager wm;
			wm = (WifiManager) pctx.getSystemService(Context.WIFI_SERVICE);
			multicastLock = wm.createMulticastLock("multicast.test");
		}
		if (!multicastLock.isHeld())
			multicastLock.acquire();

		return this.onvif_zxy.startsearch();
	}

	/**
	 * Same as vv_startsearch but starts the native startsearchSm variant.
	 */
	public int vv_startsearch_sm(android.content.Context pctx) {
		if (multicastLock == null) {
			WifiManager wm;
			wm = (WifiManager) pctx.getSystemService(Context.WIFI_SERVICE);
			multicastLock = wm.createMulticastLock("multicast.test");
		}
		if (!multicastLock.isHeld())
			multicastLock.acquire();

		return this.onvif_zxy.startsearchSm();
	}

	/**
	 * Stops native search first, then releases the multicast lock only if it is held.
	 */
	public int vv_stopsearch() {
		int val = this.onvif_zxy.stopsearch();
		if (multicastLock != null && multicastLock.isHeld()) {
			multicastLock.release();
		}
		return val;
	}

	/**
	 * Voice talk helpers are direct native calls on the calling thread.
	 */
	public int vv_voicetalk_start(long pdata, int iFlago, String userName, String password) {
		return this.onvif_zxy.voicetalkstart(pdata, iFlago, userName, password);
	}

	public int vv_voicetalk_getparam(CVoiceParams pParam) {
		return this.onvif_zxy.voicetalkgetparam(pParam);
	}

	public int vv_voicetalk_send(byte[] data, int len) {
		return this.onvif_zxy.voicetalksend(data, len);
	}

	public int vv_voicetalk_get(byte[] data) {
		return this.onvif_zxy.voicetalkget(data);
	}

	public int vv_voicetalk_stop() {
		return this.onvif_zxy.voicetalkstop();
	}

	/**
	 * Holds the multicast lock while a worker thread runs the native Wi-Fi configuration; always
	 * returns 0, and wifistopconfig ends it.
	 */
	public int wifistartconfig(android.content.Context pctx, String ssid, String key) {
		if (multicastLock == null) {
			WifiManager wm;
			wm = (WifiManager) pctx.getSystemService(Context.WIFI_SERVICE);
			multicastLock = wm.createMulticastLock("multicast.vv");
		}
		if (!multicastLock.isHeld())
			multicastLock.acquire();

		wificonfig_thread r = new wificonfig_thread(ssid, key);
		new Thread(r).start();
		return 0;
	}

	/**
	 * Carries the SSID and key to the native configuration call; the language is fixed when the
	 * object is built.
	 */
	private class wificonfig_thread implements Runnable {
		private String m_ssid;
		private String m_pass;
		private String lang;
		wificonfig_thread(String ssid, String pass) {
			m_ssid = ssid;
			m_pass = pass;

			// "zh" when the default locale language is Chinese, otherwise "en".
			lang = "zh";
			if (!Locale.getDefault().getLanguage().equals("zh")) {
				lang = "en";
			}else {
				lang = "zh";
			}
		}

		public void run() {
			// Reads the saved login name and password at run time and passes them with the Wi-Fi
			// details.
			SaveParammeter cLogin = SaveParammeter.getInstance();
			onvif_zxy.wifistartconfigEx(m_ssid, m_pass, cLogin.getStrUserName(), cLogin.getStrUserPass(), lang);
		}
	}

	/**
	 * Stops native configuration, then releases the shared multicast lock if held.
	 */
	public void wifistopconfig() {
		onvif_zxy.wifistopconfig();

		if (multicastLock != null && multicastLock.isHeld()) {
			multicastLock.release();
		}
	}

	/**
	 * The sonic modulator calls are used by PlayInfo to turn text into sound.
	 */
	@Deprecated
	public void vvsonicModulatorInit() {
		onvif_zxy.vvsonicModulatorInit();
	}

	@Deprecated
	public int vvsonicModulatorDelete() {
		return onvif_zxy.vvsonicModulatorDelete();
	}

	@Deprecated
	public int vvsonicModulatorModulate(byte[] buff, int len) {
		return onvif_zxy.vvsonicModulatorModulate(buff, len);
	}

	@Deprecated
	public int vvsonicModulatorGetBuffer(byte[] buffer, int len) {
		return onvif_zxy.vvsonicModulatorGetBuffer(buffer, len);
	}

	// Decrypts the credentials of all cameras in this group and its subgroups, recursively
	private void parse_groupitem(group_item dstgroupitem, String appkeypass) {
		// Decrypts each camera's dev_user and dev_pass in place with appkeypass, then recurses
		// into child groups; null groups and null cameras are skipped.
		if (dstgroupitem == null)
			return;

		ArrayList<cam_item> dstgroupcams = dstgroupitem.cams;
		ArrayList<group_item> dstgroupgroups = dstgroupitem.groups;

		String strUser = null;
		String strPass = null;
		cam_item dstgroupcam;

		// camlist
		if (dstgroupcams != null) {
			for (int i = 0; i < dstgroupcams.size(); i++) {
				dstgroupcam = dstgroupcams.get(i);
				if (dstgroupcam == null)
					continue;
				strUser = dstgroupcam.dev_user;
				strPass = dstgroupcam.dev_pass;
				dstgroupcam.dev_user = onvif_zxy.s2cdecrypt(strUser, appkeypass);
				dstgroupcam.dev_pass = onvif_zxy.s2cdecrypt(strPass, appkeypass);
			}
		}

		// group
		if (dstgroupgroups != null) {
			for (int j = 0; j < dstgroupgroups.size(); j++) {
				group_item dstgroupgroup = dstgroupgroups.get(j);
				if (dstgroupgroup == null)
					continue;
				parse_groupitem(dstgroupgroup, appkeypass);
			}
		}
	}

	/**
	 * Parses a camera list reply, decrypts the top-level cameras' credentials and every nested
	 * group, and returns the list as new JSON. Returns null for null input, a null key or an
	 * unparsable reply.
	 */
	private String decode_cam_list(String json, String appkeypass) {
		if (json == null || appkeypass == null) {
			return null;
		}
		String strUser = null;
		String strPass = null;
		Gson gsonParse = new GsonBuilder().create();

		s2c_get_cam_list dst_s2c_cam_list = gsonParse.fromJson(json, s2c_get_cam_list.class);

		if (dst_s2c_cam_list == null) {
			return null;
		}

		ArrayList<cam_item> camlist = dst_s2c_cam_list.cams;
		ArrayList<group_item> groups = dst_s2c_cam_list.groups;

		// camlist
		if (camlist != null) {
			for (cam_item item : camlist) {

				if (item == null) continue;
				strUser = item.dev_user;
				strPass = item.dev_pass;
				item.dev_user = onvif_zxy.s2cdecrypt(strUser, appkeypass);
				item.dev_pass = onvif_zxy.s2cdecrypt(strPass, appkeypass);
			}
		}

		// group
		if (groups != null) {
			for (group_item item : groups) {
				if (item == null)
					continue;
				parse_groupitem(item, appkeypass);
			}
		}

		String newJson = gsonParse.toJson(dst_s2c_cam_list);
		if (newJson == null) {
			return null;
		}
		return newJson;
	}

	/**
	 * Same as decode_cam_list for device lists, which have no groups; only dev_user and dev_pass
	 * are decrypted.
	 */
	private String decode_dev_list(String json, String appkeypass) {
		if (json == null || appkeypass == null) {
			return null;
		}
		String strUser = null;
		String strPass = null;
		Gson gsonParse = new GsonBuilder().create();

		s2c_get_dev_list dst_s2c_dev_list = gsonParse.fromJson(json, s2c_get_dev_list.class);

		if (dst_s2c_dev_list == null) {
			return null;
		}

		ArrayList<js_dev_item> devlist = dst_s2c_dev_list.devs;

		// devlist
		if (devlist != null) {
			for (js_dev_item item : devlist) {

				if (item == null) continue;
				strUser = item.dev_user;
				strPass = item.dev_pass;
				item.dev_user = onvif_zxy.s2cdecrypt(strUser, appkeypass);
				item.dev_pass = onvif_zxy.s2cdecrypt(strPass, appkeypass);
			}
		}

		String newJson = gsonParse.toJson(dst_s2c_dev_list);
		if (newJson == null) {
			return null;
		}
		return newJson;
	}

	/**
	 * Like decode_cam_list but for the flat list variant, which has no groups; it also decrypts
	 * each camera's devid.
	 */
	private String decode_cam_list_sp(String json, String appkeypass) {
		if (json == null || appkeypass == null) {
			return null;
		}
		String strUser = null;
		String strPass = null;
		String strDevid = null;
		Gson gsonParse = new GsonBuilder().create();

		s2c_get_cam_list_sp dst_s2c_cam_list = gsonParse.fromJson(json, s2c_get_cam_list_sp.class);

		if (dst_s2c_cam_list == null) {
			return null;
		}

		ArrayList<cam_item> camlist = dst_s2c_cam_list.cams;

		// camlist
		if (camlist != null) {
			for (cam_item item : camlist) {

				if (item == null) continue;
				strUser = item.dev_user;
				strPass = item.dev_pass;
				strDevid = item.devid;
				item.dev_user = onvif_zxy.s2cdecrypt(strUser, appkeypass);
				item.dev_pass = onvif_zxy.s2cdecrypt(strPass, appkeypass);
				item.devid = onvif_zxy.s2cdecrypt(strDevid, appkeypass);
			}
		}

		String newJson = gsonParse.toJson(dst_s2c_cam_list);
		if (newJson == null) {
			return null;
		}
		return newJson;
	}

	/**
	 * Decrypts dev_user, dev_pass and dev_id of each device and re-serializes the list.
	 */
	private String decode_dev_list_sp(String json, String appkeypass) {
		if (json == null || appkeypass == null) {
			return null;
		}
		String strUser = null;
		String strPass = null;
		String devid = null;
		Gson gsonParse = new GsonBuilder().create();

		s2c_get_dev_list_sp dst_s2c_dev_list = gsonParse.fromJson(json, s2c_get_dev_list_sp.class);

		if (dst_s2c_dev_list == null) {
			return null;
		}

		ArrayList<dev_item_sp> devlist = dst_s2c_dev_list.devs;

		// devlist
		if (devlist != null) {
			for (dev_item_sp item : devlist) {

				if (item == null) continue;
				strUser = item.dev_user;
				strPass = item.dev_pass;
				devid = item.dev_id;
				item.dev_user = onvif_zxy.s2cdecrypt(strUser, appkeypass);
				item.dev_pass = onvif_zxy.s2cdecrypt(strPass, appkeypass);
				item.dev_id = onvif_zxy.s2cdecrypt(devid, appkeypass);
			}
		}

		String newJson = gsonParse.toJson(dst_s2c_dev_list);
		if (newJson == null) {
			return null;
		}
		return newJson;
	}

	/**
	 * Reverse of decode_dev_list_sp: encrypts dev_id, dev_user and dev_pass with c2sencrypt, which
	 * takes no session key, before the list is uploaded.
	 */
	private String encode_dev_list_sp(String json) {
		if (json == null) {
			return null;
		}

		String strUser = null;
		String strPass = null;
		String devid = null;
		Gson gsonParse = new GsonBuilder().create();

		s2c_get_dev_list_sp dst_s2c_dev_list = gsonParse.fromJson(json, s2c_get_dev_list_sp.class);

		if (dst_s2c_dev_list == null) {
			return null;
		}

		ArrayList<dev_item_sp> devlist = dst_s2c_dev_list.devs;

		// devlist
		if (devlist != null) {
			for (dev_item_sp item : devlist) {

				if (item == null) continue;

				strUser = item.dev_user;
				strPass = item.dev_pass;
				devid = item.dev_id;

				item.dev_id = onvif_zxy.c2sencrypt(devid);
				item.dev_user = onvif_zxy.c2sencrypt(strUser);
				item.dev_pass = onvif_zxy.c2sencrypt(strPass);
			}
		}

		String newJson = gsonParse.toJson(dst_s2c_dev_list);
		if (newJson == null) {
			return null;
		}
		return newJson;
	}

	/**
	 * Encrypts each camera's user, password and devid before upload; a null or unparsable input
	 * gives null.
	 */
	private String encode_cam_list_sp(String json) {
		if (json == null) {
			return null;
		}

		String strUser = null;
		String strPass = null;
		String strDevid = null;
		Gson gsonParse = new GsonBuilder().create();

		s2c_get_cam_list_sp dst_s2c_cam_list = gsonParse.fromJson(json, s2c_get_cam_list_sp.class);

		if (dst_s2c_cam_list == null) {
			return null;
		}

		ArrayList<cam_item> camlist = dst_s2c_cam_list.cams;

		// camlist
		if (camlist != null) {
			for (cam_item item : camlist) {

				if (item == null) continue;

				strUser = item.dev_user;
				strPass = item.dev_pass;
				strDevid = item.devid;
				item.dev_user = onvif_zxy.c2sencrypt(strUser);
				item.dev_pass = onvif_zxy.c2sencrypt(strPass);
				item.devid = onvif_zxy.c2sencrypt(strDevid);
			}
		}

		String newJson = gsonParse.toJson(dst_s2c_cam_list);
		if (newJson == null) {
			return null;
		}
		return newJson;
	}

	// Unread Event Count


	public int c2s_get_unread_event_count(String uid, String appkeypass) {
		// appkeypass is the user's password, which the thread hashes with MD5 into the request
		// key.
		if (!bInited) {
			return -1;
		}

		get_unread_event_count_thread r = new get_unread_event_count_thread(uid, appkeypass);
		new Thread(r).start();
		return 0;
	}

	public void SetOnC2sGetUnreadEventCountCallback(OnC2sGetUnreadEventCountCallback callback) {
		onC2sGetUnreadCount = callback;
	}

	// New Event List


	public int c2s_get_new_event_list(String uid, String appkeypass, String top_event_id) {
		// top_event_id is sent as the event id and signed into the key.
		if (!bInited) {
			return -1;
		}

		get_new_event_list_thread r = new get_new_event_list_thread(uid, appkeypass, top_event_id);
		new Thread(r).start();
		return 0;
	}

	public void SetOnC2sGetNewEventListCallback(OnC2sGetNewEventListCallback callback) {
		onC2sGetNewEventList = callback;
	}

	// Event List


	public int c2s_get_event_list(String uid, String appkeypass, String camid, int maxtime) {
		// camid is sent as the event id and maxtime as the item count.
		if (!bInited) {
			return -1;
		}

		get_event_list_thread r = new get_event_list_thread(uid, appkeypass, camid, maxtime);
		new Thread(r).start();
		return 0;
	}

	public void SetOnC2sGetEventListCallback(OnC2sGetEventListCallback callback) {
		onC2sGetEventList = callback;
	}

	// Event Pic
	public Bitmap c2s_get_event_pic(String uid, String appkeypass, String event_id) {
		// Synchronous, on the calling thread; the key ends with the event id, and the reply is
		// returned as a bitmap.
		long timestamp = System.currentTimeMillis() / 1000;
		c2s_get_event_pic js_get_event_pic = new c2s_get_event_pic();
		js_get_event_pic.msg = "c2s.get_event_pic";
		js_get_event_pic.timestamp = timestamp;
		js_get_event_pic.app_key = mSharedData.m_appkey;
		js_get_event_pic.user = uid;
		String appkeypass_md5 = tool_md5.getMD5Str(appkeypass);
		js_get_event_pic.event_id = event_id;
		js_get_event_pic.key = tool_md5
				.getMD5Str(js_get_event_pic.msg + "|" + js_get_event_pic.app_key + "|" + timestamp + "|" + mSharedData.m_pass + "|" + appkeypass_md5 + "|"
						+ js_get_event_pic.event_id);

		Bitmap img_bm = null;
		Gson httpParse_get_event_pic = new GsonBuilder().create();
		String httpStr_get_event_pic = httpParse_get_event_pic.toJson(js_get_event_pic);
		img_bm = tool_http.PostJsonReq_bitmap(httpStr_get_event_pic);

		return img_bm;
	}

	/**
	 * Builds a signed GET URL without sending it. Worked example: with timestamp 1000, app key K,
	 * app pass S, password MD5 P and event E, the key is MD5 of "c2s.page_event|K|1000|S|P|E", and
	 * the URL is
	 * eventUrl?msg=c2s.page_event&timestamp=1000&app_key=K&user=uid&key=that&event_id=E.
	 */
	public String c2s_get_page_event_url(String event_id, String uid, String appkeypass) {
		long timestamp = System.currentTimeMillis() / 1000;
		String app_key = mSharedData.m_appkey;
		String appkeypass_md5 = tool_md5.getMD5Str(appkeypass);
		String enc_key = tool_md5.getMD5Str("c2s.page_event" + "|" + app_key + "|" + timestamp + "|" + mSharedData.m_pass + "|" + appkeypass_md5
				+ "|" + event_id);
		String urlString = mSharedData.eventUrl + "?msg=c2s.page_event&timestamp=" + timestamp + "&app_key=" + app_key + "&user=" + uid + "&key=" + enc_key
				+ "&event_id=" + event_id;
		return urlString;
	}

	/**
	 * Same signed URL as the three-argument version plus the fisheye type and four offsets; the
	 * offsets are not signed into the key.
	 */
	public String c2s_get_page_event_url(String event_id, String uid, String appkeypass,FishEyeInfo fishEyeInfo) {
		long timestamp = System.currentTimeMillis() / 1000;
		String app_key = mSharedData.m_appkey;
		String appkeypass_md5 = tool_md5.getMD5Str(appkeypass);
		String enc_key = tool_md5.getMD5Str("c2s.page_event" + "|" + app_key + "|" + timestamp + "|" + mSharedData.m_pass + "|" + appkeypass_md5
				+ "|" + event_id);
		String urlString = mSharedData.eventUrl + "?msg=c2s.page_event&timestamp=" + timestamp + "&app_key=" + app_key + "&user=" + uid + "&key=" + enc_key
				+ "&event_id=" + event_id+ "&fisheyetype=" + fishEyeInfo.fishType +
				"&top=" + fishEyeInfo.main_y1_offsize+ "&bottom=" + fishEyeInfo.main_y2_offsize+
				"&left=" + fishEyeInfo.main_x1_offsize+ "&right=" + fishEyeInfo.main_x2_offsize;

		return urlString;
	}

	/**
	 * Same signing scheme with msg c2s.page_modbus_parameter, and the camera id as the last signed
	 * field and URL parameter.
	 */
	public String c2s_get_generat_parameter_url(String camid, String uid, String appkeypass) {
		long timestamp = System.currentTimeMillis() / 1000;
		String app_key = mSharedData.m_appkey;
		String appkeypass_md5 = tool_md5.getMD5Str(appkeypass);
		String enc_key = tool_md5.getMD5Str("c2s.page_modbus_parameter" + "|" + app_key + "|" + timestamp + "|" + mSharedData.m_pass + "|" +
				appkeypass_md5
				+ "|" + camid);
		String urlString = mSharedData.eventUrl + "?msg=c2s.page_modbus_parameter&timestamp=" + timestamp + "&app_key=" + app_key + "&user=" + uid + "&key=" +
				enc_key
				+ "&cam_id=" + camid;
		return urlString;
	}

	// *****************************************************************************
	// 报警相关的变量定义
	// *****************************************************************************
	// 设置全部事件为已读


	public int c2s_set_all_events_readed(String user, String session)
	{
		// session is the user's password, hashed into the key; the listener fires only on a 200
		// reply.
		if (!bInited)
		{
			return -1;
		}
		new Thread(new set_all_events_readed_thread(user, session)).start();
		return 0;
	}

	public void SetOnC2sSetAllEventsReadedCallback(OnC2sSetAllEventsReadedCallback pushc)
	{
		this.onC2sSetAllEventsReaded = pushc;
	}

	// ******************************************************************
	// 获得最新的报警事件
	// ******************************************************************

	// 获得最新的报警事件


	public interface OnC2sGetCamNewEventListCallback
	{
		// result - 错误码; data - json串
		public void on_c2s_get_cam_new_event_list(int result, String data);
	}

	/**
	 * Arguments are passed on by position: dev_id is sent as the camera id and cam_id as the event
	 * id.
	 */
	public int c2s_get_cam_new_event_list(String user, String session, String dev_id, String cam_id)
	{
		if (!bInited)
		{
			return -1;
		}
		new Thread(new get_cam_new_event_list_thread(user, session, dev_id, cam_id)).start();
		return 0;
	}

	public void SetOnC2sGetCamNewEventListCallback(OnC2sGetCamNewEventListCallback pushc)
	{
		this.onC2sGetCamNewEventList = pushc;
	}

	// ******************************************************************
	// 获得报警事件列表
	// ******************************************************************

	// 请求移动侦测列表


	public interface OnC2sGetCamEventListCallback
	{
		public void on_c2s_get_cam_event_list(int result, String dev_id, String data);
	}

	/**
	 * Arguments are passed on by position: dev_id is sent as the camera id, cam_id as the event id
	 * and count as the item count.
	 */
	public int c2s_get_cam_event_list(String user, String session, String dev_id, String cam_id, int count)
	{
		if (!bInited)
		{
			return -1;
		}
		new Thread(new get_cam_event_list_thread(user, session, dev_id, cam_id, count)).start();
		return 0;
	}

	public void SetOnC2sGetCamEventListCallback(OnC2sGetCamEventListCallback pushc)
	{
		this.onC2sGetCamEventList = pushc;
	}

	// ******************************************************************
	// 9.获得摄像头的报警状态
	// ******************************************************************

	// 设定获得摄像头的报警状态的事件函数


	public interface OnC2sGetCamAlertStatusCallback
	{
		public void on_c2s_get_cam_alert_status(int result, String dev_id, int alert_status);
	}

	/**
	 * The listener's dev_id parameter receives the camera id.
	 */
	public int c2s_get_cam_alert_status_fun(String user, String session, String dev_id, String cam_id)
	{
		if (!bInited)
		{
			return -1;
		}
		new Thread(new get_cam_alert_status_thread(user, session, dev_id, cam_id)).start();
		return 0;
	}

	public void SetOnC2sGetCamAlertStatusCallback(OnC2sGetCamAlertStatusCallback pushc)
	{
		this.onC2sGetCamAlertStatusCallback = pushc;
	}

	// ******************************************************************
	// 10.设置摄像头的报警状态
	// ******************************************************************

	// 设定摄像头的报警状态的事件函数


	public interface OnC2sSetCamAlertStatusCallback
	{
		public void on_c2s_set_cam_alert_status(int result, String dev_id, int alert_status);

		public void on_c2s_set_cams_alert_status(int result, ArrayList<item_cams> cams, int alert_status);
	}

	/**
	 * The listener reports the requested status on success and 0 on failure.
	 */
	public int c2s_set_cam_alert_status_fun(String user, String session, String dev_id, String cam_id,
			int alert_status)
	{
		if (!bInited)
		{
			return -1;
		}
		new Thread(new set_cam_alert_status_thread(user, session, dev_id, cam_id, alert_status)).start();
		return 0;
	}

	public void SetOnC2sSetCamAlertStatusCallback(OnC2sSetCamAlertStatusCallback pushc)
	{
		this.onC2sSetCamAlertStatusCallback = pushc;
	}

	/**
	 * One request sets the status for every camera in cams; the list is not part of the signature.
	 */
	public int c2s_set_cams_alert_status_fun(String user, String session, ArrayList<item_cams> cams, int alert_status)
	{
		if (!bInited)
		{
			return -1;
		}
		new Thread(new set_cams_alert_status_thread(user, session, cams, alert_status)).start();
		return 0;
	}

	// ******************************************************************
	// 获得生成报警图像路径的固定规则
	// ******************************************************************

	public String c2s_get_generat_alarm_url(String event_id, String user, String session)
	{
		// Builds a signed alarm page URL; the local named dev_id actually holds the app key, and
		// the key covers msg, app key, seconds, app pass, MD5 of session and event_id.
		long timestamp = System.currentTimeMillis() / 1000;
		String dev_id = mSharedData.m_appkey;
		String temp_pass = tool_md5.getMD5Str(session);

		String tempkey = null;
		tempkey = "c2s.page_modbus_alarm" + "|" + dev_id + "|" + timestamp + "|" + mSharedData.m_pass + "|" + temp_pass
				+ "|" + event_id;

		String keyMD5Encode = null;
		keyMD5Encode = tool_md5.getMD5Str(tempkey);

		String send_url = mSharedData.eventUrl + 
								"?msg=c2s.page_modbus_alarm" + 
								"&timestamp=" + timestamp + 
								"&app_key=" + dev_id + 
								"&user=" + user + 
								"&key="+ keyMD5Encode + 
								"&event_id=" + event_id;
		return send_url;
	}

	// *****************************************************************************
	// 接收推送的Json串，并从Json串中解析出相关数据
	// *****************************************************************************
	// 推送消息


	public interface OnS2CPushCallback
	{
		// 设备状态
		public void on_s2c_dev_status(String dev_id, int online);

		// 设备列表变化
		public void on_s2c_dev_list_changed();

		// sn变化
		public void on_s2c_cam_list_changed(int cams_sn);

		// 来了报警事件
		public void on_s2c_event(EventListItem ev1);

		public void on_s2c_cam_alert_status_changed(String dev_id, String cam_id, String cam_name, int alert_status);

		public void on_s2c_event_pic_uploaded(String event_id);

		public void on_s2c_friend_list_changed(int event_type, String relation_user, int relation_type);

		public void on_s2c_req_cam_share(int new_req_num);

		public void on_s2c_disable_alert_event(String cam_id);

		public void on_s2c_disable_low_power(String cam_id);

		public void on_s2c_cam_private_status_changed(String dev_id, String cam_id, int chl_id, int private_mode);

		public void on_s2c_dev_binded_by_another_user(String dev_id, String bind_user);

		public void on_s2c_dev_binded(String dev_id);

		public void on_s2c_usr_pass_changed(String tag);
	}

	public interface OnS2cDevStatusCallback
	{
		// 设备状态
		public void on_s2c_dev_status(String dev_id, int online);
	}

	/**
	 * Parses one pushed JSON message and dispatches on its msg field; each known kind calls the
	 * catch-all listener first, then a narrower one if set. Unknown msg values are ignored. A
	 * missing field throws a JSONException that is printed and stops further handling of the
	 * message.
	 */
	public void decode_push_s2c_json(String jsonstr)
	{
		try
		{
			JSONTokener jsonParser = new JSONTokener(jsonstr);
			JSONObject ev;
			// 不是Json对象时直接忽略
			try
			{
				// Text that is not a JSON object fails the cast or parse and is dropped without a
				// log.
				ev = (JSONObject) jsonParser.nextValue();
			}
			catch (Exception e)
			{
				return;
			}

			// getString throws when msg is missing, which lands in the outer catch.
			String msgstr = ev.getString("msg");

			if (msgstr.equals("s2c.dev_status"))
			{
				String dev_id = ev.getString("dev_id");
				int online = ev.getInt("status");
				if (this.onS2CPushCallback != null)
				{
					this.onS2CPushCallback.on_s2c_dev_status(dev_id, online);
				}
				if (this.onS2cDevStatusCallback != null)
				{
					this.onS2cDevStatusCallback.on_s2c_dev_status(dev_id, online);
				}
				return;
			}

			if (msgstr.equals("s2c.dev_list_changed"))
			{
				if (this.onS2CPushCallback != null)
				{
					this.onS2CPushCallback.on_s2c_dev_list_changed();
				}

				if (this.onS2cDevListChangedCallback != null)
				{
					this.onS2cDevListChangedCallback.on_s2c_dev_list_changed();
				}
				return;
			}

			if (msgstr.equals("s2c.cam_list_changed"))
			{
				int cams_sn = ev.getInt("cams_sn");
				if (this.onS2CPushCallback != null)
				{
					this.onS2CPushCallback.on_s2c_cam_list_changed(cams_sn);
				}

				if (this.onS2cCamListChangedCallback != null)
				{
					this.onS2cCamListChangedCallback.on_s2c_cam_list_changed(cams_sn);
				}
				return;
			}

			if (msgstr.equals("s2c.event"))
			{
				// The nested event object is turned back into text and parsed with Gson into
				// EventListItem; a null result sends nothing.
				JSONObject event = ev.getJSONObject("event");
				EventListItem item = new GsonBuilder().create().fromJson(event.toString(), EventListItem.class);
				if (item == null)
				{
					return;
				}

				if (this.onS2CPushCallback != null)
				{
					this.onS2CPushCallback.on_s2c_event(item);
				}

				if (this.onS2cEventCallback != null)
				{
					this.onS2cEventCallback.on_s2c_event(item);
				}
				return;
			}

			if (msgstr.equals("s2c.cam_alert_status_changed"))
			{
				int alert_status = ev.getInt("status");
				String dev_id = ev.getString("dev_id");
				String cam_id = ev.getString("cam_id");
				String cam_name = ev.getString("cam_name");

				if (this.onS2CPushCallback != null)
				{
					this.onS2CPushCallback.on_s2c_cam_alert_status_changed(dev_id, cam_id, cam_name, alert_status);
				}

				if (this.onS2cCamAlertStatusChangedCallback != null)
				{
					this.onS2cCamAlertStatusChangedCallback.on_s2c_cam_alert_status_changed(dev_id, cam_id, cam_name,
							alert_status);
				}
				return;
			}

			if (msgstr.equals("s2c.event_pic_uploaded"))
			{
				String event_id = ev.getString("event_id");

				if (this.onS2CPushCallback != null)
				{
					this.onS2CPushCallback.on_s2c_event_pic_uploaded(event_id);
				}

				if (this.onS2cEventPicUploadedCallback != null)
				{
					this.onS2cEventPicUploadedCallback.on_s2c_event_pic_uploaded(event_id);
				}
				return;
			}

			if (msgstr.equals("s2c.user_relations"))
			{
				// The relation event is parsed only when the catch-all listener is set, since no
				// narrow listener exists for it.
				if (this.onS2CPushCallback != null)
				{
					JSONObject event = ev.getJSONObject("event");
					s2c_user_relations item = new GsonBuilder().create().fromJson(event.toString(),
							s2c_user_relations.class);
					if (item == null)
					{
						return;
					}
					if (this.onS2CPushCallback != null)
					{
						this.onS2CPushCallback.on_s2c_friend_list_changed(item.event_type, item.relation_user,
								item.relation_type);
					}
				}
				return;
			}

			if (msgstr.equals("s2c.req_cam_share"))
			{
				int new_req_num = ev.getInt("new_req_num");

				if (this.onS2CPushCallback != null)
				{
					this.onS2CPushCallback.on_s2c_req_cam_share(new_req_num);
				}
				return;
			}

			if (msgstr.equals("s2c.disable_alert_event"))
			{
				String cam_id = ev.getString("cam_id");

				if (this.onS2CPushCallback != null)
				{
					this.onS2CPushCallback.on_s2c_disable_alert_event(cam_id);
				}
				return;
			}

			if (msgstr.equals("s2c.disable_cam_low_power"))
			{
				String cam_id = ev.getString("cam_id");

				if (this.onS2CPushCallback != null)
				{
					this.onS2CPushCallback.on_s2c_disable_low_power(cam_id);
				}
				return;
			}

			if (msgstr.equals("s2c.cam_private_status_changed"))
			{
				String cam_id = ev.getString("cam_id");
				String dev_id = ev.getString("dev_id");
				int chl_id = ev.getInt("chl_id");
				int private_mode = ev.getInt("status");

				if (this.onS2CPushCallback != null)
				{
					this.onS2CPushCallback.on_s2c_cam_private_status_changed(dev_id, cam_id, chl_id, private_mode);
				}
				return;
			}

			if (msgstr.equals("s2c.dev_binded_by_another_user"))
			{
				String dev_id = ev.getString("dev_id");
				String bind_user = ev.getString("bind_user");
				if (this.onS2CPushCallback != null)
				{
					this.onS2CPushCallback.on_s2c_dev_binded_by_another_user(dev_id, bind_user);
				}
				return;
			}
			if (msgstr.equals("s2c.dev_binded"))
			{
				String dev_id = ev.getString("dev_id");
				if (this.onS2CPushCallback != null)
				{
					this.onS2CPushCallback.on_s2c_dev_binded(dev_id);
				}
				return;
			}
			if (msgstr.equals("s2c.usr_pass_changed"))
			{
				// Parses the whole push text, not a nested object, and replaces a missing tag with
				// an empty string before delivery.
				s2c_user_pass_changed item = new GsonBuilder().create().fromJson(jsonstr, s2c_user_pass_changed.class);
				if (item.tag == null)
				{
					item.tag = "";
				}
				if (this.onS2CPushCallback != null)
				{
					this.onS2CPushCallback.on_s2c_usr_pass_changed(item.tag);
				}
				return;
			}
		}
		catch (JSONException ex)
		{
			// Catches JSONException from missing or mistyped fields; a partly handled message may
			// already have called listeners before this.
			ex.printStackTrace();
		}
	}

	/**
	 * Catch-all listener for every push kind decode_push_s2c_json knows.
	 */
	public void SetOnS2CPushCallback(OnS2CPushCallback pushc)
	{
		this.onS2CPushCallback = pushc;
	}

	public void SetOnS2cDevStatusCallback(OnS2cDevStatusCallback pushc)
	{
		this.onS2cDevStatusCallback = pushc;
	}

	public void SetOnS2cDevListChangedCallback(OnS2cDevListChangedCallback pushc)
	{
		this.onS2cDevListChangedCallback = pushc;
	}

	public void SetOnS2cCamListChangedCallback(OnS2cCamListChangedCallback pushc)
	{
		this.onS2cCamListChangedCallback = pushc;
	}

	public void SetOnS2cEventCallback(OnS2cEventCallback pushc)
	{
		this.onS2cEventCallback = pushc;
	}

	public void SetOnS2cCamAlertStatusChangedCallback(OnS2cCamAlertStatusChangedCallback pushc)
	{
		this.onS2cCamAlertStatusChangedCallback = pushc;
	}

	public void SetOnS2cEventPicUploadedCallback(OnS2cEventPicUploadedCallback pushc)
	{
		this.onS2cEventPicUploadedCallback = pushc;
	}

	public interface OnS2cDevListChangedCallback
	{
		// 设备列表变化
		public void on_s2c_dev_list_changed();
	}

	public interface OnS2cCamListChangedCallback
	{
		// sn变化
		public void on_s2c_cam_list_changed(int cams_sn);
	}

	public interface OnS2cEventCallback
	{
		public void on_s2c_event(EventListItem ev1);
	}

	public interface OnS2cCamAlertStatusChangedCallback
	{
		public void on_s2c_cam_alert_status_changed(String dev_id, String cam_id, String cam_name, int alert_status);
	}

	public interface OnS2cEventPicUploadedCallback
	{
		public void on_s2c_event_pic_uploaded(String event_id);
	}

	/**
	 * apiUrl is the text that gets modulated into sound; playback runs on a new thread until
	 * stopPlayInfo.
	 */
	public void startPlayInfo(String apiUrl)
	{
		PlayInfo bluetoothRunnable = new PlayInfo(apiUrl);
		bluetoothRunnable.start();
	}

	public void stopPlayInfo()
	{
		// Only clears the loop flag; the PlayInfo thread stops the track and frees the modulator
		// after its current write.
		isPlay = false;
	}

	// 去掉字符串中的空白字符, text为null时返回空串
	public static String replaceBlank(String text)
	{
		// Removes every whitespace character; "a b\n" becomes "ab", and null gives "". Used before
		// hashing share lists so the checksum does not depend on spacing.
		String dest = "";
		if (text != null)
		{
			// \s* alone already matches all whitespace runs; the other alternatives never add
			// matches.
			Pattern p = Pattern.compile("\\s*|\t|\r|\n");
			Matcher m = p.matcher(text);
			dest = m.replaceAll("");
		}
		return dest;
	}

	/*********************************************************************************************
	 * 录像相关
	 *********************************************************************************************/
	public interface OnC2dPlaybackGetCapCallback
	{
		// result - 错误码
		// cap - result==200时为json串, 否则为null
		void on_c2d_PlaybackGetCap(int result, String cap);
	}

	/**
	 * Asks the device for its playback capabilities on a worker thread and hands the text or null
	 * to the capability listener.
	 */
	private class playbackGetCap_thread implements Runnable
	{
		private long m_connector;

		playbackGetCap_thread(long m_connector)
		{
			this.m_connector = m_connector;
		}

		@Override
		public void run()
		{
			byte[] buf = new byte[2048];
			CCommonParams params = new CCommonParams();
			int result = PpviewClientInterface.this.onvif_zxy.playbackGetCap(m_connector, params, buf);
			// The native call writes up to params.len bytes into the 2048-byte buffer, decoded
			// with the default charset; any result other than 200 gives null.
			String cap = result == 200 ? new String(buf, 0, params.len) : null;
			if (PpviewClientInterface.this.onC2dPlaybackGetCapCallback != null)
			{
				PpviewClientInterface.this.onC2dPlaybackGetCapCallback.on_c2d_PlaybackGetCap(result, cap);
			}
		}
	}

	public int c2d_playbackGetCap_fun(long hRec)
	{
		new Thread(new playbackGetCap_thread(hRec)).start();
		return 0;
	}

	public void setOnC2dPlaybackGetCapCallback(OnC2dPlaybackGetCapCallback pushc)
	{
		this.onC2dPlaybackGetCapCallback = pushc;
	}

	// ***********************************************************************************************
	// 录像列表的接口
	// ***********************************************************************************************
	public interface OnC2dPlaybackGetDateListCallback
	{
		void on_c2d_PlaybackGetDateList(int result, ArrayList<PlaybackGetDateListItem> list);
	}

	/**
	 * Arguments are passed on by position: timeZone is sent as the channel, cmd as the record type
	 * and filter as the month string.
	 */
	public int c2d_playbackGetDateList_fun(long ctx, int timeZone, int cmd, String filter)
	{
		new Thread(new playbackGetDateList_thread(ctx, timeZone, cmd, filter)).start();
		return 0;
	}

	public void setOnC2dPlaybackGetDateListCallback(OnC2dPlaybackGetDateListCallback pushc)
	{
		this.onC2dPlaybackGetDateListCallback = pushc;
	}

	/**
	 * Same positional mapping as the date list: timeZone is the channel, cmd the record type and
	 * filter the date.
	 */
	public int c2d_playbackGetMinList_fun(long ctx, int timeZone, int cmd, String filter)
	{
		new Thread(new playbackGetMinList_thread(ctx, timeZone, cmd, filter)).start();
		return 0;
	}

	public void setOnC2dPlaybackGetMinListCallback(OnC2dPlaybackGetMinListCallback pushc)
	{
		this.onC2dPlaybackGetMinListCallback = pushc;
	}

	// ***********************************************************************************************
	// 好友关系
	// ***********************************************************************************************


	public void setOnC2sFriendCallback(OnC2sFriendCallback pushc)
	{
		this.onC2sFriendCallback = pushc;
	}

	/**
	 * Friend relation launchers; each result arrives through the matching method of
	 * OnC2sFriendCallback.
	 */
	public int c2s_get_user_relations_fun(String user, String session)
	{
		if (!bInited)
		{
			return -1;
		}
		new Thread(new friend_getfriendList_thread(user, session)).start();
		return 0;
	}

	public int c2s_add_user_relation_fun(String user, String session, String relation_user, int relation_type)
	{
		if (!bInited)
		{
			return -1;
		}
		new Thread(new friend_addFriendRelation_thread(user, session, relation_user, relation_type)).start();
		return 0;
	}

	public int c2s_modify_user_relation_fun(String user, String session, String relation_user, int relation_type,
			String remark)
	{
		if (!bInited)
		{
			return -1;
		}
		new Thread(new friend_modifyFriendRelation_thread(user, session, relation_user, relation_type, remark))
				.start();
		return 0;
	}

	public int c2s_remove_user_relation_fun(String user, String session, String relation_user)
	{
		if (!bInited)
		{
			return -1;
		}
		new Thread(new friend_removeFriendRelation_thread(user, session, relation_user)).start();
		return 0;
	}

	// ***********************************************************************************************
	// 摄像头分享
	// ***********************************************************************************************
	public void setOnC2sShareCallback(OnC2sShareCallback pushc)
	{
		this.onC2sShareCallback = pushc;
	}

	/**
	 * The share list is serialized and its whitespace-free MD5 is signed into the request.
	 */
	public int c2s_share_setShareCamList_fun(String user, String session, String share_user,
			ArrayList<item_sharelist> list)
	{
		if (!bInited)
		{
			return -1;
		}
		new Thread(new share_setCamShareList_thread(user, session, share_user, list)).start();
		return 0;
	}

	/**
	 * share_user is sent as the relation user whose shared cameras are listed.
	 */
	public int c2s_share_getShareCamList_fun(String user, String session, String share_user)
	{
		if (!bInited)
		{
			return -1;
		}
		new Thread(new share_getCamShareList_thread(user, session, share_user)).start();
		return 0;
	}

	public int c2s_share_getRequestShareCamList_fun(String user, String session)
	{
		if (!bInited)
		{
			return -1;
		}
		new Thread(new share_getRequestCamShareList_thread(user, session)).start();
		return 0;
	}

	/**
	 * response is sent as the cmd field and signed with req_id.
	 */
	public int c2s_share_ResponseCamShare_fun(String user, String session, String req_id, int response)
	{
		if (!bInited)
		{
			return -1;
		}
		new Thread(new share_ReponseCamShareList_thread(user, session, req_id, response)).start();
		return 0;
	}

	public int c2s_share_DisableShareCam_fun(String user, String session, String dev_id, String cam_id)
	{
		if (!bInited)
		{
			return -1;
		}
		new Thread(new share_DisableShareCam_thread(user, session, dev_id, cam_id)).start();
		return 0;
	}

	public void setOnC2sRequestShareCallback(OnC2sRequestShareCallback pushc)
	{
		this.onC2sRequestShareCallback = pushc;
	}

	/**
	 * The owner id and nickname arrive through on_c2s_get_dev_owner.
	 */
	public int c2s_share_getDevOwner_fun(String user, String session, String dev_id)
	{
		if (!bInited)
		{
			return -1;
		}
		new Thread(new share_getDevOwner_thread(user, session, dev_id)).start();
		return 0;
	}

	/**
	 * owner is sent as the memo field, which is not part of the signature.
	 */
	public int c2s_share_reqDevShare_fun(String user, String session, String dev_id, String owner)
	{
		if (!bInited)
		{
			return -1;
		}
		new Thread(new share_reqDevShare_thread(user, session, dev_id, owner)).start();
		return 0;
	}

	public int c2s_share_getCamSharedUserList_fun(String user, String session, String dev_id, String cam_id)
	{
		if (!bInited)
		{
			return -1;
		}
		new Thread(new share_getCamSharedUserList_thread(user, session, dev_id, cam_id)).start();
		return 0;
	}

	/**
	 * The user list is signed as the MD5 of its whitespace-free JSON.
	 */
	public int c2s_share_setCamSharedUserList_fun(String user, String session, String dev_id, String cam_id,
			ArrayList<user> list)
	{
		if (!bInited)
		{
			return -1;
		}
		new Thread(new share_setCamSharedUserList_thread(user, session, dev_id, cam_id, list)).start();
		return 0;
	}

	public void setOnC2sGetCamShareReqCountCallback(OnC2sGetCamShareReqCountCallback pushc)
	{
		this.onC2sGetCamShareReqCountCallback = pushc;
	}

	public int c2s_share_getCamShareReqCount_fun(String user, String session)
	{
		if (!bInited)
		{
			return -1;
		}
		new Thread(new share_getCamShareReqCount_thread(user, session)).start();
		return 0;
	}

	public void setOnC2sDisableCamAlertEventCallback(OnC2sDisableCamAlertEventCallback pushc)
	{
		this.onC2sDisableCamAlertEvent = pushc;
	}

    /**
     * enabled in the set callback echoes the requested state, not a value read back from the
     * device.
     */
    public interface OnC2dLocalAlarmCallback {
        public void on_c2d_getLocalAlarmCallBack(int res);

        public void on_c2d_setLocalAlarmCallBack(int res, int enabled);
    }

    /**
     * The get callback receives null on failure; the set callback echoes the config object that
     * was sent.
     */
    public interface OnC2dAlarmCfgCallback {
        public void on_c2d_getAlarmCfgCallBack(int res, item_alarm_cfg item_alarm_cfg);

        public void on_c2d_setAlarmCfgCallBack(int res, item_alarm_cfg item_alarm_cfg);
    }

    public interface OnC2dCustomerCmdCallback {

        public void on_c2d_sendCallBack(int res);
    }


    public interface OnC2sVVPushCallback {

        public void on_c2s_pushInitCallBack(int res);

        public void on_c2s_pushUnInitCallBack(int res);
    }

    /**
     * The list methods get the parsed sensors or null on failure; the other methods echo the
     * request arguments.
     */
    public interface OnC2dSensorCallback {
        public void on_c2d_extSensorGetList(int res, ArrayList<item_sensorinfo> sensorlist);

        public void on_c2d_extSensorMatch(int res, ArrayList<item_sensorinfo> sensorlist);

        public void on_c2d_extSensorRemoteControlSwitch(int res, int i, String s, int a, int b);

        public void on_c2d_extSensorRemove(int res, int i, String s);

        public void on_c2d_extSensorSetInfo(int res, item_sensorinfo item_sensorinfo);

        public void on_c2d_extSensorSetSubChlInfo(int res, int i, String s, int a, String s1, int b);
    }


    /**
     * c2s_disable_cam_alert_event_fun
     *
     * @param cid
     *            :设备cid
     * @param user
     *            :用户名
     * @param password
     *            :密码
     * @param token
     * @return -1:未初始化
     */
    public int c2s_disable_cam_alert_event_fun(String cid, String user, String password, String token) {

        // Arguments are passed on by position: cid becomes the user name, user the password,
        // password the device id and token the camera id.
        if (this.bInited == false) {
            return -1;
        }

        new Thread(new disable_cam_alert_event_thread(cid, user, password, token)).start();

        return 0;
    }

    public void setOnC2dSensorCallback(OnC2dSensorCallback onC2dSensorCallback) {
        this.onC2dSensorCallback = onC2dSensorCallback;
    }

    /**
     * c2d_extSensorMatch_fun(外接传感器)
     *
     * @param hClINT
     * @param nChlNO 通道号
     * @return -1:未初始化
     */
    public int c2d_extSensorMatch_fun(long hClINT, int nChlNO) {

        if (this.bInited == false) {
            return -1;
        }

        // The matched sensors arrive through on_c2d_extSensorMatch, or null when the native result
        // is not 200.
        new Thread(new extSensorMatch_thread(hClINT, nChlNO)).start();

        return 0;
    }

    /**
     * c2d_extSensorGetList_fun(外接传感器)
     *
     * @param hClINT
     * @param nChlNO 通道号
     * @param timeout
     * @return -1:未初始化
     */
    public int c2d_extSensorGetList_fun(long hClINT, int nChlNO, int timeout) {

        if (this.bInited == false) {
            return -1;
        }

        // timeout is passed to the thread as the sensor type.
        new Thread(new extSensorGetList_thread(hClINT, nChlNO, timeout)).start();

        return 0;
    }

    /**
     * c2d_extSensorRemove_fun(外接传感器)
     *
     * @param hClINT
     * @param nChlNO 通道号
     * @param SensorID
     * @return -1:未初始化
     */
    public int c2d_extSensorRemove_fun(long hClINT, int nChlNO, String SensorID) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new extSensorRemove_thread(hClINT, nChlNO, SensorID)).start();

        return 0;
    }

    /**
     * Removes one sensor on a worker thread and echoes the channel and sensor id with the native
     * result.
     */
    private class extSensorRemove_thread implements Runnable {

        private long hClINT;
        private int nChlNO;
        private String SensorID;

        extSensorRemove_thread(long hClINT, int nChlNO, String SensorID) {
            this.hClINT = hClINT;
            this.nChlNO = nChlNO;
            this.SensorID = SensorID;
        }

        @Override
        public void run() {
            int res = onvif_zxy.extSensorRemove(hClINT, nChlNO, SensorID);
            if (onC2dSensorCallback != null) {
                onC2dSensorCallback.on_c2d_extSensorRemove(res, nChlNO, SensorID);
            }
        }
    }

    /**
     * c2d_extSensorSetInfo_fun(外接传感器)
     *
     * @param hClINT
     * @param item_sensorinfo
     * @return -1:未初始化
     */
    public int c2d_extSensorSetInfo_fun(long hClINT, item_sensorinfo item_sensorinfo) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new extSensorSetInfo_thread(hClINT, item_sensorinfo)).start();

        return 0;
    }

    private class extSensorSetInfo_thread implements Runnable {

        private long hClINT;
        private item_sensorinfo item_sensorinfo;

        extSensorSetInfo_thread(long hClINT, item_sensorinfo item_sensorinfo) {
            this.hClINT = hClINT;
            this.item_sensorinfo = item_sensorinfo;
        }

        @Override
        public void run() {

            // Sends the channel, sensor id, name, preset and alarm flag from the item; the same
            // item object is echoed back.
            int res = onvif_zxy.extSensorSetInfo(hClINT, item_sensorinfo.chl_id, item_sensorinfo.sensor_id,
                    item_sensorinfo.name, item_sensorinfo.preset, item_sensorinfo.is_alarm);
            if (onC2dSensorCallback != null) {
                onC2dSensorCallback.on_c2d_extSensorSetInfo(res, item_sensorinfo);
            }
        }
    }

    /**
     * c2d_extSensorSetSubChlInfo_fun(外接传感器)
     *
     * @param hClINT
     * @param chl_id 通道号
     * @return -1:未初始化
     */
    public int c2d_extSensorSetSubChlInfo_fun(long hClINT, int chl_id, String sensor_id, int out_sequence, String out_name, int is_alarm) {

        if (this.bInited == false) {
            return -1;
        }

        // The sub-channel name and alarm flag are echoed back with the native result.
        new Thread(new extSensorSetSubChlInfo_thread(hClINT, chl_id, sensor_id, out_sequence, out_name, is_alarm)).start();

        return 0;
    }

    /**
     * c2d_extSensorRemoteControlSwitch_fun(外接传感器)
     *
     * @param hClINT
     * @param chl_id 通道号
     * @return -1:未初始化
     */
    public int c2d_extSensorRemoteControlSwitch_fun(long hClINT, int chl_id, String sensor_id, int out_sequence, int in_sequence) {

        if (this.bInited == false) {
            return -1;
        }

        // out_sequence is the sub-channel and in_sequence the switch status passed to native code.
        new Thread(new extSensorRemoteControlSwitch_thread(hClINT, chl_id, sensor_id, out_sequence, in_sequence)).start();

        return 0;
    }

    public void setOnC2sVVPushCallback(OnC2sVVPushCallback onC2sVVPushCallback) {
        this.onC2sVVPushCallback = onC2sVVPushCallback;
    }


    /**
     * Stops native push under pushlock; a 0 result is reported as 200, and only when a listener is
     * set.
     */
    private class push_uninit_thread implements Runnable {

        @Override
        public void run() {
            pushlock.lock();
            int res = pushlib.getInstance().pushUninit();
            if (onC2sVVPushCallback != null) {
                if (res == 0) {
                    res = 200;
                }
                onC2sVVPushCallback.on_c2s_pushUnInitCallBack(res);
            }
            pushlock.unlock();
        }

    }

    /**
     * Arguments are passed on by position: cid is the server address, chid the port, appid the
     * user, appkey the push key and herderid the push password. It also starts the polling service
     * with interval 180 in whatever unit PollingUtils uses.
     */
    public int push_init(Context context, String cid, int chid, String appid, String appkey, String herderid) {

        new Thread(new push_init_thread(context, cid, chid, appid, appkey, herderid)).start();
        PollingUtils.startPollingService(context, 180, PollingService.class, "PollingService");

        return 0;
    }

    /**
     * Stops native push on a worker thread and stops the polling service right away on the calling
     * thread.
     */
    public int push_uninit(Context context) {

        new Thread(new push_uninit_thread()).start();
        PollingUtils.stopPollingService(context, PollingService.class, "PollingService");
        return 0;
    }


    public void push_TouchHb() {
        pushlib.getInstance().pushTouchHb();
    }


    /**
     * Builds a client id from the push library id (empty when null) and the MD5 of the package
     * name joined with the Wi-Fi MAC address.
     */
    public String getCid(Context context) {

        String cid = pushlib.getID(context);
        if (cid == null) {
            cid = "";
        }
        WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();

        String md5 = tool_md5.getMD5Str(context.getPackageName() + wifiInfo.getMacAddress());
        return cid + md5;
    }

    /**
     * trchlOpen
     *
     * @param hClINT :连接句柄
     * @return
     */
    public int trchlOpen(long hClINT) {

        // Transparent channel helpers; data sent here comes back through native message 0x010.
        return onvif_zxy.trchlOpenEx(hClINT);
    }

    /**
     * trchlClose
     *
     * @param hClINT :连接句柄
     * @return
     */
    public int trchlClose(long hClINT) {

        return onvif_zxy.trchlCloseEx(hClINT);
    }


    /**
     * trchlSend
     *
     * @param hClINT :连接句柄
     * @return
     */
    public int trchlSend(long hClINT, byte[] content, int len) {

        return onvif_zxy.trchlSendEx(hClINT, content, len);
    }


    public void setOnC2dCustomerCmdCallback(OnC2dCustomerCmdCallback onC2dCustomerCmdCallback) {
        this.onC2dCustomerCmdCallback = onC2dCustomerCmdCallback;
    }

    /**
     * c2d_CustomerCmdSend_fun(发送自定义指令)
     *
     * @param m_connector
     * @param BBuffer
     * @param iLen
     * @return -1:未初始化
     */
    public int c2d_CustomerCmdSend_fun(long m_connector, byte[] BBuffer, int iLen) {

        if (this.bInited == false) {
            return -1;
        }
        // The buffer is handed to the worker without copying, so the caller must not change it
        // until the send callback arrives.
        new Thread(new customerCmdSend_thread(m_connector, BBuffer, iLen)).start();
        return 0;
    }


    private class customerCmdSend_thread implements Runnable {

        private long m_connector;
        private byte[] buffer;
        private int len;


        public customerCmdSend_thread(long m_connector, byte[] buffer, int len) {

            this.m_connector = m_connector;
            this.buffer = buffer;
            this.len = len;


        }

        @Override
        public void run() {

            int init_res = onvif_zxy.customerCmd(m_connector, buffer, len);
            if (onC2dCustomerCmdCallback != null) {
                onC2dCustomerCmdCallback.on_c2d_sendCallBack(init_res);
            }

        }

    }

    public void setOnC2dAlarmCfgCallback(OnC2dAlarmCfgCallback onC2dAlarmCfgCallback) {
        this.onC2dAlarmCfgCallback = onC2dAlarmCfgCallback;
    }

    /**
     * c2d_setAlarmCfg_fun(报警设置)
     *
     * @param m_connector
     * @return -1:未初始化
     */
    public int c2d_setAlarmCfg_fun(long m_connector, int nChannel, item_alarm_cfg item_alarm_cfg) {

        if (this.bInited == false) {
            return -1;
        }

        // The config object is serialized to JSON on the worker and echoed back in the set
        // callback.
        new Thread(new setAlarmConfig_thread(m_connector, nChannel, item_alarm_cfg)).start();

        return 0;
    }

    /**
     * c2d_getAlarmCfg_fun(获取报警设置)
     *
     * @param hClINT
     * @param channel_id 通道号
     * @return -1:未初始化
     */
    public int c2d_getAlarmCfg_fun(long hClINT, int channel_id) {

        if (this.bInited == false) {
            return -1;
        }

        // The parsed config arrives through on_c2d_getAlarmCfgCallBack, or null when the native
        // result is not 200.
        new Thread(new getAlarmConfig_thread(hClINT, channel_id)).start();

        return 0;
    }

    public void setOnC2dLocalAlarmCallback(OnC2dLocalAlarmCallback onC2dLocalAlarmCallback) {

        this.onC2dLocalAlarmCallback = onC2dLocalAlarmCallback;
    }

    /**
     * c2d_getLocalAlarm_fun(获取本地报警)
     *
     * @param hClINT
     * @param channel_id 通道号
     * @return -1:未初始化
     */
    public int c2d_getLocalAlarm_fun(long hClINT, int channel_id) {

        if (this.bInited == false) {
            return -1;
        }

        // The native arm status value is passed straight to on_c2d_getLocalAlarmCallBack.
        new Thread(new getLocalAlarm_thread(hClINT, channel_id)).start();

        return 0;
    }

    /**
     * c2d_setLocalAlarm_fun(设置本地报警)
     *
     * @param hClINT
     * @param channel_id 通道号
     * @param enabled
     * @return -1:未初始化
     */
    public int c2d_setLocalAlarm_fun(long hClINT, int channel_id, int enabled) {

        if (this.bInited == false) {
            return -1;
        }

        // enabled is sent as the arm state and echoed back with the native result.
        new Thread(new setLocalAlarm_thread(hClINT, channel_id, enabled)).start();

        return 0;
    }


    public void setOnC2dSDCardCallback(OnC2dSDCardCallback onC2dSDCardCallback) {
        this.onC2dSDCardCallback = onC2dSDCardCallback;
    }

    /**
     * c2d_getSDInfo_fun(获取SD卡信息)
     *
     * @param hClINT
     * @return -1:未初始化
     */
    public int c2d_getSDInfo_fun(long hClINT) {

        if (this.bInited == false) {
            return -1;
        }

        // The parsed SD card info arrives through the SD card listener, or null on failure.
        new Thread(new getSDInfo_thread(hClINT)).start();

        return 0;
    }

    /**
     * c2d_formatSdcard_fun(格式化SD卡)
     *
     * @param hClINT
     * @return -1:未初始化
     */
    public int c2d_formatSdcard_fun(long hClINT) {

        if (this.bInited == false) {
            return -1;
        }

        // Format progress comes separately through native message 0x106; this thread reports only
        // the final result.
        new Thread(new formatSdcard_thread(hClINT)).start();

        return 0;
    }

    public void setOnC2dUpgradeFirmwareCallback(OnC2dUpgradeFirmwareCallback onC2dUpgradeFirmwareCallback) {
        this.onC2dUpgradeFirmwareCallback = onC2dUpgradeFirmwareCallback;
    }

    /**
     * c2d_UpgradeFirmware_fun(升级固件)
     *
     * @param hClINT         :连接句柄
     * @param upgradeUrl     :url
     * @param upgradeVerSion :升级版本
     * @return -1:未初始化
     */
    public int c2d_UpgradeFirmware_fun(long hClINT, String upgradeUrl, String upgradeVerSion) {

        if (!this.bInited) {
            return -1;
        }

        // upgradeVerSion is sent to native code as the hash argument; progress comes through
        // native messages 0x102 to 0x105.
        new Thread(new c2d_UpgradeFirmware_fun(hClINT, upgradeUrl, upgradeVerSion)).start();

        return 0;
    }

    public void setOnC2dEventCallback(OnC2dEventCallback onC2dEventCallback) {
        this.onC2dEventCallback = onC2dEventCallback;
    }

    /**
     * c2d_getEventLog_fun(获取事件)
     *
     * @param hClINT
     * @return -1:未初始化
     */
    public int c2d_getEventLog_fun(long hClINT, int page, int page_size) {

        if (this.bInited == false) {
            return -1;
        }

        // Arguments are passed on by position: page is sent as the channel and page_size as the
        // enabled flag.
        new Thread(new getEventLog_thread(hClINT, page, page_size)).start();

        return 0;
    }

    /**
     * c2d_getEventPic_fun(获取事件图片)
     *
     * @param hClINT
     * @return -1:未初始化
     */
    public int c2d_getEventPic_fun(long hClINT, int chl_id, String server_url, int event_id, String server) {

        if (this.bInited == false) {
            return -1;
        }

        // Arguments are passed on by position: chl_id becomes the arm flag, server_url the event
        // id, event_id the index and server the output path.
        new Thread(new getEventPic_thread(hClINT, chl_id, server_url, event_id, server)).start();

        return 0;
    }

    public void setOnC2dRectrlScheduleCallback(OnC2dRectrlScheduleCallback onC2dRectrlScheduleCallback) {
        this.onC2dRectrlScheduleCallback = onC2dRectrlScheduleCallback;
    }

    /**
     * c2d_setRectrlSchedule_fun(设置录像计划)
     *
     * @param hClINT
     * @return -1:未初始化
     */
    public int c2d_setRectrlSchedule_fun(long hClINT, int chl_id, c2d_rec_schedules rec_schedules) {

        if (this.bInited == false) {
            return -1;
        }

        // The schedule is serialized on the worker thread and echoed back in the set callback.
        new Thread(new setRectrlSchedule_thread(hClINT, chl_id, rec_schedules)).start();

        return 0;
    }

    /**
     * c2d_getRectrlSchedule_fun(获取录像计划)
     *
     * @param hClINT
     * @return -1:未初始化
     */
    public int c2d_getRectrlSchedule_fun(long hClINT, int chl_id) {

        if (this.bInited == false) {
            return -1;
        }

        // Gets the schedule JSON for one channel; a parsable 200 reply is parsed and delivered, a
        // failure delivers null.
        new Thread(new getRectrlSchedule_thread(hClINT, chl_id)).start();

        return 0;
    }

    /**
     * Records the cached live player of the key; -1 when no player exists.
     */
    public int playerStartRec(String cid, int channel, String path, String name, int type) {
        String key = cid + channel;
        if (playerHashMap.containsKey(key)) {
            int player = playerHashMap.get(key);
            return onvif_zxy.playerStartRec(player, path, name, type);
        }
        return -1;
    }

    public int playerStopRec(String cid, int channel) {
        String key = cid + channel;
        if (playerHashMap.containsKey(key)) {
            int player = playerHashMap.get(key);
            return onvif_zxy.playerStopRec(player);
        }
        return -1;
    }

    /**
     * Returns 1, not -1, when no player exists, so 1 also means no player.
     */
    public int playerIsRecording(String cid, int channel) {
        String key = cid + channel;
        if (playerHashMap.containsKey(key)) {
            int player = playerHashMap.get(key);
            return onvif_zxy.playerIsRecording(player);
        }
        return 1;
    }

    /**
     * Same key lookup as the live recorder, but on replayerHashMap.
     */
    public int rePlayerStartRec(String cid, int channel, String path, String name, int type) {
        String key = cid + channel;
        if (replayerHashMap.containsKey(key)) {
            int player = replayerHashMap.get(key);
            return onvif_zxy.rePlayerStartRec(player, path, name, type);
        }
        return -1;
    }

    public int rePlayerStopRec(String cid, int channel) {
        String key = cid + channel;
        if (replayerHashMap.containsKey(key)) {
            int player = replayerHashMap.get(key);
            return onvif_zxy.rePlayerStopRec(player);
        }
        return -1;
    }

    /**
     * Returns 1 when no replayer exists for the key.
     */
    public int rePlayerIsRecording(String cid, int channel) {
        String key = cid + channel;
        if (replayerHashMap.containsKey(key)) {
            int player = replayerHashMap.get(key);
            return onvif_zxy.rePlayerIsRecording(player);
        }
        return 1;
    }

    /**
     * rec player calls take raw handles and are not cached in either map.
     */
    public int recPlayerCreate(int protocol) {
        return onvif_zxy.recPlayerCreate(protocol);
    }

    public int recPlayerRelease(int player) {
        return onvif_zxy.recPlayerRelease(player);
    }

    public int recPlayerStart(int player, String url) {
        return onvif_zxy.recPlayerStart(player,url);
    }

    public int recPlayerStop(int player) {
        return onvif_zxy.recPlayerStop(player);
    }

    public int recPlayerSeek(int player, int time) {
        return onvif_zxy.recPlayerSeek(player,time);
    }

    public int recPlayerGetVideoFrame(int player, CVideoStreamParams video_params, byte[] VideoBuffer, byte[] debugInfo, byte[] capabilities, int lCurDbgInfoSize, int lMaxDbgInfoSize) {
        return onvif_zxy.recPlayerGetVideoFrame(player,video_params,VideoBuffer,debugInfo,capabilities,lCurDbgInfoSize,lMaxDbgInfoSize);
    }

    public int recPlayerGetVideoFrameOrgi(int player, CVideoStreamParams video_params, byte[] BVideobuf) {
        return onvif_zxy.recPlayerGetVideoFrameOrgi(player,video_params,BVideobuf);
    }

    public int recPlayerGetAudioFrame(int player, CAudioParams audioParams, byte[] BAudiobuf) {
        return onvif_zxy.recPlayerGetAudioFrame(player,audioParams,BAudiobuf);
    }

    /**
     * G.711 u-law helpers are direct native conversions; buffer sizes are the caller's
     * responsibility.
     */
    public int g711uEncode(byte[] pcm, byte[] ubuf, int usize) {
        return onvif_zxy.g711uEncode(pcm,ubuf,usize);
    }

    public int g711uDecode(byte[] ubuf, byte[] pcm, int usize) {
        return onvif_zxy.g711uDecode(ubuf,pcm,usize);
    }

    public int reboot(long hClINT) {
        return onvif_zxy.reboot(hClINT);
    }


    public void setOnC2sDisableCamLowPowerCallback(OnC2sDisableCamLowPowerCallback onC2sDisableCamLowPowerCallback) {
        this.onC2sDisableCamLowPowerCallback = onC2sDisableCamLowPowerCallback;
    }

    /**
     * c2s_disable_cam_low_power_fun
     *
     * @param cid          :设备cid
     * @param user         :用户名
     * @param password     :密码
     * @param token
     * @return -1:未初始化
     */
    public int c2s_disable_cam_low_power_fun(String cid, String user, String password, String token) {

        if (this.bInited == false) {
            return -1;
        }

        // Same positional mapping as the alert event call: cid, user, password and token become
        // user name, password, device id and camera id.
        new Thread(new disable_cam_low_power_thread(cid, user, password, token)).start();

        return 0;
    }


    public void setOnC2sSetCamPrivateStatusCallback(OnC2sSetCamPrivateStatusCallback onC2sSetCamPrivateStatusCallback) {
        this.onC2sSetCamPrivateStatusCallback = onC2sSetCamPrivateStatusCallback;
    }

    /**
     * c2s_set_cam_private_status_fun
     *
     * @param cid          :设备cid
     * @param user         :用户名
     * @param password     :密码
     * @param token
     * @param status       :状态
     * @return -1:未初始化
     */
    public int c2s_set_cam_private_status_fun(String cid, String user, String password, String token, int status) {

        if (this.bInited == false) {
            return -1;
        }

        // Same positional mapping; status is signed into the key and echoed back.
        new Thread(new set_cam_private_status_thread(cid, user, password, token, status)).start();

        return 0;
    }


    public void setOnC2sGetDevFirmwareInfoCallback(OnC2sGetDevFirmwareInfoCallback onC2sGetDevFirmwareInfoCallback) {
        this.onC2sGetDevFirmwareInfoCallback = onC2sGetDevFirmwareInfoCallback;
    }

    /**
     * c2s_get_dev_firmware_info_fun(获取设备固件信息)
     *
     * @param cid          :设备cid
     * @param user         :用户名
     * @param password     :密码
     * @return -1:未初始化
     */
    public int c2s_get_dev_firmware_info_fun(String cid, String user, String password) {

        if (this.bInited == false) {
            return -1;
        }

        // Arguments are passed on by position: cid is the user name, user the password and
        // password the device id.
        new Thread(new get_dev_firmware_info_thread(cid, user, password)).start();

        return 0;
    }

    public void setOnC2DScanWifiCallback(OnC2dScanWifiCallback wifiListCallback) {
        this.onC2DScanWifiCallback = wifiListCallback;
    }

    /**
     * c2d_scanWifiList_fun(扫描wifi列表)
     *
     * @param m_connector
     * @return -1:未初始化
     */
    public int c2d_scanWifiList_fun(long m_connector) {
        if (this.bInited == false) {
            return -1;
        }

        // The parsed Wi-Fi list arrives through on_c2d_scanWifiListCallBack, or null when the
        // native result is not 200.
        new Thread(new getWifiList_thread(m_connector)).start();

        return 0;
    }

    public void setOnC2dSetNetifCallback(OnC2dSetNetifCallback onC2dSetNetifCallback) {
        this.onC2dSetNetifCallback = onC2dSetNetifCallback;
    }

    public void setOnC2dGetNetifCallback(OnC2dGetNetifCallback onC2dGetNetifCallback) {
        this.onC2dGetNetifCallback = onC2dGetNetifCallback;
    }

    /**
     * c2d_setNetif_fun(设置网络接口)
     *
     * @param m_connector
     * @return -1:未初始化
     */
    public int c2d_setNetif_fun(long m_connector, item_netif item_netif) {

        if (this.bInited == false) {
            return -1;
        }

        // item_netif is serialized to JSON on the worker and sent to the device.
        new Thread(new setNetif_thread(m_connector, item_netif)).start();

        return 0;
    }

    /**
     * c2d_getNetif_fun(获取网络接口)
     *
     * @param m_connector
     * @return -1:未初始化
     */
    public int c2d_getNetif_fun(long m_connector) {

        if (this.bInited == false) {
            return -1;
        }

        // The parsed interface info arrives through on_c2d_getNetifCallBack, or null on failure.
        new Thread(new getNetif_thread(m_connector)).start();

        return 0;
    }

    public void setOnC2dImageMirrorCallback(OnC2dImageMirrorCallback onC2dImageMirrorCallback) {
        this.onC2dImageMirrorCallback = onC2dImageMirrorCallback;
    }

    /**
     * c2d_getImageMirror_fun(获取对应通道上下翻转镜像)
     *
     * @param m_connector
     * @return -1:未初始化
     */
    public int c2d_getImageMirror_fun(long m_connector, int chl_id) {

        if (this.bInited == false) {
            return -1;
        }

        // The mirror mode comes back in the native length field.
        new Thread(new getImageMirror_thread(m_connector, chl_id)).start();

        return 0;
    }

    /**
     * c2d_setImageMirror_fun(设置对应通道上下翻转镜像)
     *
     * @param m_connector
     * @return -1:未初始化
     */
    public int c2d_setImageMirror_fun(long m_connector, int chl_id, int param) {

        if (this.bInited == false) {
            return -1;
        }

        // param is the mode sent and echoed back.
        new Thread(new setImageMirror_thread(m_connector, chl_id, param)).start();

        return 0;
    }

    /**
     * Direct native call on the calling thread.
     */
    public int switchAppStatus(int status) {
        return onvif_zxy.switchAppStatus(status);
    }

    /**
     * Serializes the UUID list with Gson and passes the JSON to native code synchronously.
     */
    public int setPreConnectUUIDs(c2d_setPreConnectUUID c2d_setPreConnectUUID) {
        Gson gson = new GsonBuilder().create();
        String jsonString = gson.toJson(c2d_setPreConnectUUID);
        return onvif_zxy.setPreConnectUUIDs(jsonString);


    }


    public void setOnC2dTimeZoneCallback(OnC2dTimeZoneCallback onC2dTimeZoneCallback) {
        this.onC2dTimeZoneCallback = onC2dTimeZoneCallback;
    }

    /**
     * c2d_getTimeZone_fun(获取时区)
     *
     * @param m_connector
     * @return -1:未初始化
     */
    public int c2d_getTimeZone_fun(long m_connector) {

        if (this.bInited == false) {
            return -1;
        }

        // The native return value itself is delivered as the time zone.
        new Thread(new getTimeZone_thread(m_connector)).start();

        return 0;
    }

    /**
     * c2d_setTimeZone_fun(设置时区)
     *
     * @param m_connector
     * @param iOffset
     * @return -1:未初始化
     */
    public int c2d_setTimeZone_fun(long m_connector, int iOffset) {

        if (this.bInited == false) {
            return -1;
        }

        // iOffset is sent and echoed back with the native result.
        new Thread(new setTimeZone_thread(m_connector, iOffset)).start();

        return 0;
    }

    /**
     * Native code writes the setup data into setup_smart; the return value is its result.
     */
    public int getSetupQrcode(String cid, String user, String password, String ssid, String ssidPassword, String ssidEncryption, byte[] setup_smart) {
        return onvif_zxy.getSetupQrcode(cid, user, password, ssid, ssidPassword, ssidEncryption, setup_smart);
    }

    public String getSetupQrcodeString(String cid, String token) {
        // Joins cid and token with "`|", so "C1" and "T" give "C1`|T".
        return cid + "`|" + token;
    }

    /**
     * c2s_login_fun(登录设备)
     *
     * @param cid
     *            :设备cid
     * @param token
     * @return -1:未初始化
     */
    public int c2s_login_fun(String cid, String token) {

        if (this.bInited == false) {
            return -1;
        }

        // cid is sent as the login user name and token as the password, which is hashed with MD5.
        new Thread(new login_thread(cid, token)).start();

        return 0;
    }

    public void SetOnC2sLoginCallback(OnC2sLoginCallback callback) {
        this.onC2sLoginCallback = callback;
    }

    public void SetOnC2dP2pStateCallback(OnC2dP2pStateCallback callback) {
        this.onC2dP2pStateCallback = callback;
    }

    public void setOnC2dFisheyeTypeCallback(OnC2dFisheyeTypeCallback onC2dFisheyeTypeCallback) {
        this.onC2dFisheyeTypeCallback = onC2dFisheyeTypeCallback;
    }

    /**
     * c2d_getFisheyeType_fun(获取鱼眼类型)
     *
     * @param m_connector
     * @return -1:未初始化
     */
    public int c2d_getFisheyeType_fun(long m_connector, int chl_id) {

        if (this.bInited == false) {
            return -1;
        }

        // The fisheye type comes back in the native length field.
        new Thread(new getFisheyeType_thread(m_connector, chl_id)).start();

        return 0;
    }

    /**
     * c2d_setFisheyeType_fun(设置鱼眼类型)
     *
     * @param m_connector
     * @return -1:未初始化
     */
    public int c2d_setFisheyeType_fun(long m_connector, int chl_id, int param) {

        if (this.bInited == false) {
            return -1;
        }

        // param is the type sent and echoed back.
        new Thread(new setFisheyeType_thread(m_connector, chl_id, param)).start();

        return 0;
    }


    public long saveMp4Init(String filename,int vtype){
        Log.e("DEBUG","saveMp4Init");
        // Returns the native MP4 writer handle used by the saveMp4 calls below.
        return onvif_zxy.vvMp4Init(filename, vtype);
    }

    // ------------------------------------------------------------------- 录像计划-------------------------


    public interface OnC2dRectrlScheduleCallback {
        void on_c2d_getRectrlScheduleCallBack(int result, c2d_rec_schedules schedules);

        void on_c2d_setRectrlScheduleCallBack(int result, c2d_rec_schedules schedules);
    }

    /**
     * Serializes the schedule and sends it for one channel; the original object is echoed back
     * with the native result.
     */
    private class setRectrlSchedule_thread implements Runnable {
        private long m_connector;
        private int m_chl_id;
        private c2d_rec_schedules m_schedule;

        public setRectrlSchedule_thread(long _m_connector, int _chl_id, c2d_rec_schedules _schedule) {
            this.m_connector = _m_connector;
            this.m_chl_id = _chl_id;
            this.m_schedule = _schedule;
        }

        @Override
        public void run() {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            String args = gson.toJson(m_schedule);
            Log.e("DEBUG", m_connector + "  setRectrlSchedule   :" + args);
            int res = onvif_zxy.setRectrlSchedule(m_connector, m_chl_id, args);
            if (onC2dRectrlScheduleCallback != null) {
                onC2dRectrlScheduleCallback.on_c2d_setRectrlScheduleCallBack(res, m_schedule);
            }
        }
    }

    /**
     * Reads up to 2048 bytes of schedule JSON. A 200 result with unparsable text sends no callback
     * at all.
     */
    private class getRectrlSchedule_thread implements Runnable {
        private long m_connector;
        private int m_chl_id;

        getRectrlSchedule_thread(long _m_connector, int _chl_id) {
            this.m_connector = _m_connector;
            this.m_chl_id = _chl_id;
        }

        @Override
        public void run() {
            byte[] buf = new byte[2048];
            CCommonParams len = new CCommonParams();
            int res = onvif_zxy.getRectrlSchedule(m_connector, m_chl_id, len, buf);
            if (res == 200) {
                String jsonstr = new String(buf, 0, len.len);
                Log.e("DEBUG", "getRectrlSchedule  " + jsonstr);
                if (onC2dRectrlScheduleCallback != null) {
                    c2d_rec_schedules schedules = new GsonBuilder().create().fromJson(jsonstr,
                            c2d_rec_schedules.class);
                    if (schedules == null) {
                        return;
                    }
                    onC2dRectrlScheduleCallback.on_c2d_getRectrlScheduleCallBack(res, schedules);
                }
            } else if (onC2dRectrlScheduleCallback != null) {
                onC2dRectrlScheduleCallback.on_c2d_getRectrlScheduleCallBack(res, null);
            }
        }
    }

    // ----------------------------------取消摄像头低电量报警-----------------------------------------------------


    public interface OnC2sDisableCamLowPowerCallback {
        void c2s_disable_cam_low_power(int result, String devid, String camid);
    }

    /**
     * Reuses the alert event request class with a different msg, signing device id and camera id.
     */
    private class disable_cam_low_power_thread implements Runnable {
        String username, m_pass, devid, camid;

        public disable_cam_low_power_thread(String username, String m_pass, String devid, String camid) {
            this.username = username;
            this.m_pass = m_pass;
            this.devid = devid;
            this.camid = camid;
        }

        @Override
        public void run() {
            long timest = System.currentTimeMillis() / 1000;
            c2s_disable_cam_alert_event disable_ce = new c2s_disable_cam_alert_event();

            disable_ce.msg = "c2s.disable_cam_low_power";
            disable_ce.timestamp = timest;
            disable_ce.app_key = mSharedData.m_appkey;
            disable_ce.user = username;
            disable_ce.dev_id = devid;
            disable_ce.cam_id = camid;
            String md5_pass = tool_md5.getMD5Str(m_pass);
            disable_ce.key = tool_md5.getMD5Str(
                    disable_ce.msg + "|" + disable_ce.app_key + "|" + timest + "|" + mSharedData.m_pass + "|" + md5_pass
                            + "|" + disable_ce.dev_id + "|" + disable_ce.cam_id);
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            String disable_cargs = gson.toJson(disable_ce);
            int res = tool_http.PostJsonReq_int(disable_cargs);
            if (onC2sDisableCamLowPowerCallback != null) {
                onC2sDisableCamLowPowerCallback.c2s_disable_cam_low_power(res, devid, camid);
            }
        }
    }

    // -------------------------------摄像头隐私模式


    public interface OnC2sSetCamPrivateStatusCallback {
        void c2s_set_cam_privateStatus(int result, String camid, int status);
    }

    /**
     * The key adds the status after device and camera ids, and the callback echoes the requested
     * status.
     */
    private class set_cam_private_status_thread implements Runnable {
        String username, m_pass, devid, camid;
        int status;

        public set_cam_private_status_thread(String username, String m_pass, String devid, String camid, int status) {
            this.username = username;
            this.m_pass = m_pass;
            this.devid = devid;
            this.camid = camid;
            this.status = status;
        }

        @Override
        public void run() {
            long timest = System.currentTimeMillis() / 1000;
            c2s_set_cam_private_status disable_ce = new c2s_set_cam_private_status();

            disable_ce.msg = "c2s.set_cam_private_status";
            disable_ce.timestamp = timest;
            disable_ce.app_key = mSharedData.m_appkey;
            disable_ce.user = username;
            disable_ce.dev_id = devid;
            disable_ce.cam_id = camid;
            disable_ce.status = status;
            String md5_pass = tool_md5.getMD5Str(m_pass);
            disable_ce.key = tool_md5.getMD5Str(disable_ce.msg + "|" + disable_ce.app_key + "|" + timest + "|"
                    + mSharedData.m_pass + "|" + md5_pass + "|" + disable_ce.dev_id + "|" + disable_ce.cam_id + "|"
                    + disable_ce.status);
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            String disable_cargs = gson.toJson(disable_ce);
            int res = tool_http.PostJsonReq_int(disable_cargs);
            if (onC2sSetCamPrivateStatusCallback != null) {
                onC2sSetCamPrivateStatusCallback.c2s_set_cam_privateStatus(res, camid, status);
            }
        }
    }

    // 获取固件信息-----------


    public interface OnC2sGetDevFirmwareInfoCallback {
        void c2s_get_dev_firmwareInfo(int result, String devid, item_firmware_info firmwareInfo);
    }

    /**
     * itemInf stays null unless the reply is 200; a 200 reply that fails to parse also gives null.
     */
    private class get_dev_firmware_info_thread implements Runnable {
        String username, m_pass, devid;

        public get_dev_firmware_info_thread(String username, String m_pass, String devid) {
            this.username = username;
            this.m_pass = m_pass;
            this.devid = devid;
        }

        @Override
        public void run() {
            long timest = System.currentTimeMillis() / 1000;
            c2s_get_dev_firmware_info disable_ce = new c2s_get_dev_firmware_info();

            disable_ce.msg = "c2s.get_dev_firmware_info";
            disable_ce.timestamp = timest;
            disable_ce.app_key = mSharedData.m_appkey;
            disable_ce.user = username;
            disable_ce.dev_id = devid;

            String md5_pass = tool_md5.getMD5Str(m_pass);
            disable_ce.key = tool_md5.getMD5Str(disable_ce.msg + "|" + disable_ce.app_key + "|" + timest + "|"
                    + mSharedData.m_pass + "|" + md5_pass + "|" + disable_ce.dev_id);
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            String disable_cargs = gson.toJson(disable_ce);
            tool_http_result_json jres = tool_http.PostJsonReq_json(disable_cargs);
            int res = jres.result;
            item_firmware_info itemInf = null;
            if (res == 200) {
                itemInf = gson.fromJson(jres.jsonstr, item_firmware_info.class);
            }
            if (onC2sGetDevFirmwareInfoCallback != null) {
                onC2sGetDevFirmwareInfoCallback.c2s_get_dev_firmwareInfo(res, devid, itemInf);
            }
        }
    }

    // ----------------------------------扫描WIFI列表-----------------------------------------------------


    public interface OnC2dScanWifiCallback {
        void on_c2d_scanWifiListCallBack(int result, item_wifi wifi);
    }

    /**
     * Uses a 4096-byte buffer for the Wi-Fi list; a 200 result with unparsable text sends no
     * callback.
     */
    private class getWifiList_thread implements Runnable {
        private long m_connector;

        getWifiList_thread(long _m_connector) {
            this.m_connector = _m_connector;
        }

        @Override
        public void run() {
            byte[] buf = new byte[4096];
            CCommonParams len = new CCommonParams();
            int res = onvif_zxy.scanWifiList(m_connector, len, buf);
            if (res == 200) {
                String jsonstr = new String(buf, 0, len.len);
                if (onC2DScanWifiCallback != null) {
                    item_wifi wifi = new GsonBuilder().create().fromJson(jsonstr, item_wifi.class);
                    if (wifi == null) {
                        return;
                    }
                    onC2DScanWifiCallback.on_c2d_scanWifiListCallBack(res, wifi);
                }
            } else if (onC2DScanWifiCallback != null) {
                onC2DScanWifiCallback.on_c2d_scanWifiListCallBack(res, null);
            }
        }
    }

    // ----------------------------------网络设置-----------------------------------------------------


    public interface OnC2dGetNetifCallback {
        void on_c2d_getNetifCallBack(int result, c2d_netif_info netifInfo);
    }

    public interface OnC2dSetNetifCallback {
        void on_c2d_setNetifCallBack(int result);
    }

    /**
     * Reads up to 2048 bytes of interface JSON; the parse rules match the Wi-Fi scan.
     */
    private class getNetif_thread implements Runnable {
        private long m_connector;

        getNetif_thread(long _m_connector) {
            this.m_connector = _m_connector;
        }

        @Override
        public void run() {
            byte[] buf = new byte[2048];
            CCommonParams len = new CCommonParams();
            int res = onvif_zxy.getNetifSettings(m_connector, len, buf);
            if (res == 200) {
                String jsonstr = new String(buf, 0, len.len);
                if (onC2dGetNetifCallback != null) {
                    c2d_netif_info netifInfo = new GsonBuilder().create().fromJson(jsonstr, c2d_netif_info.class);
                    if (netifInfo == null) {
                        return;
                    }
                    onC2dGetNetifCallback.on_c2d_getNetifCallBack(res, netifInfo);
                }
            } else if (onC2dGetNetifCallback != null) {
                onC2dGetNetifCallback.on_c2d_getNetifCallBack(res, null);
            }
        }
    }

    /**
     * Sends the serialized interface settings and reports only the native result.
     */
    private class setNetif_thread implements Runnable {
        private long m_connector;
        private item_netif netif;

        setNetif_thread(long _m_connector, item_netif _netif) {
            this.m_connector = _m_connector;
            this.netif = _netif;
        }

        @Override
        public void run() {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            String args = gson.toJson(netif);
            Log.e("DEBUG", "setNetif  " + args);
            int res = onvif_zxy.setNetifSettings(m_connector, args);
            if (onC2dSetNetifCallback != null) {
                onC2dSetNetifCallback.on_c2d_setNetifCallBack(res);
            }
        }
    }

    // ----------------------------------图像镜像-----------------------------------------------------


    public interface OnC2dImageMirrorCallback {
        void on_c2d_getImageMirrorCallBack(int result, int mode);

        void on_c2d_setImageMirrorCallBack(int result, int mode);
    }

    /**
     * Sets the mirror mode and echoes the requested mode with the result.
     */
    private class setImageMirror_thread implements Runnable {
        private long m_connector;
        private int m_chlid;
        private int m_mode;

        setImageMirror_thread(long _m_connector, int _chlid, int _mode) {
            this.m_connector = _m_connector;
            this.m_chlid = _chlid;
            this.m_mode = _mode;
        }

        @Override
        public void run() {
            int res = onvif_zxy.setImageMirror(m_connector, m_chlid, m_mode);
            if (onC2dImageMirrorCallback != null) {
                onC2dImageMirrorCallback.on_c2d_setImageMirrorCallBack(res, m_mode);
            }
        }
    }

    /**
     * The native call stores the mode in len.len, which is passed as the mode.
     */
    private class getImageMirror_thread implements Runnable {
        private long m_connector;
        private int m_chlid;

        getImageMirror_thread(long _m_connector, int _chlid) {
            this.m_connector = _m_connector;
            this.m_chlid = _chlid;
        }

        @Override
        public void run() {
            CCommonParams len = new CCommonParams();
            int res = onvif_zxy.getImageMirror(m_connector, m_chlid, len);
            if (onC2dImageMirrorCallback != null) {
                onC2dImageMirrorCallback.on_c2d_getImageMirrorCallBack(res, len.len);
            }
        }
    }

    // ----------------------------------设备时区-----------------------------------------------------


    public interface OnC2dTimeZoneCallback {
        void on_c2d_getTimeZoneCallBack(int timeZone);

        void on_c2d_setTimeZoneCallBack(int result, int timeZone);
    }

    /**
     * Sets the device time zone and echoes the requested offset with the result.
     */
    private class setTimeZone_thread implements Runnable {
        private long m_connector;
        private int m_time_zone;

        setTimeZone_thread(long _m_connector, int _time_zone) {
            this.m_connector = _m_connector;
            this.m_time_zone = _time_zone;
        }

        @Override
        public void run() {
            int res = onvif_zxy.setDevTimeZone(m_connector, m_time_zone);
            if (onC2dTimeZoneCallback != null) {
                onC2dTimeZoneCallback.on_c2d_setTimeZoneCallBack(res, m_time_zone);
            }
        }
    }

    /**
     * The native return value is passed as the time zone, with no separate result code.
     */
    private class getTimeZone_thread implements Runnable {
        private long m_connector;

        getTimeZone_thread(long _m_connector) {
            this.m_connector = _m_connector;
        }

        @Override
        public void run() {
            int res = onvif_zxy.getDevTimeZone(m_connector);
            if (onC2dTimeZoneCallback != null) {
                onC2dTimeZoneCallback.on_c2d_getTimeZoneCallBack(res);
            }
        }
    }

    // ----------------Monitor callback define--在线状态回调--------
    public interface OnC2dP2pStateCallback {
        void on_c2d_p2pstate(String devid, int time, int state);
    }

    // -----------------------------------------------------------------------------------------------
    // 用户登录请求回调接口api


    public interface OnC2sLoginCallback {// 用户登录请求回调
        /**
         * errcode is the login request's result code; the reply body is not parsed.
         */
        void on_c2s_login(int errcode);
    }

    /**
     * Signs a login request with the platform, OS version, language and network type.
     */
    private class login_thread implements Runnable {
        private String m_user;
        private String m_pass;

        login_thread(String _m_user, String _m_pass) {
            this.m_user = _m_user;
            this.m_pass = _m_pass;
        }

        @Override
        public void run() {
            // 获取系统时间戳
            long timest = System.currentTimeMillis() / 1000;
            // 生成sig：MD5（msg|app_key|时间戳|appa_pass|MD5（pass）|系统|系统版本|语言|网络类型）
            c2s_login loginc2s = new c2s_login();
            // The sig comment above this line names each field; system is fixed at 1 and net_type
            // at 1 here.
            loginc2s.msg = "c2s.LoginBean";
            loginc2s.timestamp = timest;
            loginc2s.app_key = mSharedData.m_appkey;
            loginc2s.user = m_user;
            loginc2s.system = 1;
            loginc2s.system_ver = Build.VERSION.RELEASE;

            // A Chinese default locale gives lang 1; every other language gives 2.
            if (!Locale.getDefault().getLanguage().equals("zh"))
                loginc2s.lang = 2;// 英语
            else
                loginc2s.lang = 1;// 中文
            
            loginc2s.net_type = 1;
            String md5_pass = tool_md5.getMD5Str(m_pass);
            loginc2s.key = tool_md5.getMD5Str(loginc2s.msg + "|" + loginc2s.app_key + "|" + timest + "|" + mSharedData.m_pass + "|"
                    + md5_pass + "|" + loginc2s.system + "|" + loginc2s.system_ver + "|" + loginc2s.lang + "|" + loginc2s.net_type);

            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            String loginargs = gson.toJson(loginc2s);
            tool_http_result_json jres = tool_http.PostJsonReq_json(loginargs);

            int res = jres.result;
            if (onC2sLoginCallback != null) {
                onC2sLoginCallback.on_c2s_login(res);
            }

        }
    }

    // 鱼眼类型
    public interface OnC2dFisheyeTypeCallback {
        void on_c2d_getFisheyeTypeCallBack(int result, int _FisheyeType);

        void on_c2d_setFisheyeTypeCallBack(int result, int _FisheyeType);
    }

    /**
     * Reads the fisheye type from the native length field and passes it with the result.
     */
    private class getFisheyeType_thread implements Runnable {
        private long m_connector;
        private int m_chlid;

        getFisheyeType_thread(long _m_connector, int _chlid) {
            this.m_connector = _m_connector;
            this.m_chlid = _chlid;
        }

        @Override
        public void run() {
            CCommonParams len = new CCommonParams();
            int res = onvif_zxy.getFisheyeType(m_connector, m_chlid, len);
            if (onC2dFisheyeTypeCallback != null) {
                onC2dFisheyeTypeCallback.on_c2d_getFisheyeTypeCallBack(res, len.len);
            }

        }
    }

    /**
     * Sets the fisheye type and echoes the requested value with the result.
     */
    private class setFisheyeType_thread implements Runnable {
        private long m_connector;
        private int m_chlid;
        private int m_FisheyeType;

        setFisheyeType_thread(long _m_connector, int _chlid, int _FisheyeType) {
            this.m_connector = _m_connector;
            this.m_chlid = _chlid;
            this.m_FisheyeType = _FisheyeType;
        }

        @Override
        public void run() {
            int res = onvif_zxy.setFisheyeType(m_connector, m_chlid, m_FisheyeType);
            if (onC2dFisheyeTypeCallback != null) {
                onC2dFisheyeTypeCallback.on_c2d_setFisheyeTypeCallBack(res, m_FisheyeType);
            }

        }
    }

    // -----------------------------MP4保存-----------------------------------------------
    public int saveMp4UnInit(long handle) {
        // Closes the writer opened by saveMp4Init; the handle is not usable afterwards.
        Log.e("DEBUG", "saveMp4UnInit");
        return onvif_zxy.vvMp4Uninit(handle);
    }

    public int saveMp4CreateVideoTrack(long handle, int width, int height, int videoFrameRate) {
        Log.e("DEBUG", "saveMp4CreateVideoTrack");
        return onvif_zxy.vvMp4CreateVideoTrack(handle, width, height, videoFrameRate);
    }

    /**
     * Video and audio writes take a caller timestamp and return the native result.
     */
    public int saveMp4WriteVideo(long handle, byte buf[], int len, long timeTick) {
        return onvif_zxy.vvMp4WriteVideo(handle, buf, len, timeTick);
    }

    public int saveMp4CreateAudioTrack(long handle, int channels, int samplerate, int samplesize, int atype) {
        Log.e("DEBUG", "saveMp4CreateAudioTrack");
        return onvif_zxy.vvMp4CreateAudioTrack(handle, channels, samplerate, samplesize, atype);
    }

    public int saveMp4WriteAudio(long handle, byte buf[], int len, long timeTick) {
        return onvif_zxy.vvMp4WriteAudio(handle, buf, len, timeTick);
    }

    /**
     * Starts native push with the address, port and credentials given to push_init; clientId is
     * filled here for later password changes.
     */
    private class push_init_thread implements Runnable {

        int svr_port;
        private Context context;
        String svr_ip;
        String user;
        String push_key;
        String push_pass;
        push_init_thread(Context context,String svr_ip, int svr_port,String user,String push_key,String push_pass)  {
            this.context=context;
            this.svr_ip=svr_ip;
            this.svr_port = svr_port;
            this.user=user;
            this.push_key=push_key;
            this.push_pass=push_pass;
        }
        @Override
        public void run() {
            // The value passed as the language is always "zh".
            String language="zh";
            if(!Locale.getDefault().getLanguage().equals("zh")){
            }
            clientId=getCid(context);
            // The lock is taken after getCid so only the native init and its callback are
            // serialized with push_uninit_thread.
            pushlock.lock();
            Log.e("debug","push_init     "+clientId);
            int ret=pushlib.getInstance().pushInit(svr_ip, svr_port, 10,clientId, user,language, push_key,push_pass,60);
            if (onC2sVVPushCallback != null) {
                onC2sVVPushCallback.on_c2s_pushInitCallBack(ret);
            }
            pushlock.unlock();
        }
    }

    private class getEventPic_thread implements Runnable {

        private long m_connector;
        private String event_id;
        private int index;
        private String path;
        private int arm_enabled;
        getEventPic_thread(long m_connector,int arm_enabled,String event_id,int index,String path)  {
            this.m_connector=m_connector;
            this.event_id=event_id;
            this.index=index;
            this.path=path;
            this.arm_enabled=arm_enabled;
        }
        @Override
        public void run() {
            // Both branches make the same callback with the native result, the path and the index.
            int ret=onvif_zxy.getEventPic(m_connector,arm_enabled,event_id,index,path);
            if(ret == 200/*HTTP_CODE_SUCCESS*/){
                if(onC2dEventCallback!=null){
                    onC2dEventCallback.on_c2d_getEventPicCallBack(ret,path,index);
                }
            }
            else{
                if(onC2dEventCallback!=null) onC2dEventCallback.on_c2d_getEventPicCallBack(ret,path,index);
            }
        }
    }

    private class getEventLog_thread implements Runnable {

        private long m_connector;
        private int chl_id;
        private int enabled;
        getEventLog_thread(long m_connector,int chl_id,int enabled)  {
            this.m_connector=m_connector;
            this.enabled=enabled;
            this.chl_id=chl_id;
        }
        @Override
        public void run() {
            // A 160 KB buffer holds the event log JSON; a 200 result with unparsable text sends no
            // callback.
            byte [] buf = new byte[1024*160];
            CCommonParams param = new CCommonParams();
            int ret=onvif_zxy.getEventLog( m_connector,chl_id,enabled,param,buf);
            if(ret == 200/*HTTP_CODE_SUCCESS*/){
                String json =new String(buf,0,param.len);
                if(onC2dEventCallback!=null){
                    Gson gson =new GsonBuilder().create();
                    Log.e("DEBUG",json);
                      c2d_events events1 =gson.fromJson(json, c2d_events.class);
                    if(events1==null) return;
                    onC2dEventCallback.on_c2d_getEventLogCallBack(ret,events1.events);
                }
            }
            else{
                if(onC2dEventCallback!=null) onC2dEventCallback.on_c2d_getEventLogCallBack(ret,null);
            }
        }
    }

    public interface OnC2dEventCallback {
        void on_c2d_getEventLogCallBack(int ret, ArrayList<item_c2devents> chls);
        void on_c2d_getEventPicCallBack(int ret,String path,int index);
    }

    /**
     * Starts a native firmware upgrade; its final result is reported here, while progress comes
     * through native messages.
     */
    private class c2d_UpgradeFirmware_fun implements Runnable {

        private long m_connector;
        private String m_url;
        private String m_hash;
        c2d_UpgradeFirmware_fun(long m_connector,String url,String hash)  {
            this.m_connector=m_connector;
            this.m_url=url;
            this.m_hash=hash;
        }
        @Override
        public void run() {
            int ret=onvif_zxy.upgradeFirmware(m_connector,m_url,m_hash);
            if(onC2dUpgradeFirmwareCallback!=null){
                onC2dUpgradeFirmwareCallback.on_c2d_UpgradeFirmwareCallBack(ret);
            }
        }
    }

    public interface OnC2dUpgradeFirmwareCallback {
        void on_c2d_UpgradeFirmwareCallBack(int ret);
        void on_c2d_UpgradeProgressCallBack(int percent);
        void on_c2d_DownloadResultCallBack(int result);
        void on_c2d_DownloadProgressCallBack(int percent);
    }
    private class formatSdcard_thread implements Runnable {

        private long m_connector;
        formatSdcard_thread(long m_connector)  {
            this.m_connector=m_connector;
        }
        @Override
        public void run() {
            // Reports only the final result; progress comes through native message 0x106.
            int ret=onvif_zxy.formatSdcard(m_connector);
            if(onC2dSDCardCallback!=null){
                onC2dSDCardCallback.on_c2d_formatSdcardCallBack(ret);
            }
        }
    }
    private class getSDInfo_thread implements Runnable {

        private long m_connector;
        getSDInfo_thread(long m_connector)  {
            this.m_connector=m_connector;
        }
        @Override
        public void run() {
            // Reads up to 2 KB of SD card JSON; a 200 result with unparsable text sends no
            // callback.
            byte [] buf = new byte[1024*2];
            CCommonParams param = new CCommonParams();
            int ret=onvif_zxy.getSdcardInfo(m_connector,param,buf);
            if(ret == 200/*HTTP_CODE_SUCCESS*/){
                String json =new String(buf,0,param.len);
                if(onC2dSDCardCallback!=null){
                    Gson gson =new GsonBuilder().create();
                    item_sdcard_info sd_info =gson.fromJson(json, item_sdcard_info.class);
                    if(sd_info==null) return;
                    onC2dSDCardCallback.on_c2d_getSdcardInfoCallBack(ret,sd_info);
                }
            }
            else{
                if(onC2dSDCardCallback!=null) onC2dSDCardCallback.on_c2d_getSdcardInfoCallBack(ret,null);
            }
        }
    }

    public interface OnC2dSDCardCallback {
        void on_c2d_formatSdcardProCallBack(int percent);
        void on_c2d_formatSdcardCallBack(int ret);
        void on_c2d_getSdcardInfoCallBack(int ret, item_sdcard_info info);
    }

    private class getLocalAlarm_thread implements Runnable {

        private long m_connector;
        private int chl_id;

        public getLocalAlarm_thread(long m_connector, int chl_id) {
            this.m_connector = m_connector;
            this.chl_id = chl_id;
        }

        @Override
        public void run() {
            // The native arm status is passed as the result.
            int ret=onvif_zxy.getArmStatus(m_connector,chl_id);
            if(onC2dLocalAlarmCallback!=null){
                onC2dLocalAlarmCallback.on_c2d_getLocalAlarmCallBack(ret);
            }
        }
    }
    private class setLocalAlarm_thread implements Runnable {

        private long m_connector;
        private int chl_id;
        private int state;

        public setLocalAlarm_thread(long m_connector,int chl_id,int state) {
            this.m_connector = m_connector;
            this.state = state;
            this.chl_id = chl_id;
        }

        @Override
        public void run() {

            // The state sent is echoed back with the native result.
            int ret=onvif_zxy.setArmStatus(m_connector,chl_id,state);
            if(onC2dLocalAlarmCallback!=null){
                onC2dLocalAlarmCallback.on_c2d_setLocalAlarmCallBack(ret,state);
            }
        }
    }
    private class setAlarmConfig_thread implements Runnable {

        private long m_connector;
        private int m_chl_id;
        private item_alarm_cfg m_cfg;

        public setAlarmConfig_thread(long m_connector,int m_chl_id,item_alarm_cfg cfg) {
            this.m_connector = m_connector;
            this.m_chl_id = m_chl_id;
            this.m_cfg = cfg;
        }

        @Override
        public void run() {
            // Serializes the config for one channel and echoes the object with the result.
            Gson gson =new GsonBuilder().create();
            String json=gson.toJson(m_cfg);
            Log.e("DEBUG","setAlarmConfig  "+json);
            int ret=onvif_zxy.setArmConfig(m_connector,m_chl_id,json);
            if(onC2dAlarmCfgCallback!=null){
                onC2dAlarmCfgCallback.on_c2d_setAlarmCfgCallBack(ret,m_cfg);
            }
        }
    }
    private class getAlarmConfig_thread implements Runnable {

        private long m_connector;
        private int m_chl_id;

        getAlarmConfig_thread(long m_connector,int m_chl_id) {
            this.m_connector = m_connector;
            this.m_chl_id = m_chl_id;
        }

        @Override
        public void run() {
            // Reads up to 2 KB of alarm config; a 200 result with unparsable text sends no
            // callback.
            byte [] buf = new byte[1024*2];
            CCommonParams param = new CCommonParams();
            int ret=onvif_zxy.getArmConfig( m_connector,m_chl_id,param,buf);
            if(ret == 200/*HTTP_CODE_SUCCESS*/){
                String json =new String(buf,0,param.len);
                Log.e("DEBUG","getAlarmConfig  "+json);
                if(onC2dAlarmCfgCallback!=null){
                    Gson gson =new GsonBuilder().create();
                    item_alarm_cfg cfg =gson.fromJson(json, item_alarm_cfg.class);
                    if(cfg==null) return;
                    onC2dAlarmCfgCallback.on_c2d_getAlarmCfgCallBack(ret,cfg);
                }
            }
            else{
                if(onC2dAlarmCfgCallback!=null) onC2dAlarmCfgCallback.on_c2d_getAlarmCfgCallBack(ret,null);
            }
        }
    }

    private class extSensorRemoteControlSwitch_thread implements Runnable {

        private long m_connector;
        private int m_chl_id;
        private String m_sensor_id;
        private int m_sub_chl_id;
        private int m_status;

        extSensorRemoteControlSwitch_thread(long m_connector,int m_chl_id, String m_sensor_id,
                              int m_sub_chl_id, int m_status) {
            this.m_connector = m_connector;
            this.m_chl_id = m_chl_id;
            this.m_sensor_id = m_sensor_id;
            this.m_sub_chl_id = m_sub_chl_id;
            this.m_status = m_status;
        }

        @Override
        public void run() {
            // Echoes every argument with the native result.
            int ret=onvif_zxy.extSensorRemoteControlSwitch(m_connector,m_chl_id,m_sensor_id,m_sub_chl_id,m_status);
            if(onC2dSensorCallback!=null){
                onC2dSensorCallback.on_c2d_extSensorRemoteControlSwitch(ret,m_chl_id,m_sensor_id,m_sub_chl_id,m_status);
            }
        }
    }

    private class extSensorSetSubChlInfo_thread implements Runnable {

        private long m_connector;
        private int m_chl_id;
        private String m_sensor_id;
        private int m_sub_chl_id;
        private String m_name;
        private int m_alarm_linkage;

        extSensorSetSubChlInfo_thread(long m_connector,int m_chl_id, String m_sensor_id,
                                            int m_sub_chl_id, String m_name,int m_alarm_linkage) {
            this.m_connector = m_connector;
            this.m_chl_id = m_chl_id;
            this.m_sensor_id = m_sensor_id;
            this.m_sub_chl_id = m_sub_chl_id;
            this.m_name = m_name;
            this.m_alarm_linkage = m_alarm_linkage;
        }

        @Override
        public void run() {
            // Echoes every argument with the native result.
            int ret=onvif_zxy.extSensorSetSubChlInfo(m_connector,m_chl_id,m_sensor_id,m_sub_chl_id,m_name,m_alarm_linkage);
            if(onC2dSensorCallback!=null){
                onC2dSensorCallback.on_c2d_extSensorSetSubChlInfo(ret,m_chl_id,m_sensor_id,m_sub_chl_id,m_name,m_alarm_linkage);
            }
        }
    }

    private class extSensorGetList_thread implements Runnable {

        private long m_connector;
        private int m_chl_id;
        private int m_sensor_type;

        extSensorGetList_thread(long m_connector, int m_chl_id, int m_sensor_type) {
            this.m_connector = m_connector;
            this.m_chl_id = m_chl_id;
            this.m_sensor_type = m_sensor_type;
        }

        @Override
        public void run() {
            // A 240 KB buffer holds the sensor list; on failure the listener gets null.
            int max_size=1024*240;
            byte [] buf = new byte[max_size] ;
            CCommonParams param = new CCommonParams();
            int ret=onvif_zxy.extSensorGetList( m_connector,m_chl_id,m_sensor_type,param,buf);
            if(ret == 200/*HTTP_CODE_SUCCESS*/){
                String json =new String(buf,0,param.len);
                Log.e(TAG, "extSensorGetList  :"+json);
                if(onC2dSensorCallback!=null){
                    Gson gson =new GsonBuilder().create();
                    c2d_sensor_info sensors =gson.fromJson(json, c2d_sensor_info.class);
                    if(sensors==null) return;
                    onC2dSensorCallback.on_c2d_extSensorGetList(ret,sensors.sensors);
                }
            }
            else{
                if(onC2dSensorCallback!=null) onC2dSensorCallback.on_c2d_extSensorGetList(ret,null);
            }
        }
    }

    private class extSensorMatch_thread implements Runnable {

        private long m_connector;
        private int m_chl_id;

        extSensorMatch_thread(long m_connector,int m_chl_id) {
            this.m_connector = m_connector;
            this.m_chl_id = m_chl_id;
        }

        @Override
        public void run() {
            // Matching uses a 4 KB buffer; the same parse and null rules as the list.
            int max_size=1024*4;
            byte [] buf = new byte[max_size] ;
            CCommonParams param = new CCommonParams();
            int ret=onvif_zxy.extSensorMatch( m_connector,m_chl_id,param,buf);
            if(ret == 200){
                String json =new String(buf,0,param.len);
                if(onC2dSensorCallback!=null){
                    Gson gson =new GsonBuilder().create();
                    c2d_sensor_info sensors =gson.fromJson(json, c2d_sensor_info.class);
                    if(sensors==null) return;
                    onC2dSensorCallback.on_c2d_extSensorMatch(ret,sensors.sensors);
                }
            }
            else{
                if(onC2dSensorCallback!=null) onC2dSensorCallback.on_c2d_extSensorMatch(ret,null);
            }
        }
    }
	
	private class share_DisableShareCam_thread implements Runnable {
		String username;
		String m_pass;
		String devid;
		String camid;

		public share_DisableShareCam_thread(String username, String m_pass, String devid, String camid) {
			super();
			this.username = username;
			this.m_pass = m_pass;
			this.devid = devid;
			this.camid = camid;
		}

		@Override
		public void run() {
			// The key ends with device id and camera id; the callback gets the result and both
			// ids.
			long timestamp = System.currentTimeMillis() / 1000;
			c2s_disable_share_cam thise = new c2s_disable_share_cam();
			thise.msg = "c2s.disable_share_cam";
			thise.timestamp = timestamp;
			thise.app_key = mSharedData.m_appkey;
			thise.user = username;
			thise.dev_id = devid;
			thise.cam_id = camid;
			String pass_md5 = tool_md5.getMD5Str(m_pass);
			String key_state = thise.msg + "|" + thise.app_key + "|"
					+ thise.timestamp + "|" + mSharedData.m_pass + "|" + pass_md5 + "|" + thise.dev_id + "|" + thise.cam_id;
			thise.key = tool_md5.getMD5Str(key_state);
			Gson gson = new GsonBuilder().create();
			String json = gson.toJson(thise);
			int result = tool_http.PostJsonReq_int(json);
			if (onC2sShareCallback != null) {
				onC2sShareCallback.on_c2s_disable_share_cam(result, devid, camid);
			}
		}
	}
	
	private class share_ReponseCamShareList_thread implements Runnable {
		String username;
		String m_pass;
		String req_id;
		int  cmd;

		public share_ReponseCamShareList_thread(String username, String m_pass, String req_id, int cmd) {
			super();
			this.username = username;
			this.m_pass = m_pass;
			this.req_id = req_id;
			this.cmd = cmd;
		}

		@Override
		public void run() {
			// The key ends with req_id and cmd; only req_id is echoed back.
			long timestamp = System.currentTimeMillis() / 1000;
			c2s_reponse_cam_share thise = new c2s_reponse_cam_share();
			thise.msg = "c2s.response_cam_share";
			thise.timestamp = timestamp;
			thise.app_key = mSharedData.m_appkey;
			thise.user = username;
			thise.req_id = req_id;
			thise.cmd = cmd;
			String pass_md5 = tool_md5.getMD5Str(m_pass);
			String key_state = thise.msg + "|" + thise.app_key + "|"
					+ thise.timestamp + "|" + mSharedData.m_pass + "|" + pass_md5 + "|" + thise.req_id + "|" + thise.cmd;
			thise.key = tool_md5.getMD5Str(key_state);
			Gson gson = new GsonBuilder().create();
			String json = gson.toJson(thise);
			int result = tool_http.PostJsonReq_int(json);
			if (onC2sShareCallback != null) {
				onC2sShareCallback.on_c2s_response_cam_share(result, req_id);
			}
		}
	}
	
	private class share_getRequestCamShareList_thread implements Runnable {
		String username;
		String m_pass;

		public share_getRequestCamShareList_thread(String username,
				String m_pass) {
			super();
			this.username = username;
			this.m_pass = m_pass;
		}

		@Override
		public void run() {
			// The key has no extra fields; lists is null unless the reply is 200 and parsable.
			long timestamp = System.currentTimeMillis() / 1000;
			c2s_get_cam_share_req_list thise = new c2s_get_cam_share_req_list();
			thise.msg = "c2s.get_cam_share_req_list";
			thise.timestamp = timestamp;
			thise.app_key = mSharedData.m_appkey;
			thise.user = username;
			String pass_md5 = tool_md5.getMD5Str(m_pass);
			String key_state = thise.msg + "|" + thise.app_key + "|"
					+ thise.timestamp + "|" + mSharedData.m_pass + "|" + pass_md5;
			thise.key = tool_md5.getMD5Str(key_state);
			Gson gson = new GsonBuilder().create();
			String json = gson.toJson(thise);
			tool_http_result_json myresult = tool_http.PostJsonReq_json(json);
			ArrayList<item_share_reqs> lists = null;

			if (myresult.result == 200) {
				String result = myresult.jsonstr;
				Log.e(TAG, result);
				c2s_get_cam_share_req_list_ret req_list = gson.fromJson(result,
						c2s_get_cam_share_req_list_ret.class);
				if (req_list != null) {
					lists = req_list.share_reqs;
				}
			}

			if (onC2sShareCallback != null) {
				onC2sShareCallback.on_c2s_get_cam_requestshare_list(
						myresult.result, lists);
			}
		}
	}
	
	/**
	 * Listener for device owner, share requests and per-camera shared user lists.
	 */
	public interface OnC2sRequestShareCallback {

		void on_c2s_get_dev_owner(int result, String dev_id,
				String dev_owner_id, String dev_owner_nick);

		void on_c2s_req_dev_share(int result, String dev_id);

		void on_c2s_get_cam_shared_userlist(int result,
				ArrayList<user> users);

		public abstract void on_c2s_set_cam_shared_userlist(int result,
				ArrayList<user> users);
	}
	
	private class share_getDevOwner_thread implements Runnable {
		String username;
		String m_pass;
		String devid;

		public share_getDevOwner_thread(String username, String m_pass,
				String dev_id) {
			super();
			this.username = username;
			this.m_pass = m_pass;
			this.devid = dev_id;
		}

		@Override
		public void run() {
			// ret starts as an empty object, so a failed request reports null owner fields rather
			// than skipping the callback.
			long timestamp = System.currentTimeMillis() / 1000;
			c2s_get_dev_owner thise = new c2s_get_dev_owner();
			thise.msg = "c2s.get_dev_owner";
			thise.timestamp = timestamp;
			thise.app_key = mSharedData.m_appkey;
			thise.user = username;
			String pass_md5 = tool_md5.getMD5Str(m_pass);
			thise.dev_id = devid;
			String key_state = thise.msg + "|" + thise.app_key + "|"
					+ thise.timestamp + "|" + mSharedData.m_pass + "|"
					+ pass_md5 + "|" + thise.dev_id;
			thise.key = tool_md5.getMD5Str(key_state);
			Gson gson = new GsonBuilder().create();
			String json = gson.toJson(thise);
			tool_http_result_json myresult = tool_http.PostJsonReq_json(json);
			c2s_get_dev_owner_ret ret = new c2s_get_dev_owner_ret();
			if (myresult.result == 200) {
				String result = myresult.jsonstr;
				ret = gson
						.fromJson(result, c2s_get_dev_owner_ret.class);
			}
			Log.e("DEBUG", "myresult.result   " + myresult.result + myresult.jsonstr);
			if (onC2sRequestShareCallback != null) {
				onC2sRequestShareCallback.on_c2s_get_dev_owner(myresult.result,
								devid, ret.owner_id, ret.owner_nick);
			}
		}
	}
	
	

	private class share_reqDevShare_thread implements Runnable {
		String username;
		String m_pass;
		String devid;
		String memo;

		public share_reqDevShare_thread(String username, String m_pass,
				String dev_id, String memo) {
			super();
			this.username = username;
			this.m_pass = m_pass;
			this.devid = dev_id;
			this.memo = memo;
		}

		@Override
		public void run() {
			// memo is sent in the request but is not part of the signature.
			long timestamp = System.currentTimeMillis() / 1000;
			c2s_req_dev_share thise = new c2s_req_dev_share();
			thise.msg = "c2s.req_dev_share";
			thise.timestamp = timestamp;
			thise.app_key = mSharedData.m_appkey;
			thise.user = username;
			String pass_md5 = tool_md5.getMD5Str(m_pass);
			thise.dev_id = devid;
			thise.memo = memo;
			String key_state = thise.msg + "|" + thise.app_key + "|"
					+ thise.timestamp + "|" + mSharedData.m_pass + "|"
					+ pass_md5 + "|" + thise.dev_id;
			thise.key = tool_md5.getMD5Str(key_state);
			Gson gson = new GsonBuilder().create();
			String json = gson.toJson(thise);
			
			int result = tool_http.PostJsonReq_int(json);
			
			if (onC2sRequestShareCallback != null) {
				onC2sRequestShareCallback.on_c2s_req_dev_share(result, devid);
			}
		}
	}
	
	
	private class share_getCamSharedUserList_thread implements Runnable {
		String username;
		String m_pass;
		String devid;
		String camid;

		public share_getCamSharedUserList_thread(String username,
				String m_pass, String devid, String camid) {
			super();
			this.username = username;
			this.m_pass = m_pass;
			this.devid = devid;
			this.camid = camid;
		}

		@Override
		public void run() {
			// Reuses the alert event request class with a different msg to ask for a camera's
			// shared users.
			long timestamp = System.currentTimeMillis() / 1000;
			c2s_disable_cam_alert_event thise = new c2s_disable_cam_alert_event();
			thise.msg = "c2s.get_cam_shared_userlist";
			thise.timestamp = timestamp;
			thise.app_key = mSharedData.m_appkey;
			thise.user = username;
			thise.dev_id = devid;
			thise.cam_id = camid;
			String pass_md5 = tool_md5.getMD5Str(m_pass);
			String key_state = thise.msg + "|" + thise.app_key + "|"
					+ thise.timestamp + "|" + mSharedData.m_pass + "|"
					+ pass_md5 + "|" + thise.dev_id + "|" + thise.cam_id;
			thise.key = tool_md5.getMD5Str(key_state);
			Gson gson = new GsonBuilder().create();
			String json = gson.toJson(thise);
			
			
			tool_http_result_json myresult = tool_http.PostJsonReq_json(json);
			ArrayList<user> users = null;

			if (myresult.result == 200) {
				c2s_get_cam_shared_userlist_ret ret = gson.fromJson(myresult.jsonstr,
								c2s_get_cam_shared_userlist_ret.class);
				if (ret != null) {
					users = ret.users;
				}
			}
			
			if (onC2sRequestShareCallback != null) {
				onC2sRequestShareCallback.on_c2s_get_cam_shared_userlist(myresult.result, users);
			}
		}
	}

	private class share_setCamSharedUserList_thread implements Runnable {
		String username;
		String m_pass;
		String devid;
		String camid;
		ArrayList<user> userList;

		public share_setCamSharedUserList_thread(String username,
				String m_pass, String devid, String camid,
				ArrayList<user> users) {
			super();
			this.username = username;
			this.m_pass = m_pass;
			this.devid = devid;
			this.camid = camid;
			this.userList = users;
		}

		@Override
		public void run() {
			// Builds the signed request to replace a camera's shared user list; the list itself is
			// signed through its checksum.
			long timestamp = System.currentTimeMillis() / 1000;
			c2s_set_cam_shared_userlist thise = new c2s_set_cam_shared_userlist();
			thise.msg = "c2s.set_cam_shared_userlist";
			thise.timestamp = timestamp;
			thise.app_key = mSharedData.m_appkey;
			thise.user = username;
			thise.dev_id = devid;
			thise.cam_id = camid;
			thise.users = userList;
			
			String pass_md5 = tool_md5.getMD5Str(m_pass);

			Gson gson = new GsonBuilder().create();
			String json_1 = "";
			try {
				// A serialization failure reports result 203 with a null list and sends nothing.
				json_1 = gson.toJson(thise.users);
			} catch (Exception e) {
				if (onC2sRequestShareCallback != null) {
					onC2sRequestShareCallback.on_c2s_set_cam_shared_userlist(203, null);
				}
				return;
			}
			
			// the signature covers the MD5 of the user list JSON with blanks removed
			if (json_1 == null || "".equals(json_1.trim()) || json_1.equals("null")) {
				// A null list serializes as "null" and is signed as an empty field.
				json_1 = "";
			} else {
				json_1 = tool_md5.getMD5Str(replaceBlank(json_1));
			}
			
			String key_state = thise.msg + "|" + thise.app_key + "|"
					+ thise.timestamp + "|" + mSharedData.m_pass + "|"
					+ pass_md5 + "|" + thise.dev_id + "|" + thise.cam_id + "|" + json_1;
			thise.key = tool_md5.getMD5Str(key_state);
			
			json_1 = gson.toJson(thise);
			
			Log.e(TAG, json_1);

			// The callback echoes the list that was sent, not one read back from the server.
			int result = tool_http.PostJsonReq_int(json_1);
			if (onC2sRequestShareCallback != null) {
				onC2sRequestShareCallback.on_c2s_set_cam_shared_userlist(result, userList);
			}
		}
	}
	
	/**
	 * getCamShareReqCount
	 */
	public interface OnC2sGetCamShareReqCountCallback {
		void c2s_get_cam_share_req_count(int result, int share_req_count);
	}
	
	private class share_getCamShareReqCount_thread implements Runnable {
		String username;
		String m_pass;

		public share_getCamShareReqCount_thread(String username, String m_pass) {
			super();
			this.username = username;
			this.m_pass = m_pass;
		}

		@Override
		public void run() {
			// Reuses the share request list class with a different msg; coun stays 0 on failure or
			// an unparsable reply.
			long timestamp = System.currentTimeMillis() / 1000;
			c2s_get_cam_share_req_list thise = new c2s_get_cam_share_req_list();
			thise.msg = "c2s.get_cam_share_req_count";
			thise.timestamp = timestamp;
			thise.app_key = mSharedData.m_appkey;
			thise.user = username;
			String pass_md5 = tool_md5.getMD5Str(m_pass);
			String key_state = thise.msg + "|" + thise.app_key + "|"
					+ thise.timestamp + "|" + mSharedData.m_pass + "|" + pass_md5;
			thise.key = tool_md5.getMD5Str(key_state);
			Gson gson = new GsonBuilder().create();
			String json = gson.toJson(thise);
			tool_http_result_json myresult = tool_http.PostJsonReq_json(json);
			int coun = 0;

			if (myresult.result == 200) {
				String result = myresult.jsonstr;

				c2s_get_cam_share_req_count_ret req_list = gson.fromJson(result,
						c2s_get_cam_share_req_count_ret.class);
				if (req_list != null) {
					coun = req_list.share_req_count;
				}
			}
			
			if (onC2sGetCamShareReqCountCallback != null) {
				onC2sGetCamShareReqCountCallback.c2s_get_cam_share_req_count(myresult.result, coun);
			}
		}
	}
	
	public interface OnC2sDisableCamAlertEventCallback {
		void c2s_disable_cam_alert_event(int result, String devid, String camid);
	}
	
	private class disable_cam_alert_event_thread implements Runnable {
		String username;
		String m_pass;
		String devid;
		String camid;
		public disable_cam_alert_event_thread(String username, String m_pass,
				String devid, String camid) {
			super();
			this.username = username;
			this.m_pass = m_pass;
			this.devid = devid;
			this.camid = camid;
		}
		@Override
		public void run() {
			// Signs the device and camera ids and reports the result with both ids.
			long timestamp = System.currentTimeMillis() / 1000;
			c2s_disable_cam_alert_event thise=new c2s_disable_cam_alert_event();
			thise.msg = "c2s.disable_cam_alert_event";
			thise.timestamp = timestamp;
			thise.app_key = mSharedData.m_appkey;
			thise.user = username;
			thise.dev_id = devid;
			thise.cam_id = camid;
			String pass_md5 = tool_md5.getMD5Str(m_pass);
			String key_state=thise.msg+"|"+thise.app_key+"|"+thise.timestamp+
					"|"+mSharedData.m_pass+"|"+pass_md5+"|"+thise.dev_id+"|"+thise.cam_id;
			thise.key=tool_md5.getMD5Str(key_state);
			Gson gson = new GsonBuilder().create();
			String json = gson.toJson(thise);
			int result = tool_http.PostJsonReq_int(json);
			if (onC2sDisableCamAlertEvent != null) {
				onC2sDisableCamAlertEvent.c2s_disable_cam_alert_event(result, devid, camid);
			}
		}
	}
	
	/**
	 * mins_list is null on failure; each item is one run of recorded minutes.
	 */
	public interface OnC2dPlaybackGetMinListCallback {  
        public void on_c2d_PlaybackGetMinList(int result_code, ArrayList<PlaybackGetMinListItem> mins_list); 
	}
	
	//设备请求好友的回调
	public interface OnC2sFriendCallback {  
		public void on_c2s_getfriendList(int result_code, ArrayList<item_relations> item_relation_list); 
		public void on_c2s_addfriendRelation(int result_code, String user, int relation); 
		public void on_c2s_removefriendRelation(int result_code, String user); 
		public void on_c2s_modifyfriendRelation(int result_code, String user, int relation, String memo);
	}	
	
	//设备请求共享的回调
	public interface OnC2sShareCallback {  
		public void on_c2s_get_cam_share_list(int result_code, ArrayList<item_sharelist> item_share_list); 
		public void on_c2s_get_cam_requestshare_list(int result_code, ArrayList<item_share_reqs> item_requestshare_list); 
		public void on_c2s_set_cam_share_list(int result_code); 
		public void on_c2s_response_cam_share(int result_code, String code); 
		public void on_c2s_disable_share_cam(int result_code, String sn, String user); 
	}
	
	/**
	 * Turns the device's per-day recording string into runs of days; character i stands for day
	 * i+1, and '1' means that day has recordings.
	 */
	private class playbackGetDateList_thread implements Runnable 
	{
		 private long m_connector;		
		 int m_chl_id;
		 int m_rec_type;
		 String m_month;
		 
		 playbackGetDateList_thread(long connector, int chl_id, int rec_type, String month)
		 {
			 m_connector = connector;
			 m_chl_id = chl_id;
			 m_rec_type = rec_type;
			 m_month = month;
		 }
		 
		@Override
		public void run() 
		{
			// The native call fills up to 2048 bytes, decoded with the default charset.
			byte[] recvBuf = new byte[2048];
			int br = 0;
			CCommonParams recv_data_params = new CCommonParams();
			int ret = onvif_zxy.playbackGetDateList(m_connector,m_chl_id,m_rec_type, m_month, recv_data_params, recvBuf);
			if (ret == 200)
			{				
				br = recv_data_params.len;
				String cmd_ret = new String(recvBuf,0,br);
								
				if (PpviewClientInterface.this.onC2dPlaybackGetDateListCallback != null) 
				{								
					ArrayList<PlaybackGetDateListItem> days_list = new ArrayList<PlaybackGetDateListItem>();
					Gson gson = new GsonBuilder().create();
					c2d_playbackGetDateList c2d_playback_getdate_list = gson.fromJson(cmd_ret,c2d_playbackGetDateList.class);
					// A null parse or null dateinfo ends the thread with no callback.
					if (c2d_playback_getdate_list == null)
						return;
					
					if (c2d_playback_getdate_list.dateinfo == null)
						return;
					
					char[] dateinfo_chars = c2d_playback_getdate_list.dateinfo.toCharArray();
					if (dateinfo_chars != null && dateinfo_chars.length > 0)
					{												
						int start_day = 0, end_day = 0;
						// Trace for "0110100": i=1 opens a run at day 2, i=3 closes it as (2,3),
						// i=4 opens day 5, i=5 closes (5,5). Positions past the string count as
						// '0'. A run still open at i=30 ends at day 31.
						for(int i = 0; i < 31; )
						{						
							char day_flag = i < dateinfo_chars.length ? dateinfo_chars[i] : '0';
							if (day_flag=='1' && start_day==0)
								start_day = i + 1;//起始时间；								
							if (day_flag=='0' && start_day>0)
							{
								end_day = i;//结束时间
																
								PlaybackGetDateListItem playback_getdate_list_item = new PlaybackGetDateListItem();
								playback_getdate_list_item.start_day = start_day;
								playback_getdate_list_item.end_day = end_day;
								days_list.add(playback_getdate_list_item);
								
								start_day = 0;
								end_day = 0;
							}		
							
							if (i == 30 && start_day>0)
							{
								int right_end_day = i + 1;
								PlaybackGetDateListItem playback_getdate_list_item = new PlaybackGetDateListItem();
								playback_getdate_list_item.start_day = start_day;
								playback_getdate_list_item.end_day = right_end_day;
								days_list.add(playback_getdate_list_item);
								
								start_day = 0;
								end_day = 0;
							}
							
							i++;
						}
					}
					
					PpviewClientInterface.this.onC2dPlaybackGetDateListCallback.on_c2d_PlaybackGetDateList(ret,days_list);
				}			
			}
			else
			{
				if (PpviewClientInterface.this.onC2dPlaybackGetDateListCallback != null)
					PpviewClientInterface.this.onC2dPlaybackGetDateListCallback.on_c2d_PlaybackGetDateList(ret,null);
			}
		}		
	}
	
	/**
	 * Same run-finding as the date list but over 1440 minutes; character i stands for minute i+1.
	 */
	private class playbackGetMinList_thread implements Runnable 
	{
		private long m_connector;		
		int m_chl_id;
		int m_rec_type;
		String m_date;
		
		playbackGetMinList_thread(long connector, int chl_id, int rec_type, String date)
		{
			m_connector = connector;
			m_chl_id = chl_id;
			m_rec_type = rec_type;
			m_date = date;
		}
		
		@Override
		public void run() 
		{
			byte[] recvBuf = new byte[2048];
			int br = 0;
			CCommonParams recv_data_params = new CCommonParams();
			int ret = onvif_zxy.playbackGetMinList(m_connector,m_chl_id,m_rec_type, m_date, recv_data_params, recvBuf);
			if (ret == 200)
			{				
				br = recv_data_params.len;
				String cmd_ret = new String(recvBuf,0,br);
								
				if (PpviewClientInterface.this.onC2dPlaybackGetMinListCallback != null) 
				{								
					ArrayList<PlaybackGetMinListItem> mins_list = new ArrayList<PlaybackGetMinListItem>();
					Gson gson = new GsonBuilder().create();
					c2d_playbackGetMinList c2d_playback_getmin_list = gson.fromJson(cmd_ret,c2d_playbackGetMinList.class);
					if (c2d_playback_getmin_list == null)
						return;
										
					String minlist_str = c2d_playback_getmin_list.mininfo;
					if (minlist_str == null)
						return;
					char[] mininfo_chars = minlist_str.toCharArray();
					int start_min = 0, end_min = 0;
					// Trace for "0011": i=2 opens a run at minute 3, and it is closed as (3,4)
					// when i=4 reads past the end as '0'. A run still open at i=1439 ends at
					// minute 1440.
					for(int i = 0; i < 1440; )
					{				
						char min_flag = i < mininfo_chars.length ? mininfo_chars[i] : '0';
						if (min_flag=='1' && start_min==0)
							start_min = i + 1;//起始分钟数，从1开始				
						if (min_flag=='0' && start_min>0)
						{
							end_min = i;//结束分钟数
							
							PlaybackGetMinListItem playback_getmin_list_item = new PlaybackGetMinListItem();
							playback_getmin_list_item.start_min = start_min;
							playback_getmin_list_item.end_min = end_min;
							mins_list.add(playback_getmin_list_item);
							
							start_min = 0;
							end_min = 0;
						}			
						
						if (i == 1439 && start_min>0)
						{
							int right_end_min = i + 1;
							PlaybackGetMinListItem playback_getmin_list_item = new PlaybackGetMinListItem();
							playback_getmin_list_item.start_min = start_min;
							playback_getmin_list_item.end_min = right_end_min;
							mins_list.add(playback_getmin_list_item);
							
							start_min = 0;
							end_min = 0;
						}
						
						i++;
					}
					
					PpviewClientInterface.this.onC2dPlaybackGetMinListCallback.on_c2d_PlaybackGetMinList(ret,mins_list);
				}
			}
			else
			{
				if (PpviewClientInterface.this.onC2dPlaybackGetMinListCallback != null)
					PpviewClientInterface.this.onC2dPlaybackGetMinListCallback.on_c2d_PlaybackGetMinList(ret,null);
			}
		}		
	}
	
	//获取好友列表
	private class friend_getfriendList_thread implements Runnable 
	{
		String username;
		String m_pass;
		
		public friend_getfriendList_thread(String username, String pass)
		{
			this.username = username;
			this.m_pass = pass;
		}

		@Override
		public void run() 
		{
			// The key has no extra fields; the relation list is null unless the reply is 200 and
			// parsable.
			long now = System.currentTimeMillis()/1000; 
			c2s_get_user_relations c2s_get_user_relations_data = new c2s_get_user_relations();
			c2s_get_user_relations_data.msg = "c2s.get_user_relations";
			c2s_get_user_relations_data.timestamp = now;
			c2s_get_user_relations_data.app_key = mSharedData.m_appkey;
			c2s_get_user_relations_data.user = username;
			
			String pass_md5_str = tool_md5.getMD5Str(this.m_pass);
			
			String key = null;					
			key = c2s_get_user_relations_data.msg + "|" + c2s_get_user_relations_data.app_key + "|" 
			+ now + "|" + PpviewClientInterface.this.mSharedData.m_pass
			+ "|" + pass_md5_str;										
			key = tool_md5.getMD5Str(key);				
			
			c2s_get_user_relations_data.key = key;
			
			Gson gson = new GsonBuilder().create();			
			String cmd = gson.toJson(c2s_get_user_relations_data);
			tool_http_result_json r = tool_http.PostJsonReq_json(cmd);
			
			ArrayList<item_relations> item_relation_list = null;
			if (r.result == 200)
			{
				c2s_get_user_relations_ret c2s_get_user_relations = gson.fromJson(r.jsonstr, c2s_get_user_relations_ret.class);  
				if (c2s_get_user_relations != null)
					item_relation_list = c2s_get_user_relations.relations;
			}
						
			if (PpviewClientInterface.this.onC2sFriendCallback != null) {
				PpviewClientInterface.this.onC2sFriendCallback.on_c2s_getfriendList(r.result,item_relation_list);
			}	
		}
		
	}
	
	//添加好友关系
	private class friend_addFriendRelation_thread implements Runnable 
	{
		String username;
		String m_pass;
		String relation_user;
		int relation_type;	
		
		public friend_addFriendRelation_thread(String username, String pass, String relation_user,int relation_update)
		{
			this.username = username;
			this.m_pass = pass;
			this.relation_user = relation_user;
			this.relation_type = relation_update;	
		}

		@Override
		public void run() 
		{
			// The key ends with the relation user and relation type, which are echoed back.
			long now = System.currentTimeMillis()/1000; 
			
			c2s_add_user_relation c2s_add_user_relation_data = new c2s_add_user_relation();
			c2s_add_user_relation_data.msg = "c2s.add_user_relation";
			c2s_add_user_relation_data.timestamp = now;
			c2s_add_user_relation_data.app_key = mSharedData.m_appkey;
			c2s_add_user_relation_data.user = username;
			
			String pass_md5_str = tool_md5.getMD5Str(this.m_pass);
			
			c2s_add_user_relation_data.relation_user = this.relation_user;
			c2s_add_user_relation_data.relation_type = relation_type;				
			
			String key = null;					
			key = c2s_add_user_relation_data.msg + "|" + c2s_add_user_relation_data.app_key + "|" 
					+ now + "|" + PpviewClientInterface.this.mSharedData.m_pass
					+ "|" + pass_md5_str 
					+ "|" + c2s_add_user_relation_data.relation_user + "|" + c2s_add_user_relation_data.relation_type;										
			key = tool_md5.getMD5Str(key);				
			
			c2s_add_user_relation_data.key = key;
			
			Gson gson = new GsonBuilder().create();			
			String cmd = gson.toJson(c2s_add_user_relation_data);
			
			int result = tool_http.PostJsonReq_int(cmd);
			
			if (PpviewClientInterface.this.onC2sFriendCallback != null) {
				PpviewClientInterface.this.onC2sFriendCallback.on_c2s_addfriendRelation(result,relation_user,relation_type);
			}	
		}
		
	}

	private class friend_modifyFriendRelation_thread implements Runnable 
	{
		String username;
		String m_pass;
		
		String relation_user;
		int relation_type;	
		String memo;
		
		public friend_modifyFriendRelation_thread(String username, String pass, String relation_user,int relation_type, String memo)
		{
			this.username = username;
			this.m_pass = pass;
			this.relation_user = relation_user;
			this.relation_type = relation_type;	
			this.memo = memo;
		}

		@Override
		public void run() 
		{
			// The key ends with relation user, type and memo, so a null memo is signed as "null".
			long now = System.currentTimeMillis()/1000; 
			
			c2s_modify_user_relation c2s_modify_user_relation_data = new c2s_modify_user_relation();
			c2s_modify_user_relation_data.msg = "c2s.modify_user_relation";
			c2s_modify_user_relation_data.timestamp = now;
			c2s_modify_user_relation_data.app_key = mSharedData.m_appkey;
			c2s_modify_user_relation_data.user = username;
			
			String pass_md5_str = tool_md5.getMD5Str(this.m_pass);
			
			c2s_modify_user_relation_data.relation_user = this.relation_user;
			c2s_modify_user_relation_data.relation_type = relation_type;			
			c2s_modify_user_relation_data.memo = memo;
			
			String key = null;					
			key = c2s_modify_user_relation_data.msg + "|" + c2s_modify_user_relation_data.app_key + "|" 
					+ now + "|" + PpviewClientInterface.this.mSharedData.m_pass
					+ "|"  + pass_md5_str 
					+ "|" + c2s_modify_user_relation_data.relation_user 
					+ "|" + c2s_modify_user_relation_data.relation_type
					+ "|" + c2s_modify_user_relation_data.memo;										
			key = tool_md5.getMD5Str(key);				
			
			c2s_modify_user_relation_data.key = key;
			
			Gson gson = new GsonBuilder().create();			
			String cmd = gson.toJson(c2s_modify_user_relation_data);
			
			int result = tool_http.PostJsonReq_int(cmd);
			
			if (PpviewClientInterface.this.onC2sFriendCallback != null) {
				PpviewClientInterface.this.onC2sFriendCallback.on_c2s_modifyfriendRelation(result,relation_user,relation_type,memo);
			}	
			
		}
		
	}
	
	private class friend_removeFriendRelation_thread implements Runnable 
	{
		String username;
		String m_pass;
		
		String relation_user;
		
		public friend_removeFriendRelation_thread(String username, String pass, String relation_user)
		{
			this.username = username;
			this.m_pass = pass;
			this.relation_user = relation_user;			
		}

		@Override
		public void run() 
		{
			// The key ends with the relation user, which is echoed back.
			long now = System.currentTimeMillis()/1000; 
			
			c2s_remove_user_relation c2s_remove_user_relation_data = new c2s_remove_user_relation();
			c2s_remove_user_relation_data.msg = "c2s.remove_user_relation";
			c2s_remove_user_relation_data.timestamp = now;
			c2s_remove_user_relation_data.app_key = mSharedData.m_appkey;
			c2s_remove_user_relation_data.user = username;
			
			String pass_md5_str = tool_md5.getMD5Str(this.m_pass);
			
			c2s_remove_user_relation_data.relation_user = this.relation_user;			
			
			String key = null;					
			key = c2s_remove_user_relation_data.msg + "|" + c2s_remove_user_relation_data.app_key + "|" 
					+ now + "|" + PpviewClientInterface.this.mSharedData.m_pass
					+ "|" + pass_md5_str 
					+ "|" + c2s_remove_user_relation_data.relation_user;										
			key = tool_md5.getMD5Str(key);				
			
			c2s_remove_user_relation_data.key = key;
			
			Gson gson = new GsonBuilder().create();			
			String cmd = gson.toJson(c2s_remove_user_relation_data);
			
			int result = tool_http.PostJsonReq_int(cmd);
			
			if (PpviewClientInterface.this.onC2sFriendCallback != null) {
				PpviewClientInterface.this.onC2sFriendCallback.on_c2s_removefriendRelation(result,relation_user);
			}
		}
		
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////
	
	//获取分享列表
	private class share_getCamShareList_thread implements Runnable 
	{
		String username;
		String m_pass;
		String relation_user;
		
		public share_getCamShareList_thread(String username, String pass, String relation_user)
		{
			this.username = username;
			this.m_pass = pass;
			
			this.relation_user = relation_user;
		}

		@Override
		public void run() 
		{
			// Reuses the remove-relation request class with msg c2s.get_cam_share_list.
			long now = System.currentTimeMillis()/1000;			
			c2s_remove_user_relation c2s_remove_user_relation_data = new c2s_remove_user_relation();
			c2s_remove_user_relation_data.msg = "c2s.get_cam_share_list";
			c2s_remove_user_relation_data.timestamp = now;
			c2s_remove_user_relation_data.app_key = mSharedData.m_appkey;
			c2s_remove_user_relation_data.user = username;
			
			String pass_md5_str = tool_md5.getMD5Str(this.m_pass);
			
			c2s_remove_user_relation_data.relation_user = this.relation_user;			
			
			String key = null;					
			key = c2s_remove_user_relation_data.msg + "|" + c2s_remove_user_relation_data.app_key + "|" 
					+ now + "|" + PpviewClientInterface.this.mSharedData.m_pass
					+ "|" + pass_md5_str 
					+ "|" + c2s_remove_user_relation_data.relation_user;										
			key = tool_md5.getMD5Str(key);				
			
			c2s_remove_user_relation_data.key = key;
			
			Gson gson = new GsonBuilder().create();			
			String cmd = gson.toJson(c2s_remove_user_relation_data);
			tool_http_result_json r = tool_http.PostJsonReq_json(cmd);
			
			ArrayList<item_sharelist> item_relation_list = null;
			if (r.result == 200)
			{
				c2s_get_cam_share_list_ret c2s_get_cam_share_list_ret = gson.fromJson(r.jsonstr, c2s_get_cam_share_list_ret.class);
				
				if (c2s_get_cam_share_list_ret != null) 
					item_relation_list = c2s_get_cam_share_list_ret.shares;
			}
						
			if (PpviewClientInterface.this.onC2sShareCallback != null) {
				PpviewClientInterface.this.onC2sShareCallback.on_c2s_get_cam_share_list(r.result,item_relation_list);
			}
		}
		
	}
	
	//设置分享列表
	private class share_setCamShareList_thread implements Runnable 
	{
		String username;
		String m_pass;
		String relation_user;
		ArrayList<item_sharelist> sharelist;
		
		public share_setCamShareList_thread(String username, String pass, String relation_user, ArrayList<item_sharelist> sharelist)
		{
			this.username = username;
			this.m_pass = pass;
			this.relation_user = relation_user;
			this.sharelist = sharelist;
		}

		@Override
		public void run() 
		{
			// Signs the share list through the MD5 of its whitespace-free JSON, after the relation
			// user.
			long now = System.currentTimeMillis()/1000;			
			c2s_set_cam_share_list c2s_set_cam_share_list_data = new c2s_set_cam_share_list();
			c2s_set_cam_share_list_data.msg = "c2s.set_cam_share_list";
			c2s_set_cam_share_list_data.timestamp = now;			
			c2s_set_cam_share_list_data.user = username;
			c2s_set_cam_share_list_data.app_key = mSharedData.m_appkey;
			c2s_set_cam_share_list_data.relation_user = this.relation_user;
			c2s_set_cam_share_list_data.shares = this.sharelist;
			
			String pass_md5_str = tool_md5.getMD5Str(this.m_pass);
									
			//计算分享列表的校验码
			String add_str = "";
			Gson gson = new GsonBuilder().create();		
			try
			{
				// A serialization failure reports 203 and sends nothing.
				add_str = gson.toJson(c2s_set_cam_share_list_data.shares);
			}
			catch (Exception e)
			{							
				if (PpviewClientInterface.this.onC2sShareCallback != null) {
					PpviewClientInterface.this.onC2sShareCallback.on_c2s_set_cam_share_list(203);
				}
				return;
			}			
			
			// Checksum rule: "[ {\"a\": 1} ]" becomes "[{\"a\":1}]" before MD5; a null list
			// serializes as "null" and is signed as an empty field.
			if (add_str != null && !"".equals(add_str.trim()) && !add_str.equals("null")) {
				add_str = replaceBlank(add_str);
				add_str = tool_md5.getMD5Str(add_str);
			} else {
				add_str = "";
			}
			
			String key = null;					
			key = c2s_set_cam_share_list_data.msg + "|" + c2s_set_cam_share_list_data.app_key + "|" 
					+ now + "|" + PpviewClientInterface.this.mSharedData.m_pass
					+ "|" + pass_md5_str 
					+ "|" + c2s_set_cam_share_list_data.relation_user
					+ "|" + add_str;										
			key = tool_md5.getMD5Str(key);				
			
			c2s_set_cam_share_list_data.key = key;
			
			String cmd = gson.toJson(c2s_set_cam_share_list_data);
			
			int result = tool_http.PostJsonReq_int(cmd);
			
			if (PpviewClientInterface.this.onC2sShareCallback != null) {
				PpviewClientInterface.this.onC2sShareCallback.on_c2s_set_cam_share_list(result);
			}
		}
		
	}
	
	//修改用户昵称信息
	private class modifyNickInfo_thread implements Runnable 
	{
		String username;
		String nickString;
		String m_pass;
		
		public modifyNickInfo_thread(String username, String pass, String nickString)
		{
			this.username = username;
			this.nickString = nickString;
			this.m_pass = pass;
		}

		@Override
		public void run() 
		{
			// The key ends with the new nickname, which is echoed back with the result.
			long now = System.currentTimeMillis()/1000; 
			c2s_modify_nick c2s_modify_nick_data = new c2s_modify_nick();
			c2s_modify_nick_data.msg = "c2s.user_modify_nick";
			c2s_modify_nick_data.timestamp = now;
			c2s_modify_nick_data.app_key = mSharedData.m_appkey;
			c2s_modify_nick_data.user = username;
			
			String pass_md5_str = tool_md5.getMD5Str(this.m_pass);
			
			c2s_modify_nick_data.nick = this.nickString;
			
			String key = null;					
			key = c2s_modify_nick_data.msg + "|" + c2s_modify_nick_data.app_key + "|" 
					+ now + "|" + PpviewClientInterface.this.mSharedData.m_pass
					+ "|" + pass_md5_str
					+ "|" + c2s_modify_nick_data.nick;										
			key = tool_md5.getMD5Str(key);				
			
			c2s_modify_nick_data.key = key;
			
			Gson gson = new GsonBuilder().create();			
			String cmd = gson.toJson(c2s_modify_nick_data);
			
			int result = tool_http.PostJsonReq_int(cmd);
			
			if (PpviewClientInterface.this.m_user_callback != null) {
				PpviewClientInterface.this.m_user_callback.on_modify_nick_callback(result,nickString);
			}
			
		}
		
	}
	
	//修改邮箱信息
	private class modifyEmailInfo_thread implements Runnable 
	{
		String username;
		String emailString;
		String m_pass;
		
		public modifyEmailInfo_thread(String username, String pass, String emailString)
		{
			this.username = username;
			this.emailString = emailString;
			this.m_pass = pass;
		}

		@Override
		public void run() 
		{
			// The key ends with the new e-mail, which is echoed back with the result.
			long now = System.currentTimeMillis()/1000; 
			c2s_modify_email c2s_modify_email_data = new c2s_modify_email();
			c2s_modify_email_data.msg = "c2s.user_modify_email";
			c2s_modify_email_data.timestamp = now;
			c2s_modify_email_data.app_key = mSharedData.m_appkey;
			c2s_modify_email_data.user = username;
			
			String pass_md5_str = tool_md5.getMD5Str(this.m_pass);
			
			c2s_modify_email_data.email = this.emailString;
			
			String key = null;					
			key = c2s_modify_email_data.msg + "|" + c2s_modify_email_data.app_key + "|" 
					+ now + "|" + PpviewClientInterface.this.mSharedData.m_pass 
					+ "|" + pass_md5_str
					+ "|" + c2s_modify_email_data.email;										
			key = tool_md5.getMD5Str(key);				
			
			c2s_modify_email_data.key = key;
			
			Gson gson = new GsonBuilder().create();			
			String cmd = gson.toJson(c2s_modify_email_data);
			
			int result = tool_http.PostJsonReq_int(cmd);
			
			if (PpviewClientInterface.this.m_user_callback != null) {
				PpviewClientInterface.this.m_user_callback.on_modify_email_callback(result,emailString);
			}
		}
		
	}
    /**
     * Output sample rate for PlayInfo's AudioTrack.
     */
    private static final int SAMPLE_RATE_FOR_AUDIO = 44100;

    // Modulates the info into sound and plays it until isPlay is cleared
    class PlayInfo extends Thread{
        /**
         * Modulates the text into sound and plays it in a loop until the shared isPlay flag is
         * cleared.
         */
        String info; //要播放的信息
        byte[] outByte = new byte[3840];
        int ret;
        public PlayInfo(String info){
            this.info =info;
        }

        @Override
        public void run() {
            super.run();
            try {
                // A failure here is only printed, leaving m_out_trk unset for the calls below.
                m_out_buf_size = AudioTrack.getMinBufferSize(SAMPLE_RATE_FOR_AUDIO, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
                m_out_trk = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE_FOR_AUDIO,
                        AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                        m_out_buf_size * 10, AudioTrack.MODE_STREAM);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The modulator is created for this playback and deleted after the loop.
            vvsonicModulatorInit();

            // The whole text is modulated once; the loop then only drains the buffered samples.
            ret = vvsonicModulatorModulate(info.getBytes(),info.getBytes().length);

            m_out_trk.setStereoVolume(1.0f, 1.0f);  // 设置喇叭声音为最大
            m_out_trk.play(); //开始播放

            // stopPlayInfo only takes effect after this assignment, so a stop request that lands
            // earlier is overwritten.
            isPlay = true; //设置连续播放标志

            // Each pass pulls up to 3840 bytes from the modulator and writes the count it
            // returned.
            while (isPlay) {
                ret = vvsonicModulatorGetBuffer(outByte,3840);
                m_out_trk.write(outByte, 0, ret);
            }
            // Stops and frees the track, then deletes the modulator, in that order.
            m_out_trk.stop();
            m_out_trk.release();
            vvsonicModulatorDelete();

        }
    }

    private class set_cams_alert_status_thread implements Runnable {
        private String m_user;
        private String m_pass;
        private int m_status;
        private ArrayList<item_cams> m_cams;

        set_cams_alert_status_thread(String user, String pass, ArrayList<item_cams> cams, int status) {
            m_user = user;
            m_pass = pass;
            m_cams = cams;
            m_status = status;
        }

        @Override
        public void run() {
            long timestamp = System.currentTimeMillis() / 1000;

            c2s_set_cams_alert_status req = new c2s_set_cams_alert_status();

            req.msg = "c2s.set_cams_alert_status";
            req.timestamp = timestamp;
            req.app_key = mSharedData.m_appkey;
            req.user = m_user;
            req.status = m_status;
            req.cams = m_cams;

            String pass_md5 = tool_md5.getMD5Str(m_pass);

            // The cams list is sent in the body but not signed.
            String key = tool_md5.getMD5Str(req.msg + "|" + req.app_key + "|" + timestamp + "|" + mSharedData.m_pass + "|" + pass_md5);
            req.key = key;

            Gson gson = new GsonBuilder().create();

            tool_http_result_json result = tool_http.PostJsonReq_json(gson.toJson(req));

            if (onC2sSetCamAlertStatusCallback != null) {
                onC2sSetCamAlertStatusCallback.on_c2s_set_cams_alert_status(result.result, m_cams, m_status);
            }
        }
    }

    private class set_cam_alert_status_thread implements Runnable {
        private String m_user, m_pass, m_devId, m_camId;
        private int m_status;

        set_cam_alert_status_thread(String user, String pass, String dev_id, String cam_id, int status) {
            m_user = user;
            m_pass = pass;
            m_devId = dev_id;
            m_camId = cam_id;
            m_status = status;
        }

        @Override
        public void run() {
            long timestamp = System.currentTimeMillis() / 1000;

            c2s_set_cam_alert_status req = new c2s_set_cam_alert_status();

            req.msg = "c2s.set_cam_alert_status";
            req.timestamp = timestamp;
            req.app_key = mSharedData.m_appkey;
            req.user = m_user;
            req.cam_id = m_camId;
            req.dev_id = m_devId;
            req.status = m_status;

            String pass_md5 = tool_md5.getMD5Str(m_pass);

            // The key ends with device id, camera id and status.
            String key = tool_md5.getMD5Str(req.msg + "|" + req.app_key + "|" + timestamp + "|" + mSharedData.m_pass + "|" + pass_md5 + "|" + req.dev_id + "|" + req.cam_id + "|" + req.status);
            req.key = key;

            Gson gson = new GsonBuilder().create();

            tool_http_result_json result = tool_http.PostJsonReq_json(gson.toJson(req));
            // On failure the listener gets status 0; on success it gets the requested status, not
            // a value from the reply.
            if(result.result != 200)
            {
                if (onC2sSetCamAlertStatusCallback != null) {
                    onC2sSetCamAlertStatusCallback.on_c2s_set_cam_alert_status(result.result, m_camId, 0);
                }

                return;
            }

            s2c_cam_alert_status res = gson.fromJson(result.jsonstr, s2c_cam_alert_status.class);

            if (onC2sSetCamAlertStatusCallback != null) {
                onC2sSetCamAlertStatusCallback.on_c2s_set_cam_alert_status(result.result, m_camId, m_status);
            }
        }
    }

	private class get_cam_alert_status_thread implements Runnable {
        private String m_user, m_pass, m_devId, m_camId;

        get_cam_alert_status_thread(String user, String pass, String dev_id, String cam_id) {
            m_user = user;
            m_pass = pass;
            m_devId = dev_id;
            m_camId = cam_id;
        }

		@Override
		public void run() {
			long timestamp = System.currentTimeMillis() / 1000;
			
			c2s_get_cam_alert_status req = new c2s_get_cam_alert_status();

			req.msg = "c2s.get_cam_alert_status";
			req.timestamp = timestamp;
			req.app_key = mSharedData.m_appkey;
			req.user = m_user;
			req.cam_id = m_camId;
			req.dev_id = m_devId;

			String pass_md5 = tool_md5.getMD5Str(m_pass);

			// The key ends with device id and camera id; a 200 reply that cannot be parsed sends
			// no callback.
			String key = tool_md5.getMD5Str(req.msg + "|" + req.app_key + "|" + timestamp + "|" + mSharedData.m_pass + "|" + pass_md5 + "|" + req.dev_id + "|" + req.cam_id);
			req.key = key;

			Gson gson = new GsonBuilder().create();

			tool_http_result_json result = tool_http.PostJsonReq_json(gson.toJson(req));
			if(result.result != 200)
			{
				if (onC2sGetCamAlertStatusCallback != null) {
					onC2sGetCamAlertStatusCallback.on_c2s_get_cam_alert_status(result.result, m_camId, 0);
				}
				
				return;
			}
			
			s2c_cam_alert_status res = gson.fromJson(result.jsonstr, s2c_cam_alert_status.class);
			if (res == null) {
				return;
			}

			if (onC2sGetCamAlertStatusCallback != null) {
				onC2sGetCamAlertStatusCallback.on_c2s_get_cam_alert_status(result.result, m_camId, res.status);
			}
		}
	}

    private class get_cam_event_list_thread implements Runnable {
        private String m_user, m_pass, m_camId, m_eventId;
        private int m_getCount;

        get_cam_event_list_thread(String user, String pass, String camid, String eventId, int getCount) {
            m_user = user;
            m_pass = pass;
            m_camId = camid;
            m_eventId = eventId;
            m_getCount = getCount;

        }

        @Override
        public void run() {
            long timestamp = System.currentTimeMillis() / 1000;

            c2s_get_cam_event_list req = new c2s_get_cam_event_list();

            req.msg = "c2s.get_cam_event_list";
            req.timestamp = timestamp;
            req.app_key = mSharedData.m_appkey;
            req.user = m_user;
            req.cam_id = m_camId;
            req.event_id = m_eventId;
            req.items_count = m_getCount;
            String pass_md5 = tool_md5.getMD5Str(m_pass);
            
            // The key order is event id, item count, camera id, unlike the field order in the
            // request.
            String key = tool_md5.getMD5Str(req.msg + "|" + req.app_key + "|" + timestamp + "|" + mSharedData.m_pass + "|"
                    + pass_md5 + "|" + req.event_id + "|" + req.items_count + "|" + req.cam_id);
            req.key = key;

            Gson gson = new GsonBuilder().create();

            tool_http_result_json result = tool_http.PostJsonReq_json(gson.toJson(req));

            // Failure passes a null body; either way the third argument echoes the event id field.
            if(200!=result.result) {
                if (onC2sGetCamEventList != null) {
                    onC2sGetCamEventList.on_c2s_get_cam_event_list(result.result, null, m_eventId);
                }
            }
            else {
                String res = result.jsonstr;

                if (onC2sGetCamEventList != null) {
                    onC2sGetCamEventList.on_c2s_get_cam_event_list(result.result, res, m_eventId);
                }
            }
        }
    }

    private class get_cam_new_event_list_thread implements Runnable {
        private String m_user, m_pass, m_camId, m_eventId;

        get_cam_new_event_list_thread(String user, String pass, String camid, String eventId) {
            m_user = user;
            m_pass = pass;
            m_camId = camid;
            m_eventId = eventId;
        }

        @Override
        public void run() {
            long timestamp = System.currentTimeMillis() / 1000;

            c2s_get_cam_new_event_list req = new c2s_get_cam_new_event_list();

            req.msg = "c2s.get_cam_new_event_list";
            req.timestamp = timestamp;
            req.app_key = mSharedData.m_appkey;
            req.user = m_user;      
            req.cam_id = m_camId;
            req.event_id = m_eventId;
            String pass_md5 = tool_md5.getMD5Str(m_pass);

            // The key ends with camera id then event id.
            String key = tool_md5.getMD5Str(req.msg + "|" + req.app_key + "|" + timestamp + "|" + mSharedData.m_pass + "|"
                    + pass_md5 + "|" + req.cam_id + "|"  + req.event_id);
            req.key = key;

            Gson gson = new GsonBuilder().create();

            tool_http_result_json result = tool_http.PostJsonReq_json(gson.toJson(req));

            if(200!=result.result) {
                if (onC2sGetCamNewEventList != null) {
                    onC2sGetCamNewEventList.on_c2s_get_cam_new_event_list(result.result, null);
                }
            }
            else {
                String res = result.jsonstr;

                if (onC2sGetCamNewEventList != null) {
                    onC2sGetCamNewEventList.on_c2s_get_cam_new_event_list(result.result, res);
                }
            }
        }
    }

    private class set_all_events_readed_thread implements Runnable {
        private String m_user, m_pass;

        set_all_events_readed_thread(String user, String pass) {
            m_user = user;
            m_pass = pass;
        }

        @Override
        public void run() {
            long timestamp = System.currentTimeMillis() / 1000;

            c2s_set_all_events_readed req = new c2s_set_all_events_readed();

            req.msg = "c2s.set_all_events_readed";
            req.timestamp = timestamp;
            req.app_key = mSharedData.m_appkey;
            req.user = m_user;
            String pass_md5 = tool_md5.getMD5Str(m_pass);

            // The key has no extra fields; a non-200 reply sends no callback.
            String key = tool_md5.getMD5Str(req.msg + "|" + req.app_key + "|" + timestamp + "|" + mSharedData.m_pass + "|" + pass_md5);
            req.key = key;

            Gson gson = new GsonBuilder().create();

            tool_http_result_json result = tool_http.PostJsonReq_json(gson.toJson(req));
            if(200 == result.result) {
                if (onC2sSetAllEventsReaded != null) {
                    onC2sSetAllEventsReaded.on_c2s_set_all_events_readed(result.result);
                }
            }

        }
    }

    private class get_event_list_thread implements Runnable {
        private String m_user, m_pass, m_eventId;
        private int m_getCount;

        get_event_list_thread(String user, String pass, String eventId, int getCount) {
            m_user = user;
            m_pass = pass;
            m_eventId = eventId;
            m_getCount = getCount;
        }

        @Override
        public void run() {
            long timestamp = System.currentTimeMillis() / 1000;

            c2s_get_event_list req = new c2s_get_event_list();

            req.msg = "c2s.get_event_list";
            req.timestamp = timestamp;
            req.app_key = mSharedData.m_appkey;
            req.user = m_user;
            req.items_count = m_getCount;
            req.event_id = m_eventId;
            String pass_md5 = tool_md5.getMD5Str(m_pass);

            // The key ends with event id then item count.
            String key = tool_md5.getMD5Str(req.msg + "|" + req.app_key + "|" + timestamp + "|" + mSharedData.m_pass + "|"
                    + pass_md5 + "|"  + req.event_id + "|"  + req.items_count);
            req.key = key;

            Gson gson = new GsonBuilder().create();

            tool_http_result_json result = tool_http.PostJsonReq_json(gson.toJson(req));
            if(200 != result.result) {
                if (onC2sGetEventList != null) {
                onC2sGetEventList.on_c2s_get_event_list(result.result, null, m_eventId);
                }
            }
            else
            {
                String res = result.jsonstr;

                if (onC2sGetEventList != null) {
                    Log.e("DEBUG",res);
                    onC2sGetEventList.on_c2s_get_event_list(result.result, res, m_eventId);
                }
            }
        }
    }


    private class get_new_event_list_thread implements Runnable
    {
        private String m_user;
        private String m_pass;
        private String m_eventId;

        get_new_event_list_thread(String user,String pass , String event) {
            m_user = user;
            m_pass = pass;
            m_eventId = event;
        }


        @Override
        public void run() {
            long ts = System.currentTimeMillis();
            ts /= 1000;
            c2s_get_new_event_list tocc = new c2s_get_new_event_list();

            tocc.msg = "c2s.get_new_event_list";
            tocc.timestamp = ts;
            tocc.app_key = mSharedData.m_appkey;
            tocc.user = m_user;

            tocc.event_id = m_eventId;

            String user_pass = tool_md5.getMD5Str(m_pass);
            // The key ends with the top event id the caller passed.
            String full_str = tocc.msg + "|" + tocc.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + user_pass+"|"+ tocc.event_id;
            tocc.key = tool_md5.getMD5Str(full_str);

            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(tocc);
            tool_http_result_json r = tool_http.PostJsonReq_json(json);
            if(r.result!=200) {

                if( onC2sGetNewEventList!=null) {
                    onC2sGetNewEventList.on_c2s_get_new_event_list(r.result,null);
                }
            } else {

                String jsonstr = r.jsonstr;


                if( onC2sGetNewEventList!=null) {
                    onC2sGetNewEventList.on_c2s_get_new_event_list(r.result,jsonstr);
                }
            }
        }
    }


    private class get_unread_event_count_thread implements Runnable
    {
        private String m_user;
        private String m_pass;

        get_unread_event_count_thread(String user,String pass) {
            m_user = user;
            m_pass = pass;
        }


        @Override
        public void run() {
            long ts = System.currentTimeMillis();
            ts /= 1000;
            c2s_get_unread_event_count tocc = new c2s_get_unread_event_count();

            tocc.msg = "c2s.get_unread_event_count";
            tocc.timestamp = ts;
            tocc.app_key = mSharedData.m_appkey;
            tocc.user = m_user;

            String user_pass = tool_md5.getMD5Str(m_pass);
            // The key has no extra fields beyond the common prefix.
            String full_str = tocc.msg + "|" + tocc.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + user_pass;
            tocc.key = tool_md5.getMD5Str(full_str);

            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(tocc);
            tool_http_result_json r = tool_http.PostJsonReq_json(json);
            if(r.result!=200) {

                if( onC2sGetUnreadCount!=null) {
                    onC2sGetUnreadCount.on_c2s_get_unread_event_count_callback(r.result,0);
                }
            } else {

                // A 200 reply that cannot be parsed reports -1 rather than 0.
                s2c_unread_event_count scu = gson.fromJson(r.jsonstr, s2c_unread_event_count.class);
                int count = -1;
                if(scu!=null){
                    count =scu.unread_count;
                }

                if( onC2sGetUnreadCount!=null) {
                    onC2sGetUnreadCount.on_c2s_get_unread_event_count_callback(r.result,count);
                }
            }
        }
    }



    private class move_camera_thread implements Runnable
    {
        private String m_user;
        private String m_pass;
        private short  m_sn;
        private String m_to_group;
        private String m_camid;
        private String m_usrtag;
        private int m_type;

        move_camera_thread(String user,String pass ,short sn,String camid,String newgroup,String usertag,int cmd_type) {
            m_user = user;
            m_pass = pass;
            m_sn   = sn;
            m_to_group = newgroup;
            m_camid= camid;
            m_usrtag = usertag;
            m_type= cmd_type;
        }
        @Override
        public void run() {
            long ts = System.currentTimeMillis();
            ts /= 1000;
            c2s_move_cam tocc = new c2s_move_cam();

            tocc.msg = "c2s.move_cam";
            tocc.timestamp = ts;
            tocc.app_key = mSharedData.m_appkey;
            tocc.user = m_user;

            String user_pass = tool_md5.getMD5Str(m_pass);
            tocc.sn = m_sn;
            tocc.to_group_id=  m_to_group;
            tocc.cam_id  =  m_camid;
            tocc.type    =  m_type;
            // The key ends with camera id then target group id; the type and sn are sent but not
            // signed.
            String full_str = tocc.msg + "|" + tocc.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + user_pass+"|"+ tocc.cam_id+"|"+ tocc.to_group_id;
            tocc.key = tool_md5.getMD5Str(full_str);

            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(tocc);
            int result = tool_http.PostJsonReq_int(json);
            // Both branches report the same values, with the result fixed at 200 in the success
            // branch.
            if(result!=200) {
                if( m_camlist_change_callback!=null) {
                    m_camlist_change_callback.on_move_camera_callback(result,m_camid,m_to_group,m_sn,m_usrtag);
                }
            } else {
                if( m_camlist_change_callback!=null) {
                    m_camlist_change_callback.on_move_camera_callback(200,m_camid,m_to_group,m_sn,m_usrtag);
                }
            }
        }
    }

    private class rename_cam_thread implements Runnable
    {
        private String m_user;
        private String m_pass;
        private short  m_sn;
        private String m_camname;
        private String m_camid;
        private String m_usrtag;

        rename_cam_thread(String user,String pass ,short sn,String devname,String devid, String usertag) {
            m_user = user;
            m_pass = pass;
            m_sn   = sn;
            m_camname = devname;
            m_camid   = devid;
            m_usrtag  = usertag;
        }

        @Override
        public void run() {

            long ts = System.currentTimeMillis();
            ts /= 1000;
            c2s_rename_cam tocc = new c2s_rename_cam();

            tocc.msg = "c2s.rename_cam";
            tocc.timestamp = ts;
            tocc.app_key = mSharedData.m_appkey;
            tocc.user = m_user;

            String user_pass = tool_md5.getMD5Str(m_pass);
            tocc.sn = m_sn;
            tocc.cam_name=  m_camname;
            tocc.cam_id  =  m_camid;
            // The key ends with camera id then new name.
            String full_str = tocc.msg + "|" + tocc.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + user_pass+"|"+ tocc.cam_id+"|"+ tocc.cam_name;
            tocc.key = tool_md5.getMD5Str(full_str);

            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(tocc);
            int result = tool_http.PostJsonReq_int(json);

            if(result!=200) {
                if( m_camlist_change_callback!=null) {
                    m_camlist_change_callback.on_rename_camera_callback(result,m_camid,m_sn,m_usrtag);
                }
            } else {
                if( m_camlist_change_callback!=null) {
                    m_camlist_change_callback.on_rename_camera_callback(200,m_camid,m_sn,m_usrtag);
                }
            }

        }
    }

    private class delete_group_thread implements Runnable
    {
        private String m_user;
        private String m_pass;
        private short  m_sn;
        private String m_groupid;
        private String m_parid;
        private String m_usrtag;

        delete_group_thread(String user,String pass ,short sn,String groupid,String parent_id, String usertag) {
            m_user = user;
            m_pass = pass;
            m_sn   = sn;
            m_groupid = groupid;
            m_usrtag = usertag;
            m_parid  = parent_id;
        }

        @Override
        public void run() {
            long ts = System.currentTimeMillis();
            ts /= 1000;
            c2s_delete_group tocc = new c2s_delete_group();

            // The request uses msg c2s.remove_group and signs only the group id.
            tocc.msg = "c2s.remove_group";
            tocc.timestamp = ts;
            tocc.app_key = mSharedData.m_appkey;
            tocc.user = m_user;

            String user_pass = tool_md5.getMD5Str(m_pass);
            tocc.sn = m_sn;
            tocc.group_id=  m_groupid;
            String full_str = tocc.msg + "|" + tocc.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + user_pass+"|"+tocc.group_id;
            tocc.key = tool_md5.getMD5Str(full_str);

            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(tocc);
            int result = tool_http.PostJsonReq_int(json);

            if(result!=200) {
                if( m_camlist_change_callback!=null) {
                    // The callback receives the group id, the echoed parent id, the sn and the
                    // tag.
                    m_camlist_change_callback.on_delete_group_callback(result,m_groupid,m_parid,m_sn,m_usrtag);
                }
            } else {
                if( m_camlist_change_callback!=null) {
                    m_camlist_change_callback.on_delete_group_callback(200,m_groupid,m_parid,m_sn,m_usrtag);
                }
            }
        }
    }



    private class delete_dev_thread implements Runnable
    {
        private String m_user;
        private String m_pass;
        private String m_devid;
        private Object m_usrtag;

        delete_dev_thread(String user,String pass ,  String devid, Object usertag) {
            m_user = user;
            m_pass = pass;
            m_devid= devid;
            m_usrtag = usertag;
        }

        @Override
        public void run() {
            long ts = System.currentTimeMillis();
            ts /= 1000;
            c2s_remove_dev tocc = new c2s_remove_dev();

            tocc.msg = "c2s.remove_dev";
            tocc.timestamp = ts;
            tocc.app_key = mSharedData.m_appkey;
            tocc.user = m_user;

            String user_pass = tool_md5.getMD5Str(m_pass);

            tocc.dev_id=  m_devid;
            // Signs only the device id; both branches report the same result, id and tag.
            String full_str = tocc.msg + "|" + tocc.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + user_pass+"|"+tocc.dev_id;
            tocc.key = tool_md5.getMD5Str(full_str);

            Gson gson = new GsonBuilder().create();

            String json = gson.toJson(tocc);
            int result = tool_http.PostJsonReq_int(json);

            if(result!=200) {
                if( m_dev_delete_callback!=null) {
                    m_dev_delete_callback.on_delete_dev_callback(result,m_devid,m_usrtag);
                }
            } else {
                if( m_dev_delete_callback!=null) {
                    m_dev_delete_callback.on_delete_dev_callback(result,m_devid,m_usrtag);
                }
            }
        }
    }


    private class move_group_to_new_group_thread implements Runnable
    {
        private String m_user;
        private String m_pass;
        private short  m_sn;
        private String m_new_group_name;
        private String m_new_group_parent;
        private String m_move_group_id;
        private String m_old_group_parent;

        move_group_to_new_group_thread(String user,String pass ,short sn,String newgroupname,String newgroupparent,String oldgroupparent,String groupid) {
            m_user = user;
            m_pass = pass;
            m_sn   = sn;
            m_new_group_name   = newgroupname;
            m_new_group_parent = newgroupparent;
            m_move_group_id    = groupid;
            m_old_group_parent  = oldgroupparent;
        }

        @Override
        public void run() {
            long ts = System.currentTimeMillis();
            ts /= 1000;
            c2s_move_group_to_new_group tocc = new c2s_move_group_to_new_group();

            tocc.msg = "c2s.move_group_to_new_group";
            tocc.timestamp = ts;
            tocc.app_key = mSharedData.m_appkey;
            tocc.user = m_user;

            String user_pass = tool_md5.getMD5Str(m_pass);
            tocc.sn = m_sn;
            tocc.new_group_name = m_new_group_name;
            tocc.new_group_parent = m_new_group_parent;
            tocc.move_group_id    = m_move_group_id;

            // The key signs the new group name, its parent and the moved group id.
            String full_str = tocc.msg + "|" + tocc.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + user_pass+"|"+ m_new_group_name+"|"+m_new_group_parent+"|"+m_move_group_id;
            tocc.key = tool_md5.getMD5Str(full_str);

            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(tocc);
            tool_http_result_json r = tool_http.PostJsonReq_json(json);

            if(r.result!=200) {
                if( m_camlist_change_callback!=null) {
                    m_camlist_change_callback.on_move_group_new_group_callback(
                            r.result,null,m_new_group_name,m_new_group_parent,m_old_group_parent,
                            m_move_group_id,m_sn);
                }
            } else {
                // On success the id of the created group comes from the reply, or "" when it
                // cannot be parsed; failure passes null.
                s2c_new_group sng = gson.fromJson(r.jsonstr,s2c_new_group.class);
                String group_id = "";
                if(sng!=null){
                    group_id = sng.group_id;
                }
                if( m_camlist_change_callback!=null) {
                    m_camlist_change_callback.on_move_group_new_group_callback(
                            r.result,group_id,m_new_group_name,m_new_group_parent,m_old_group_parent,
                            m_move_group_id,m_sn);
                }

            }
        }
    }

    private class move_cam_to_new_group_thread implements Runnable
    {
        private String m_user;
        private String m_pass;
        private short  m_sn;
        private String m_new_group_name;
        private String m_new_group_parent;
        private String m_move_cam_id;


        move_cam_to_new_group_thread(String user,String pass ,short sn,String newgroupname,String newgroupparent,String camid) {
            m_user = user;
            m_pass = pass;
            m_sn   = sn;
            m_new_group_name   = newgroupname;
            m_new_group_parent = newgroupparent;
            m_move_cam_id    = camid;
            
        }

        @Override
        public void run() {
            long ts = System.currentTimeMillis();
            ts /= 1000;
            c2s_move_cam_to_new_group tocc = new c2s_move_cam_to_new_group();

            tocc.msg = "c2s.move_cam_to_new_group";
            tocc.timestamp = ts;
            tocc.app_key = mSharedData.m_appkey;
            tocc.user = m_user;

            String user_pass = tool_md5.getMD5Str(m_pass);
            tocc.sn = m_sn;
            tocc.new_group_name = m_new_group_name;
            tocc.new_group_parent = m_new_group_parent;
            tocc.move_cam_id    = m_move_cam_id;
            
            // The key signs the new group name, its parent and the moved camera id.
            String full_str = tocc.msg + "|" + tocc.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + user_pass+"|"+ m_new_group_name+"|"+m_new_group_parent+"|"+m_move_cam_id;
            tocc.key = tool_md5.getMD5Str(full_str);

            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(tocc);
            tool_http_result_json r = tool_http.PostJsonReq_json(json);

            if(r.result!=200) {
                if( m_camlist_change_callback!=null) {
                    m_camlist_change_callback.on_move_cam_new_group_callback(
                            r.result,null,m_new_group_name,m_new_group_parent, m_move_cam_id,m_sn);
                }
            } else {
                // Same group id rule as the group variant: from the reply, "" when unparsable,
                // null on failure.
                s2c_new_group sng = gson.fromJson(r.jsonstr,s2c_new_group.class);
                String group_id = "";
                if(sng!=null){
                    group_id = sng.group_id;
                }
                if( m_camlist_change_callback!=null) {
                    m_camlist_change_callback.on_move_cam_new_group_callback(
                            r.result,group_id,m_new_group_name,m_new_group_parent,m_move_cam_id,m_sn);
                }

            }

        }
    }

    private class move_group_thread implements Runnable
    {
        private String m_user;
        private String m_pass;
        private short  m_sn;
        private String m_to_group;
        private String m_old_group;
        private String m_groupid;
        private String m_usrtag;

        move_group_thread(String user,String pass ,short sn,String groupid,String newgroup,String oldgroup,String usertag) {
            m_user = user;
            m_pass = pass;
            m_sn   = sn;
            m_to_group = newgroup;
            m_old_group  = oldgroup;
            m_groupid  = groupid;
            m_usrtag = usertag;
        }

        @Override
        public void run() {
            long  ts = System.currentTimeMillis();
            ts /= 1000;
            c2s_move_group tocc = new c2s_move_group();

            tocc.msg = "c2s.move_group";
            tocc.timestamp = ts;
            tocc.app_key = mSharedData.m_appkey;
            tocc.user = m_user;

            String user_pass = tool_md5.getMD5Str(m_pass);
            tocc.sn = m_sn;
            tocc.to_group_id=  m_to_group;
            tocc.group_id  =  m_groupid;
            // Unlike the other edits, this key also signs the sn, before the group id and the
            // target group id.
            String full_str = tocc.msg + "|" + tocc.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + user_pass+"|"+m_sn+"|"+ tocc.group_id+"|"+ tocc.to_group_id;
            tocc.key = tool_md5.getMD5Str(full_str);

            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(tocc);
          int result = tool_http.PostJsonReq_int(json);
                if(result!=200) {
                    if( m_camlist_change_callback!=null) {
                        m_camlist_change_callback.on_move_group_callback(result,m_groupid,m_to_group,m_old_group,m_sn,m_usrtag);
                    }
                } else {
                    if( m_camlist_change_callback!=null) {
                        m_camlist_change_callback.on_move_group_callback(200,m_groupid,m_to_group,m_old_group,m_sn,m_usrtag);
                    } else {
                        // With no listener set on success, only a console line is printed.
                        System.out.println("m_camlist_change_callback==null");

                    }
                }

        }
    }


	private class get_cam_list_thread implements Runnable {
		private String m_user;
		private String m_pass;
		private short m_sn;

		get_cam_list_thread(String user, String pass, short sn) {
			this.m_user = user;
			this.m_pass = pass;
			this.m_sn = sn;
		}

		@Override
		public void run() 
		{
			// random session key: sent encrypted to the server, used locally to decode the reply
			String pkey_pass = tool_md5.getMD5Str(UUID.randomUUID().toString());
			// Requests the camera list with an encrypted random session key and decrypts the
			// credentials in the reply with that key.
			long timestamp = System.currentTimeMillis()/1000;
			c2s_get_cam_list g = new c2s_get_cam_list();
			g.msg= "c2s.get_cam_list";
			g.timestamp = timestamp;
			g.app_key = mSharedData.m_appkey;
			g.user = m_user;
			g.pkey_pass = onvif_zxy.c2sencrypt(pkey_pass);
			
			String tmp_pass = tool_md5.getMD5Str(m_pass);
			// The key signs the encrypted session key, so the server can check it was not swapped.
			g.key = tool_md5.getMD5Str(
					g.msg 
					+"|"+g.app_key
					+"|"+timestamp
					+"|"+mSharedData.m_pass
					+"|"+tmp_pass
					+"|"+g.pkey_pass
					);
			Gson gson = new GsonBuilder().create();
			String json = gson.toJson(g);

			//result			
			tool_http_result_json r = tool_http.PostJsonReq_json(json);
			
			// Both the plain and the Ex camera list listeners fire, with null JSON on failure.
			if(r.result != 200 )
			{
				if(m_camlist_callback != null){
					m_camlist_callback.on_camlist_callback(r.result, null, m_sn);
				}
				
				if(m_camlistEx_callback != null){
					m_camlistEx_callback.on_camlist_callback(r.result, null);
				}
			}
			else
			{
				Log.e("DEBUG", r.jsonstr);
				// The local plain key, not the encrypted copy, decrypts the reply.
				String strtmp = decode_cam_list(r.jsonstr, pkey_pass);
				Log.e("DEBUG", strtmp);
				
				if(m_camlist_callback != null){
					m_camlist_callback.on_camlist_callback(r.result, strtmp, m_sn);
				}
				
				if(m_camlistEx_callback != null){
					m_camlistEx_callback.on_camlist_callback(r.result, strtmp);
				}
			}
		}
	}
	
	private class get_cam_list_sp_thread implements Runnable {
		private String m_user;
		private String m_pass;
		private short m_sn;

		get_cam_list_sp_thread(String user, String pass, short sn) {
			this.m_user = user;
			this.m_pass = pass;
			this.m_sn = sn;
		}

		@Override
		public void run() 
		{
			// random session key: sent encrypted to the server, used locally to decode the reply
			String pkey_pass = tool_md5.getMD5Str(UUID.randomUUID().toString());
			long timestamp = System.currentTimeMillis()/1000;
			c2s_get_cam_list g = new c2s_get_cam_list();
			// Same flow as get_cam_list_thread but with the flat variant decoder, which also
			// decrypts device ids.
			g.msg= "c2s.get_cam_list_sp";
			g.timestamp = timestamp;
			g.app_key = mSharedData.m_appkey;
			g.user = m_user;
			g.pkey_pass = onvif_zxy.c2sencrypt(pkey_pass);
			
			String tmp_pass = tool_md5.getMD5Str(m_pass);
			g.key = tool_md5.getMD5Str(
					g.msg 
					+"|"+g.app_key
					+"|"+timestamp
					+"|"+mSharedData.m_pass
					+"|"+tmp_pass
					+"|"+g.pkey_pass
					);
			Gson gson = new GsonBuilder().create();
			String json = gson.toJson(g);

			//result			
			tool_http_result_json r = tool_http.PostJsonReq_json(json);
			
			if(r.result != 200 )
			{
				if(m_camlistSP_callback != null){
					m_camlistSP_callback.on_camlistSP_callback(r.result, null, m_sn);
				}
			}
			else
			{
				String strtmp = decode_cam_list_sp(r.jsonstr, pkey_pass);
				
				if(m_camlistSP_callback != null){
					// Success is reported as result 1, not 200.
					m_camlistSP_callback.on_camlistSP_callback(1, strtmp, m_sn);
				}
			}
		}
	}

	private class set_dev_list_sp_thread implements Runnable {
		private String m_user;
		private String m_pass;

		private String m_dev_json;
		private String m_usrtag;

		set_dev_list_sp_thread(String user, String pass, String dev_json, String usrtag) {
			this.m_user = user;
			this.m_pass = pass;

			this.m_dev_json = dev_json;
			this.m_usrtag = usrtag;
		}

		@Override
		public void run() {
			// Encrypts the caller's device list first; a null or unparsable input leaves content
			// null.
			String strencrypt = encode_dev_list_sp(this.m_dev_json);

			long timestamp = System.currentTimeMillis()/1000;
			c2s_set_dev_list_sp g = new c2s_set_dev_list_sp();
			g.msg= "c2s.set_dev_list_sp";
			g.timestamp = timestamp;
			g.app_key = mSharedData.m_appkey;
			g.user = this.m_user;
			// update_sn is always sent as 0.
			g.update_sn = 0;
			g.content = strencrypt;

			String strpass = tool_md5.getMD5Str(m_pass);
			// The key ends with the MD5 of the encrypted content, so any change to the list
			// changes the signature.
			g.key = tool_md5.getMD5Str(
					g.msg 
					+"|"+g.app_key
					+"|"+timestamp
					+"|"+mSharedData.m_pass
					+"|"+strpass
					+"|"+tool_md5.getMD5Str(g.content)
					);
			Gson gson = new GsonBuilder().create();
			String json = gson.toJson(g);

			//result			
			tool_http_result_json r = tool_http.PostJsonReq_json(json);
			
			if(r.result != 200 )
			{
				if(m_listSp_set_callback != null){
					m_listSp_set_callback.on_set_dev_list_callback(r.result, (short)-1, m_usrtag);
				}
			}
			else
			{
				s2c_get_camlist_sn res_sn = gson.fromJson(r.jsonstr, s2c_get_camlist_sn.class);
				short sn = -1;
				
				if(res_sn != null)
					sn = res_sn.sn;
				
				if(m_listSp_set_callback != null){
					// Success is reported as 1 with the sn from the reply, or -1 when it cannot be
					// parsed.
					m_listSp_set_callback.on_set_dev_list_callback(1, sn, m_usrtag);
				}
			}
		}
	}

	private class set_cam_list_sp_thread implements Runnable {
		private String m_user;
		private String m_pass;

		private String m_cam_json;
		private String m_usrtag;

		set_cam_list_sp_thread(String user, String pass, String cam_json, String usrtag) {
			this.m_user = user;
			this.m_pass = pass;

			this.m_cam_json = cam_json;
			this.m_usrtag = usrtag;
		}

		@Override
		public void run() {
			// Encrypts the caller's camera list; the request reuses the device list class with its
			// own msg.
			String strencrypt = encode_cam_list_sp(this.m_cam_json);

			long timestamp = System.currentTimeMillis()/1000;
			c2s_set_dev_list_sp g = new c2s_set_dev_list_sp();
			g.msg= "c2s.set_cam_list_sp";
			g.timestamp = timestamp;
			g.app_key = mSharedData.m_appkey;
			g.user = m_user;
			g.content = strencrypt;

			String strpass = tool_md5.getMD5Str(m_pass);
			g.key = tool_md5.getMD5Str(
					g.msg 
					+"|"+g.app_key
					+"|"+timestamp
					+"|"+mSharedData.m_pass
					+"|"+strpass
					+"|"+tool_md5.getMD5Str(g.content)
					);
			Gson gson = new GsonBuilder().create();
			String json = gson.toJson(g);

			//result			
			tool_http_result_json r = tool_http.PostJsonReq_json(json);
			
			if(r.result != 200 )
			{
				if(m_listSp_set_callback != null){
					m_listSp_set_callback.on_set_cam_list_callback(r.result, (short)-1, m_usrtag);
				}
			}
			else
			{
				s2c_get_camlist_sn res_sn = gson.fromJson(r.jsonstr, s2c_get_camlist_sn.class);
				short sn = -1;
				
				if(res_sn != null)
					sn = res_sn.sn;
				
				if(m_listSp_set_callback != null){
					// Unlike the device variant, success passes the real result code.
					m_listSp_set_callback.on_set_cam_list_callback(r.result, sn, m_usrtag);
				}
			}
		}
	}
	
	private class get_camlist_sn_thread implements Runnable {
		private String m_user;
		private String m_pass;


		get_camlist_sn_thread(String user, String pass) {
			this.m_user = user;
			this.m_pass = pass;
		}

		@Override
		public void run() {

			// Signs only the common prefix; on success sn comes from the reply or stays -1.
			long timestamp = System.currentTimeMillis()/1000;
			c2s_get_camlist_sn g = new c2s_get_camlist_sn();
			g.msg= "c2s.get_camlist_sn";
			g.timestamp = timestamp;
			g.app_key = mSharedData.m_appkey;
			g.user = m_user;

			String strpass = tool_md5.getMD5Str(m_pass);
			g.key = tool_md5.getMD5Str(
					g.msg 
					+"|"+g.app_key
					+"|"+timestamp
					+"|"+mSharedData.m_pass
					+"|"+strpass
					);
			Gson gson = new GsonBuilder().create();
			String json = gson.toJson(g);

			//result			
			tool_http_result_json r = tool_http.PostJsonReq_json(json);
			
			if(r.result != 200 )
			{
				if(m_camlist_change_callback != null){
					m_camlist_change_callback.on_camlist_sn_callback(r.result, (short)-1);
				}
			}
			else
			{
				s2c_get_camlist_sn res_sn = gson.fromJson(r.jsonstr, s2c_get_camlist_sn.class);
				short sn = -1;
				
				if(res_sn != null)
					sn = res_sn.sn;
				
				if(m_camlist_change_callback != null){
					// Success is reported with a fixed 200 and the parsed sn.
					m_camlist_change_callback.on_camlist_sn_callback(200, sn);
				}
			}
		}
	}
	
	private class get_list_sp_sn_thread implements Runnable {
		private String m_user;
		private String m_pass;

		private String m_usrtag;

		get_list_sp_sn_thread(String user, String pass, String usrtag) {
			this.m_user = user;
			this.m_pass = pass;
			this.m_usrtag = usrtag;
		}

		@Override
		public void run() {
			long timestamp = System.currentTimeMillis()/1000;
			c2s_get_camlist_sn g = new c2s_get_camlist_sn();
			// Asks for both list sns at once; the reply's cams_sn and devs_sn are passed on.
			g.msg= "c2s.get_list_sn_sp";
			g.timestamp = timestamp;
			g.app_key = mSharedData.m_appkey;
			g.user = m_user;

			String strpass = tool_md5.getMD5Str(m_pass);
			g.key = tool_md5.getMD5Str(
					g.msg 
					+"|"+g.app_key
					+"|"+timestamp
					+"|"+mSharedData.m_pass
					+"|"+strpass
					);
			Gson gson = new GsonBuilder().create();
			String json = gson.toJson(g);

			//result			
			tool_http_result_json r = tool_http.PostJsonReq_json(json);
			
			if(r.result != 200 )
			{
				if(m_list_sp_sn_callback != null){
					m_list_sp_sn_callback.on_splist_sn_callback(r.result, (short)-1, (short)-1, m_usrtag);
				}
			}
			else
			{
				s2c_get_list_sp_sn res_sn = gson.fromJson(r.jsonstr, s2c_get_list_sp_sn.class);
				short cams_sn = -1;
				short devs_sn = -1;
				
				if(res_sn != null){
					cams_sn = res_sn.cams_sn;
					devs_sn = res_sn.devs_sn;
				}
				
				if(m_list_sp_sn_callback != null){
					// Success is reported as 1, not 200.
					m_list_sp_sn_callback.on_splist_sn_callback(1, cams_sn, devs_sn, m_usrtag);
				}
			}
		}
	}
	
	private class new_group_thread implements Runnable {
		private String m_user;
		private String m_pass;

		private short m_sn;
		private String m_groupname;
		private String m_to_group;
		private String m_usrtag;

		new_group_thread(String user, String pass, short sn, String groupname, String to_group, String usrtag) {
			this.m_user = user;
			this.m_pass = pass;
			this.m_sn = sn;
			this.m_groupname = groupname;
			this.m_to_group = to_group;
			this.m_usrtag = usrtag;
		}

		@Override
		public void run() {
			long timestamp = System.currentTimeMillis()/1000;
			c2s_new_group g = new c2s_new_group();
			g.msg= "c2s.new_group";
			g.timestamp = timestamp;
			g.app_key = mSharedData.m_appkey;
			g.user = m_user;

			String strpass = tool_md5.getMD5Str(m_pass);
			g.sn = m_sn;
			g.group_name = m_groupname;
			g.to_group_id = m_to_group;
			// The key ends with the group name then the parent group id.
			g.key = tool_md5.getMD5Str(
					g.msg 
					+"|"+g.app_key
					+"|"+timestamp
					+"|"+mSharedData.m_pass
					+"|"+strpass
					+"|"+g.group_name
					+"|"+g.to_group_id
					);
			

			Gson gson = new GsonBuilder().create();
			String json = gson.toJson(g);

			//result			
			tool_http_result_json r = tool_http.PostJsonReq_json(json);
			
			if(r.result != 200 )
			{
				if(m_camlist_change_callback != null){
					// Failure passes a null group id; success passes the reply's id or "" when it
					// cannot be parsed.
					m_camlist_change_callback.on_new_group_callback(r.result, null, m_to_group, m_sn, m_usrtag);
				}
			}
			else
			{
				s2c_new_group res_sg = gson.fromJson(r.jsonstr, s2c_new_group.class);
				String group_id = "";
				
				if(res_sg != null)
					group_id = res_sg.group_id;
				
				if(m_camlist_change_callback != null){
					m_camlist_change_callback.on_new_group_callback(200, group_id, m_to_group, m_sn, m_usrtag);
				}
			}
		}
	}

	private class rename_group_thread implements Runnable {
		private String m_user;
		private String m_pass;

		private short m_sn;
		private String m_groupname;
		private String m_groupid;
		private String m_usrtag;

		rename_group_thread(String user, String pass, short sn, String groupname, String groupid, String usrtag) {
			this.m_user = user;
			this.m_pass = pass;
			this.m_sn = sn;
			this.m_groupname = groupname;
			this.m_groupid = groupid;
			this.m_usrtag = usrtag;
		}

		@Override
		public void run() {
			long timestamp = System.currentTimeMillis()/1000;
			c2s_rename_group g = new c2s_rename_group();
			g.msg= "c2s.rename_group";
			g.timestamp = timestamp;
			g.app_key = mSharedData.m_appkey;
			g.user = m_user;

			String strpass = tool_md5.getMD5Str(m_pass);
			g.sn = m_sn;
			g.group_name = m_groupname;
			g.group_id = m_groupid;
			// The key ends with the new name then the group id.
			g.key = tool_md5.getMD5Str(
					g.msg 
					+"|"+g.app_key
					+"|"+timestamp
					+"|"+mSharedData.m_pass
					+"|"+strpass
					+"|"+g.group_name
					+"|"+g.group_id
					);
			

			Gson gson = new GsonBuilder().create();
			String json = gson.toJson(g);

			//result			
			int r = tool_http.PostJsonReq_int(json);
			
			if(r != 200 )
			{
				if(m_camlist_change_callback != null){
					// The callback echoes the group id, sn and tag.
					m_camlist_change_callback.on_rename_group_callback(r, m_groupid, m_sn, m_usrtag);
				}
			}
			else
			{
				if(m_camlist_change_callback != null){
					m_camlist_change_callback.on_rename_group_callback(200, m_groupid, m_sn, m_usrtag);
				}
			}
		}
	}
	
	private class get_dev_list_sp_thread implements Runnable{
		private String m_user;
		private String m_pass;
		private Object m_obj;

		get_dev_list_sp_thread(String usr, String pass,Object usr_tag) {
			m_user = usr;
			m_pass = pass;
			m_obj=usr_tag;
		}
		
		@Override
		public void run() {
			// random key, sent encrypted and used to decode the returned list
			String randstr = tool_md5
					.getMD5Str(UUID.randomUUID().toString());
			// Same random-key scheme as the camera lists, with the flat device decoder.
			long unix_time = System.currentTimeMillis() / 1000L;
			c2s_get_dev_list req_data = new c2s_get_dev_list();
			req_data.msg = "c2s.get_dev_list_sp";
			req_data.timestamp = unix_time;
			req_data.app_key = mSharedData.m_appkey;
			req_data.user = m_user;
			String m_pass2 = tool_md5.getMD5Str(m_pass);
			req_data.pkey_pass = onvif_zxy.c2sencrypt(randstr);
			req_data.key = tool_md5
					.getMD5Str(req_data.msg + "|" + req_data.app_key + "|"
							+ unix_time + "|" + mSharedData.m_pass + "|" + m_pass2
							+ "|" + req_data.pkey_pass);

			Gson gson = new GsonBuilder().create();
			tool_http_result_json Req_json = tool_http.PostJsonReq_json(gson
					.toJson(req_data));
			if (Req_json.result != 200) {
				if (m_devlistSP_callback != null) {
					m_devlistSP_callback.on_devlistSP_callback(Req_json.result, null,m_obj);
				}
			} else {
				// The reply is decrypted with the local random key before it reaches the listener.
				String dev_list = decode_dev_list_sp(Req_json.jsonstr, randstr);
				if (m_devlistSP_callback != null) {
					m_devlistSP_callback.on_devlistSP_callback(Req_json.result, dev_list,m_obj);
				}
			}
		}

	}
	
	private class get_dev_list_thread implements Runnable {
		private String m_user;
		private String m_pass;
		private Object m_obj;

		get_dev_list_thread(String usr, String pass,Object usr_tag) {
			m_user = usr;
			m_pass = pass;
			m_obj=usr_tag;
		}

		@Override
		public void run() {
			// random key, sent encrypted and used to decode the returned list
			String randstr = tool_md5
					.getMD5Str(UUID.randomUUID().toString());
			// Requests the device list with an encrypted random key and decrypts credentials in
			// the reply.
			long unix_time = System.currentTimeMillis() / 1000L;
			c2s_get_dev_list req_data = new c2s_get_dev_list();
			req_data.msg = "c2s.get_dev_list";
			req_data.timestamp = unix_time;
			req_data.app_key = mSharedData.m_appkey;
			req_data.user = m_user;
			String m_pass2 = tool_md5.getMD5Str(m_pass);
			req_data.pkey_pass = onvif_zxy.c2sencrypt(randstr);
			req_data.key = tool_md5
					.getMD5Str(req_data.msg + "|" + req_data.app_key + "|"
							+ unix_time + "|" + mSharedData.m_pass + "|" + m_pass2
							+ "|" + req_data.pkey_pass);

			Gson gson = new GsonBuilder().create();
			tool_http_result_json Req_json = tool_http.PostJsonReq_json(gson
					.toJson(req_data));
			if (Req_json.result != 200) {
				if (m_devlist_callback != null) {
					m_devlist_callback.on_devlist_callback(Req_json.result, null,m_obj);
				}
			} else if (m_devlist_callback != null) {
				// Decoding happens only when a listener is set, since the result has no other use.
				String dev_list = decode_dev_list(Req_json.jsonstr, randstr);
				m_devlist_callback.on_devlist_callback(Req_json.result,
						dev_list,m_obj);
			}
		}
	}


	private class user_resetpass_emailv2_thread implements Runnable {
		private String m_email = "";

		user_resetpass_emailv2_thread(String email) {
			m_email = email;
		}
		
		@Override
		public void run() {
			
			long unix_time = System.currentTimeMillis() / 1000L;
			c2s_user_resetpass_emailv2 req_pakect = new c2s_user_resetpass_emailv2();
			req_pakect.msg = "c2s.user_resetpass_email_v2";
			req_pakect.timestamp = unix_time;
			req_pakect.app_key = mSharedData.m_appkey;
			req_pakect.email = m_email;
			
			// The key signs the e-mail; the language is sent but not signed.
			req_pakect.key = tool_md5.getMD5Str(req_pakect.msg + "|"
					+ req_pakect.app_key + "|" + unix_time + "|"
					+ mSharedData.m_pass + "|" + req_pakect.email);
			
			Locale locale = Locale.getDefault();
		    String lang = locale.getLanguage(); 
		    // A Chinese default locale sends "zh_cn"; every other language sends "en".
		    if(lang.equals("zh"))
		    	req_pakect.lang = "zh_cn";
		    else
		    	req_pakect.lang = "en";
		    
			Gson gson = new GsonBuilder().create();
			int Req_result = tool_http.PostJsonReq_int(gson
					.toJson(req_pakect));
	
			// Both branches report the same result with type 0 and the e-mail.
			if (Req_result != 200) {
				if (m_user_callback != null) {
					m_user_callback.on_reset_pass_callback(Req_result, 0, m_email);
				}

			} else {
				if (m_user_callback != null) {
					m_user_callback.on_reset_pass_callback(Req_result, 0, m_email);
				}
			}
		}
	}
	
	private class user_resetpass_sms_thread implements Runnable{
		private String m_mobile = "";
		private String m_vcode = "";
		private String m_newpass = "";

		user_resetpass_sms_thread(String mobile,String vcode,String newpass) {
			m_mobile = mobile;
			m_vcode = vcode;
			m_newpass = newpass;
		}
		
		@Override
		public void run() {
			long unix_time = System.currentTimeMillis() / 1000L;
			c2s_user_resetpass_sms req_pakect = new c2s_user_resetpass_sms();
			req_pakect.msg = "c2s.user_resetpass_sms";
			req_pakect.timestamp = unix_time;
			req_pakect.app_key = mSharedData.m_appkey;
			
			req_pakect.mobile= m_mobile;
			req_pakect.vcode= m_vcode;
			// Only the MD5 of the new password is sent and signed, after the mobile number.
			req_pakect.pass = tool_md5.getMD5Str(m_newpass);
			
			req_pakect.key = tool_md5.getMD5Str(req_pakect.msg + "|"
					+ req_pakect.app_key + "|" + unix_time + "|"
					+ mSharedData.m_pass + "|" + req_pakect.mobile + "|"
					+ req_pakect.pass);
			
			Gson gson = new GsonBuilder().create();
			int Req_result = tool_http.PostJsonReq_int(gson
					.toJson(req_pakect));
	
			// Both branches report the result with type 1 and the mobile.
			if (Req_result != 200) {
				if (m_user_callback != null) {
					m_user_callback.on_reset_pass_callback(Req_result, 1, m_mobile);
				}

			} else {
				if (m_user_callback != null) {
					m_user_callback.on_reset_pass_callback(Req_result, 1, m_mobile);
				}
			}
		}
	}
	
	private class user_modify_pass_thread implements Runnable {
		private String m_user = "";
		private String m_oldpass = "";
		private String m_newpass_md5 = "";
		private String m_newpass = "";

		user_modify_pass_thread(String user, String oldpass, String newpass) {
			m_user = user;
			// The old and new passwords are hashed here, when the launcher builds the thread.
			m_oldpass = tool_md5.getMD5Str(oldpass);
			m_newpass_md5 = tool_md5.getMD5Str(newpass);
			m_newpass = newpass;
		}

				
		@Override
		public void run(){

			long unix_time = System.currentTimeMillis() / 1000L;
			c2s_modify_pass req_pakect = new c2s_modify_pass();
			req_pakect.msg = "c2s.user_modify_pass";
			req_pakect.timestamp = unix_time;
			req_pakect.app_key = mSharedData.m_appkey;
			req_pakect.user = m_user;
			// The new password's MD5 is encrypted for the body, while the key signs old and new
			// MD5s and clientId.
			req_pakect.pass = onvif_zxy.c2sencrypt(m_newpass_md5);
			// clientId is empty until push init has run, and both the tag and the key use that
			// value.
			req_pakect.tag = clientId;
			Log.e("DEBUG", "clientId "+ clientId);

			req_pakect.key = tool_md5.getMD5Str(req_pakect.msg + "|"
					+ req_pakect.app_key + "|" + unix_time + "|"
					+ mSharedData.m_pass + "|" + m_oldpass + "|" + m_newpass_md5
					+ "|" + clientId);

			Gson gson = new GsonBuilder().create();
			int Req_result = tool_http.PostJsonReq_int(gson
					.toJson(req_pakect));
	
			// Both outcomes echo the plain new password so the caller can store it.
			if (Req_result != 200) {
				if (m_user_callback != null) {
					m_user_callback.on_modify_pass_callback(Req_result, m_newpass);
				}

			} else {
				if (m_user_callback != null) {
					m_user_callback.on_modify_pass_callback(200, m_newpass);
				}
			}
		 return ;
		}
	}

	private class user_resetpass_email_thread implements Runnable {
		private String m_user = "";
		private String m_sess = "";
		private String m_vcode = "";

		user_resetpass_email_thread(String user, String sess, String vcode) {
			m_user = user;
			m_sess = sess;
			m_vcode = vcode;
		}

		@Override
		public void run() {
			long unix_time = System.currentTimeMillis() / 1000L;
			c2s_user_resetpass_email req_pakect = new c2s_user_resetpass_email();
			req_pakect.msg = "c2s.user_resetpass_email";
			req_pakect.timestamp = unix_time;
			req_pakect.app_key = mSharedData.m_appkey;
			req_pakect.user = m_user;
			req_pakect.sess = m_sess;
			req_pakect.vcode = m_vcode;

			// The key signs user, session and code in that order.
			req_pakect.key = tool_md5.getMD5Str(req_pakect.msg + "|"
					+ req_pakect.app_key + "|" + unix_time + "|"
					+ mSharedData.m_pass + "|" + req_pakect.user + "|"
					+ req_pakect.sess + "|" + req_pakect.vcode);

			Gson gson = new GsonBuilder().create();
			int Req_result = tool_http.PostJsonReq_int(gson
					.toJson(req_pakect));
	
			if (Req_result != 200) {
				if (m_user_callback != null) {
					m_user_callback.on_reset_pass_callback(Req_result, 0, m_sess);
				}

			} else {
				if (m_user_callback != null) {
					m_user_callback.on_reset_pass_callback(Req_result, 0, m_sess);
				}
			}
		}
	}

	private class user_regist_thread implements Runnable {
		private String m_user = "";
		private String m_pass_md5 = "";
		private String m_nick = "";
		private String m_email = "";
		private String m_mobile = "";
		private String m_sess = "";
		private String m_vercode = "";

		user_regist_thread(String user, String pass, String nick, String email,
				String mobile, String sess, String vercode) {
			m_user = user;
			// The password is hashed in the constructor; the body carries its encrypted form.
			m_pass_md5 = tool_md5.getMD5Str(pass);
			m_nick = nick;
			m_email = email;
			m_mobile = mobile;
			m_sess = sess;
			m_vercode = vercode;
		}

		@Override
		public void run() {
			long unix_time = System.currentTimeMillis() / 1000L;
			c2s_user_regist req_pakect = new c2s_user_regist();
			req_pakect.msg = "c2s.user_regist";
			req_pakect.timestamp = unix_time;
			req_pakect.app_key = mSharedData.m_appkey;
			req_pakect.user = m_user;

			req_pakect.pass = onvif_zxy.c2sencrypt(m_pass_md5);
			// The key signs the unencrypted password MD5; nick, e-mail, mobile, session and code
			// are sent but not signed.
			req_pakect.key = tool_md5.getMD5Str(req_pakect.msg + "|"
					+ req_pakect.app_key + "|" + unix_time + "|"
					+ mSharedData.m_pass + "|" + m_pass_md5);
			req_pakect.nick = m_nick;
			req_pakect.email = m_email;
			req_pakect.mobile = m_mobile;
			req_pakect.sess = m_sess;
			req_pakect.vcode = m_vercode;

			Gson gson = new GsonBuilder().create();
			int Req_result = tool_http.PostJsonReq_int(gson
					.toJson(req_pakect));
	
			if (Req_result != 200) {
				if (m_register_callback != null) {
					m_register_callback.on_user_regist_callback(Req_result);
				}

			} else {
				if (m_register_callback != null) {
					m_register_callback.on_user_regist_callback(Req_result);
				}
			}
		}
	}

	private class user_check_thread implements Runnable {
		private String m_user = "";

		user_check_thread(String user) {
			m_user = user;
		}
		@Override
		public void run() {
			long unix_time = System.currentTimeMillis() / 1000L;
			c2s_user_check req_pakect = new c2s_user_check();
			req_pakect.msg = "c2s.user_check";
			req_pakect.timestamp = unix_time;
			req_pakect.app_key = mSharedData.m_appkey;
			req_pakect.user = m_user;
			// The key signs only the user name.
			req_pakect.key = tool_md5.getMD5Str(req_pakect.msg + "|"
					+ req_pakect.app_key + "|" + unix_time + "|"
					+ mSharedData.m_pass + "|" + req_pakect.user);
			
			Gson gson = new GsonBuilder().create();
			int Req_result = tool_http.PostJsonReq_int(gson
					.toJson(req_pakect));
		
			if (Req_result != 200) {
				if (m_register_callback != null) {
					m_register_callback.on_check_usr_callback(Req_result);		
				}
			} else {
				if (m_register_callback != null) { 
					m_register_callback.on_check_usr_callback(Req_result);		
				}
			}
		}
	}
	 
	private class get_usrinfo_by_mobile_thread implements Runnable {
		private String mobile;

		get_usrinfo_by_mobile_thread(String mobile) {
			this.mobile = mobile;
		}

		@Override
		public void run() {
			long unix_time = System.currentTimeMillis() / 1000L;
			c2s_get_usrinfo_by_mobile req_pakect = new c2s_get_usrinfo_by_mobile();
			req_pakect.msg = "c2s.get_username_by_mobile";
			req_pakect.timestamp = unix_time;
			req_pakect.app_key = mSharedData.m_appkey;
			req_pakect.mobile = mobile;
			// The key signs only the mobile number.
			req_pakect.key = tool_md5.getMD5Str(req_pakect.msg + "|"
					+ req_pakect.app_key + "|" + unix_time + "|"
					+ mSharedData.m_pass + "|" + req_pakect.mobile);

			Gson gson = new GsonBuilder().create();
			tool_http_result_json Req_result = tool_http.PostJsonReq_json(gson
					.toJson(req_pakect));

			if (get_usrinfo_by_mobile_callback != null) {
				// A 200 reply is parsed and its username and email are passed on; other results
				// pass nulls.
				if (Req_result.result == 200) {
					c2s_get_usrinfo_by_mobile_ret ret = gson.fromJson(
							Req_result.jsonstr,
							c2s_get_usrinfo_by_mobile_ret.class);
					get_usrinfo_by_mobile_callback
							.on_get_usrinfo_by_mobile_callback(Req_result.result,
									ret.username,ret.email);
				} else {
					get_usrinfo_by_mobile_callback
							.on_get_usrinfo_by_mobile_callback(Req_result.result,
									null,null);
				}
			}
		}
	}
	
	private class get_usrinfo_thread implements Runnable {
		private String user;

		get_usrinfo_thread(String user) {
			this.user = user;
		}

		@Override
		public void run() {
			
			
			long unix_time = System.currentTimeMillis() / 1000L;
			c2s_get_usrinfo req_pakect = new c2s_get_usrinfo();
			req_pakect.msg = "c2s.get_usrinfo";
			req_pakect.timestamp = unix_time;
			req_pakect.app_key = mSharedData.m_appkey;
			req_pakect.user = user;
			// The key signs only the user name; the raw reply body is passed on whatever the
			// result.
			req_pakect.key = tool_md5.getMD5Str(req_pakect.msg + "|"
					+ req_pakect.app_key + "|" + unix_time + "|"
					+ mSharedData.m_pass + "|" + req_pakect.user);

			Gson gson = new GsonBuilder().create();
			tool_http_result_json Req_result = tool_http
					.PostJsonReq_json(gson.toJson(req_pakect));

			if (get_usrinfo_callback != null) {

				String email = Req_result.jsonstr;
				get_usrinfo_callback.on_get_usrinfo_callback(Req_result.result,
						email);
			}
		

		}
	}
	private class sms_vcode_check_thread implements Runnable {
		private String mobile = "";
		private String m_vercode = "";

		sms_vcode_check_thread(String mobile, String vercode) {
			this.mobile = mobile;
			m_vercode = vercode;
		}

		@Override
		public void run(){
			
			long unix_time = System.currentTimeMillis() / 1000L;
			c2s_sms_vcode_check req_pakect = new c2s_sms_vcode_check();
			req_pakect.msg = "c2s.sms_vcode_check";
			req_pakect.timestamp = unix_time;
			req_pakect.app_key = mSharedData.m_appkey;
			req_pakect.mobile = mobile;

			// The key signs the mobile only; the code is added to the body after signing.
			req_pakect.key = tool_md5.getMD5Str(req_pakect.msg + "|"
					+ req_pakect.app_key + "|" + unix_time + "|"
					+ mSharedData.m_pass + "|" + req_pakect.mobile);

			req_pakect.vcode = m_vercode;

			Gson gson = new GsonBuilder().create();
			int Req_result = tool_http.PostJsonReq_int(gson
					.toJson(req_pakect));

			if (m_register_callback != null) {
				m_register_callback
						.on_check_sms_vcode_callback(Req_result);
			}

		}
	}
	
///////////////////////////////////////////////////////////////////////////
//interface related with picture-validation-code
///////////////////////////////////////////////////////////////////////////

	
///////////////////////////////////////////////////////////////////////////
//interface related with registration
///////////////////////////////////////////////////////////////////////////

	
   private class get_email_vcode_thread implements Runnable 
	{		
		private int isCheckExist;
		private String email;
		get_email_vcode_thread(boolean isCheck, String m_email)
		{
			// Converts the boolean into the 1 or 0 the request expects.
			isCheckExist = isCheck?1:0;
			email = m_email;
		}
		@Override
		public void run() {
			long myts = System.currentTimeMillis() / 1000;
			c2s_get_email_vcode postusr = new c2s_get_email_vcode();
			postusr.msg = "c2s.get_email_vcode";
			postusr.timestamp = myts;
			postusr.app_key= mSharedData.m_appkey;
            postusr.email= email;
            postusr.checkexist = isCheckExist;
            // The key signs the e-mail; the language is chosen after signing and is not signed.
            postusr.key = tool_md5.getMD5Str(postusr.msg + "|" + postusr.app_key  + "|" 
            							+ myts +"|" + mSharedData.m_pass + "|" + postusr.email);            
            String language = Locale.getDefault().getLanguage();
            if(!language.equals("zh"))
            	postusr.lang = "en";
            else
            	postusr.lang = "zh_cn";
            
            int response_code = tool_http.PostJsonReq_int(new Gson().toJson(postusr));
            if (m_register_callback != null)
			{
            	m_register_callback.on_get_email_vcode_callback(response_code);
			}
		}	
	}	
		
    private class get_sms_vcode_thread implements Runnable 
	{
		private int isCheckExist;
		private String mobile;
		get_sms_vcode_thread(boolean isCheck, String m_incommingCode)
		{
			isCheckExist = isCheck?1:0;
			mobile = m_incommingCode;
		}
		@Override
		public void run() {
			long myts = System.currentTimeMillis() / 1000;
			c2s_get_sms_vcode postusr = new c2s_get_sms_vcode();			
			postusr.msg = "c2s.get_sms_vcode";
			postusr.timestamp = myts;
			postusr.app_key= mSharedData.m_appkey;
            postusr.mobile= mobile;
			postusr.checkexist = isCheckExist;
            // The key signs the mobile; checkexist is sent but not signed.
            postusr.key = tool_md5.getMD5Str(postusr.msg + "|" + postusr.app_key  + "|" 
            							+ myts + "|" + mSharedData.m_pass + "|" + postusr.mobile);	
            int response_code = tool_http.PostJsonReq_int(new Gson().toJson(postusr));
            if (m_register_callback != null)
			{
	            m_register_callback.on_get_sms_vcode_callback(response_code);
			}
		}		
	}
    
    private class pic_vcode_check_thread implements Runnable 
	{		
		private String mysession;
		private String m_vercode;
		pic_vcode_check_thread(String mysesstion, String vercode)
		{
			//init
			mysession = "";
			m_vercode = "";
			//param
			mysession = mysesstion;
			m_vercode = vercode;
		}
		@Override
		public void run() {			
			long myts = System.currentTimeMillis() / 1000;
			c2s_vcode_check postusr = new c2s_vcode_check();
			postusr.msg = "c2s.pic_vcode_check";
			postusr.timestamp = myts;
			postusr.app_key= mSharedData.m_appkey;
			postusr.sess = mysession;
			// The key signs the session only; the code is set after signing.
			postusr.key = tool_md5.getMD5Str(postusr.msg + "|" + postusr.app_key  + "|" 
	   								+ myts + "|" + mSharedData.m_pass + "|" + postusr.sess);
			postusr.vcode = m_vercode;
			int response_code = tool_http.PostJsonReq_int(new Gson().toJson(postusr));
			// Both branches report the result and echo the session.
			if (response_code != 200)
			{
				if (m_getAndCheckPic_callback != null)
				{
					m_getAndCheckPic_callback.on_check_pic_vcode_callback(response_code, mysession);	
				}
			}
			else
			{
	            if (m_getAndCheckPic_callback != null)
				{
					m_getAndCheckPic_callback.on_check_pic_vcode_callback(response_code, mysession);
				}
			}
        }
	}
    
    
	private class get_pic_vcode_thread implements Runnable 
	{		
		private String mysession;
		get_pic_vcode_thread(String mysesstion)
		{
			//init
			mysession = "";
			//param
			mysession = mysesstion;
		}

		@Override
		public void run() {
			long myts = System.currentTimeMillis() / 1000;
			c2s_get_pic_vcode postusr = new c2s_get_pic_vcode();
	        postusr.msg = "c2s.get_pic_vcode";
	        postusr.timestamp = myts;
	        postusr.app_key= mSharedData.m_appkey;
	        postusr.sess = mysession;
	        // The key signs the session; the reply is read as an image.
	        postusr.key = tool_md5.getMD5Str(postusr.msg + "|" + postusr.app_key  + "|" 
	   								+ myts + "|" + mSharedData.m_pass + "|" + postusr.sess);
            tool_http_result_bitmap myresponse = tool_http.PostJsonReq_img(new Gson().toJson(postusr));
                  
			// Failure passes a null bitmap and the echoed session.
			if (myresponse.result != 200)
			{
				if (m_getAndCheckPic_callback != null)
				{
					m_getAndCheckPic_callback.on_get_pic_vcode_callback(myresponse.result, mysession, null);				
				}
				return;
			}
			else
			{
				Bitmap resultbitmap = myresponse.bm;
				if (m_getAndCheckPic_callback != null)
				{
					m_getAndCheckPic_callback.on_get_pic_vcode_callback(myresponse.result, mysession, resultbitmap);
				}
			}
		}		
	}
	
	private class get_regverify_type_thread implements Runnable 
	{
		@Override
		public void run() {
			long myts = System.currentTimeMillis() / 1000;
			c2s_get_regverify_type postusr = new c2s_get_regverify_type();
			postusr.msg = "c2s.get_regverify_type";
			postusr.timestamp = myts;
			postusr.app_key= mSharedData.m_appkey;
			// Signs only the common prefix without a user field.
			postusr.key = tool_md5.getMD5Str(postusr.msg + "|" + postusr.app_key  + "|" 
									+ myts + "|" + mSharedData.m_pass);
			Gson myjson = new Gson();
			tool_http_result_json myresponse = tool_http.PostJsonReq_json(myjson.toJson(postusr));
			int type = -1;
			if (myresponse.result != 200)
			{
				if (m_registertype_callback != null)
				{
					m_registertype_callback.on_get_regverify_type_callback(myresponse.result, -1);
				}
			}
			else
			{
				s2c_regverify_type onesuser = myjson.fromJson(myresponse.jsonstr, s2c_regverify_type.class);
				if (onesuser != null)
				{
					// type stays -1 when the 200 reply cannot be parsed.
					type = onesuser.type;
				}
				if (m_registertype_callback != null)
				{
					m_registertype_callback.on_get_regverify_type_callback(myresponse.result, type);
				}
			}
		}
	}
	
///////////////////////////////////////////////////////////////////////////////////
//user related interface
///////////////////////////////////////////////////////////////////////////////////

	
///////////////////////////////////////////////////////////////////////////////////
    private class get_access_url_thread implements Runnable 
	{
		private String m_user;
		private String m_svrurl;
		private Object m_usrtag;
		get_access_url_thread(String muser, String msvrurl, Object musrtag)
		{
			m_user = muser;
			m_svrurl = msvrurl;
			m_usrtag = musrtag;
		}
		@Override
		public void run() {	
			long myts = System.currentTimeMillis() / 1000;
			c2s_get_access_url postusr = new c2s_get_access_url();			
			
	        postusr.msg = "c2s.get_access_url";
	        //2.timestamp
	        postusr.timestamp = myts;
	        postusr.user = m_user;
	        postusr.app_key= mSharedData.m_appkey;
	        // The key signs the user name; the request goes to the caller's URL instead of the
	        // stored one.
	        postusr.key = tool_md5.getMD5Str(postusr.msg + "|" + postusr.app_key  + "|" 
	        						+ myts + "|" + mSharedData.m_pass + "|" + postusr.user);
	        
			tool_http_result_json myresponse = tool_http.PostJsonReq_json_withurl(new Gson().toJson(postusr), m_svrurl);
			if (myresponse.result != 200)
			{
				if (m_user_callback != null)
				{
					m_user_callback.on_get_acesssvr_url_callback(myresponse.result, null, null, null, m_usrtag);	
				}
			}
			else
			{
				Gson myjson = new Gson();
				s2c_get_access_url onesuser = myjson.fromJson(myresponse.jsonstr, s2c_get_access_url.class);
				String client_access_url = null, client_device_url = null, client_event_url = null;
				// A 200 reply that cannot be parsed still reports 200 with null URLs.
				if (onesuser != null)
	    		{
					client_access_url = onesuser.client_access_url;
	    			client_device_url = onesuser.client_device_url;
	    			client_event_url = onesuser.client_event_url;
	    		}
	            if (m_user_callback != null)
				{
					m_user_callback.on_get_acesssvr_url_callback(200, client_access_url, client_device_url, client_event_url, m_usrtag);
				}
			}
		}
	}
	private class get_devinfo_thread implements Runnable 
	{
		private long m_connector;
		private String m_dev_user;
		private String m_dev_pass;
		private String m_sess;
		private int m_type;
		get_devinfo_thread(long conn, String dev_user, String dev_pass, String sess, int type)
		{
			m_connector = conn;
			m_dev_user = dev_user;
			m_dev_pass = dev_pass;
			m_sess = sess;
			m_type = type;
		}

		@Override
		public void run() {
			int res;
			// Device info is read into a 20 KB buffer.
			byte[] pBuffer = new byte[20480];
			CCommonParams Params = new CCommonParams();
			Log.e("DEBUG", "start ----------getdevinfo");
			res = onvif_zxy.getdevinfo(m_connector, m_dev_user, m_dev_pass, Params, pBuffer);
			String mResp = null;
			Log.e("DEBUG", "end ----------getdevinfo    Res = " + res +"   m_type " + m_type);
			// Only a 200 result decodes the text; otherwise mResp stays null.
			if (res == 200)
			{
				mResp = new String(pBuffer, 0, Params.len);
			}
			
			// Type 0 uses the C2D listener and type 1 the device info listener; other values send
			// nothing.
			if (m_type == 0 && m_c2d_callback!= null)
	    	{
	    		m_c2d_callback.on_get_devinfo_callback(res, m_sess, mResp);
	    	}
	    	else if (m_type == 1)
	    	{
	    		if(m_getdevinfo_callback != null)
	    		m_getdevinfo_callback.on_get_devinfo_callback(res, m_sess, mResp);
	    	}
			
		}		
	}
	/**
	 * Passed to JPushInterface.setTags by init_push, which reports the tag result through
	 * gotResult.
	 */
	public interface PushInitCallback extends TagAliasCallback {
		public void gotResult(int arg0, String arg1, Set<String> arg2);
	}
}
