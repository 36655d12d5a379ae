package vv.ppview;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.ArrayList;
import vv.tool.gsonclass.c2s_disable_cam_alert_event;
import vv.tool.gsonclass.c2s_disable_share_cam;
import vv.tool.gsonclass.c2s_get_cam_share_req_count_ret;
import vv.tool.gsonclass.c2s_get_cam_share_req_list;
import vv.tool.gsonclass.c2s_get_cam_share_req_list_ret;
import vv.tool.gsonclass.c2s_get_cam_shared_userlist_ret;
import vv.tool.gsonclass.c2s_get_dev_owner;
import vv.tool.gsonclass.c2s_get_dev_owner_ret;
import vv.tool.gsonclass.c2s_reponse_cam_share;
import vv.tool.gsonclass.c2s_req_dev_share;
import vv.tool.gsonclass.c2s_set_cam_shared_userlist;
import vv.tool.gsonclass.item_share_reqs;
import vv.tool.gsonclass.user;
import vv.tool.share.CShareData;
import vv.tool.tool.tool_http;
import vv.tool.tool.tool_http_result_json;
import vv.tool.tool.tool_md5;

public class PpviewClientInterface {
	private static final String TAG;
	
	CShareData mSharedData = CShareData.getInstance();
	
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
	
	private OnC2sShareCallback onC2sShareCallback = null;
	
	public interface OnC2sRequestShareCallback {

		void on_c2s_get_dev_owner(int result, String dev_id,
				String dev_owner_id, String dev_owner_nick);

		void on_c2s_req_dev_share(int result, String dev_id);

		void on_c2s_get_cam_shared_userlist(int result,
				ArrayList<user> users);

		public abstract void on_c2s_set_cam_shared_userlist(int result,
				ArrayList<user> users);
	}
	
	private OnC2sRequestShareCallback onC2sRequestShareCallback = null;
	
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
				json_1 = gson.toJson(thise.users);
			} catch (Exception e) {
				if (onC2sRequestShareCallback != null) {
					onC2sRequestShareCallback.on_c2s_set_cam_shared_userlist(203, null);
				}
				return;
			}
			
			// the signature covers the MD5 of the user list JSON with blanks removed
			if (json_1 == null || "".equals(json_1.trim()) || json_1.equals("null")) {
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
	
	private OnC2sGetCamShareReqCountCallback onC2sGetCamShareReqCountCallback = null;
	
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
	
	private OnC2sDisableCamAlertEventCallback onC2sDisableCamAlertEvent = null;
	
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
}
