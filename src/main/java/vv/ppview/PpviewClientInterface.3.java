package vv.ppview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.wifi.WifiManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ren.nex.view_more.SaveParammeter;

import vv.android.params.CAudioParams;
import vv.android.params.CVideoStreamParams;
import vv.android.params.CVoiceParams;
import vv.jnilib.onviflib;
import vv.playlib.FishEyeInfo;
import vv.tool.gsonclass.c2s_get_event_pic;
import vv.tool.gsonclass.cam_item;
import vv.tool.gsonclass.dev_item_sp;
import vv.tool.gsonclass.group_item;
import vv.tool.gsonclass.js_dev_item;
import vv.tool.gsonclass.s2c_get_cam_list;
import vv.tool.gsonclass.s2c_get_cam_list_sp;
import vv.tool.gsonclass.s2c_get_dev_list;
import vv.tool.gsonclass.s2c_get_dev_list_sp;
import vv.tool.share.CShareData;
import vv.tool.tool.tool_http;
import vv.tool.tool.tool_md5;

public class PpviewClientInterface {

	private WifiManager.MulticastLock multicastLock;

	private HashMap<String, Integer> replayerHashMap = new HashMap<String, Integer>();

	private boolean bInited = false;

	CShareData mSharedData = CShareData.getInstance();
	private onviflib onvif_zxy = onviflib.getInstance();

	public int ReplayerRelease() {
		for (Map.Entry<String, Integer> entry : this.replayerHashMap.entrySet()) {
			int h = entry.getValue();
			this.onvif_zxy.ReplayerRelease(h);
		}
		this.replayerHashMap.clear();
		return 0;
	}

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

	public int getnetifsettings(String host, String user, String pass) {
		return this.onvif_zxy.getnetifsettings(host, user, pass, null);
	}

	public int getnetifsettings(String host, String user, String pass, String uniqueid) {
		return this.onvif_zxy.getnetifsettings(host, user, pass, uniqueid);
	}

	public int stopgetnetifsettings() {
		return this.onvif_zxy.stopgetnetifsettings();
	}

	public int setnetifsettings(String host, String user, String pass) {
		return this.onvif_zxy.setnetifsettings(host, user, null, pass);
	}

	public int setnetifsettings(String host, String user, String sname, String pass) {
		return this.onvif_zxy.setnetifsettings(host, user, sname, pass);
	}

	public int stopsetnetifsettings() {
		return this.onvif_zxy.stopsetnetifsettings();
	}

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

	public int vv_stopsearch() {
		int val = this.onvif_zxy.stopsearch();
		if (multicastLock != null && multicastLock.isHeld()) {
			multicastLock.release();
		}
		return val;
	}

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

	private class wificonfig_thread implements Runnable {
		private String m_ssid;
		private String m_pass;
		private String lang;
		wificonfig_thread(String ssid, String pass) {
			m_ssid = ssid;
			m_pass = pass;

			lang = "zh";
			if (!Locale.getDefault().getLanguage().equals("zh")) {
				lang = "en";
			}else {
				lang = "zh";
			}
		}

		public void run() {
			SaveParammeter cLogin = SaveParammeter.getInstance();
			onvif_zxy.wifistartconfigEx(m_ssid, m_pass, cLogin.getStrUserName(), cLogin.getStrUserPass(), lang);
		}
	}

	public void wifistopconfig() {
		onvif_zxy.wifistopconfig();

		if (multicastLock != null && multicastLock.isHeld()) {
			multicastLock.release();
		}
	}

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
	private OnC2sGetUnreadEventCountCallback onC2sGetUnreadCount = null;
	public interface OnC2sGetUnreadEventCountCallback {
		public void on_c2s_get_unread_event_count_callback(int ret_code, int ret_count);
	}

	public int c2s_get_unread_event_count(String uid, String appkeypass) {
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
	private OnC2sGetNewEventListCallback onC2sGetNewEventList = null;
	public interface OnC2sGetNewEventListCallback {
		public void on_c2s_get_new_event_list(int ret_code, String js_s2c_get_new_event_list_str);
	}

	public int c2s_get_new_event_list(String uid, String appkeypass, String top_event_id) {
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
	private OnC2sGetEventListCallback onC2sGetEventList = null;
	public interface OnC2sGetEventListCallback {
		public void on_c2s_get_event_list(int ret_code, String js_s2c_get_event_list_str, String save_uid);
	}

	public int c2s_get_event_list(String uid, String appkeypass, String camid, int maxtime) {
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
}
