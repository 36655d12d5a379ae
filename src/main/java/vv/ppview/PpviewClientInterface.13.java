package vv.ppview;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.Locale;
import java.util.UUID;
import vv.jnilib.onviflib;
import vv.tool.gsonclass.c2s_get_dev_list;
import vv.tool.gsonclass.c2s_get_usrinfo;
import vv.tool.gsonclass.c2s_get_usrinfo_by_mobile;
import vv.tool.gsonclass.c2s_get_usrinfo_by_mobile_ret;
import vv.tool.gsonclass.c2s_modify_pass;
import vv.tool.gsonclass.c2s_sms_vcode_check;
import vv.tool.gsonclass.c2s_user_check;
import vv.tool.gsonclass.c2s_user_regist;
import vv.tool.gsonclass.c2s_user_resetpass_email;
import vv.tool.gsonclass.c2s_user_resetpass_emailv2;
import vv.tool.gsonclass.c2s_user_resetpass_sms;
import vv.tool.share.CShareData;
import vv.tool.tool.tool_http;
import vv.tool.tool.tool_http_result_json;
import vv.tool.tool.tool_md5;

public class PpviewClientInterface {
	private OnRegisterCallbackListener m_register_callback = null;
	private OnGetUsrinfoCallback get_usrinfo_callback = null;
	private OnGetUsrinfoByMobileCallback get_usrinfo_by_mobile_callback = null;
	private OnUserCallbackListener m_user_callback = null;
	private OnDevListCallbackListener m_devlist_callback = null;
	private OnDevListSPCallbackListener m_devlistSP_callback = null;
	
	CShareData mSharedData = CShareData.getInstance();
	private onviflib onvif_zxy = onviflib.getInstance();
	
	String clientId =""; 
	
	private class get_dev_list_sp_thread implements Runnable{
		private String m_user;
		private String m_pass;
		private Object m_obj;

		get_dev_list_sp_thread(String usr, String pass,Object obj) {
			m_user = usr;
			m_pass = pass;
			m_obj=obj;
		}
		
		@Override
		public void run() {
			// random key, sent encrypted and used to decode the returned list
			String randstr = tool_md5
					.getMD5Str(UUID.randomUUID().toString());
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

		get_dev_list_thread(String usr, String pass,Object obj) {
			m_user = usr;
			m_pass = pass;
			m_obj=obj;
		}

		@Override
		public void run() {
			// random key, sent encrypted and used to decode the returned list
			String randstr = tool_md5
					.getMD5Str(UUID.randomUUID().toString());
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
			
			req_pakect.key = tool_md5.getMD5Str(req_pakect.msg + "|"
					+ req_pakect.app_key + "|" + unix_time + "|"
					+ mSharedData.m_pass + "|" + req_pakect.email);
			
			Locale locale = Locale.getDefault();
		    String lang = locale.getLanguage(); 
		    if(lang.equals("zh"))
		    	req_pakect.lang = "zh_cn";
		    else
		    	req_pakect.lang = "en";
		    
			Gson gson = new GsonBuilder().create();
			int Req_result = tool_http.PostJsonReq_int(gson
					.toJson(req_pakect));
	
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
			req_pakect.pass = tool_md5.getMD5Str(m_newpass);
			
			req_pakect.key = tool_md5.getMD5Str(req_pakect.msg + "|"
					+ req_pakect.app_key + "|" + unix_time + "|"
					+ mSharedData.m_pass + "|" + req_pakect.mobile + "|"
					+ req_pakect.pass);
			
			Gson gson = new GsonBuilder().create();
			int Req_result = tool_http.PostJsonReq_int(gson
					.toJson(req_pakect));
	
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
			req_pakect.pass = onvif_zxy.c2sencrypt(m_newpass_md5);
			req_pakect.tag = clientId;
			Log.e("DEBUG", "clientId "+ clientId);

			req_pakect.key = tool_md5.getMD5Str(req_pakect.msg + "|"
					+ req_pakect.app_key + "|" + unix_time + "|"
					+ mSharedData.m_pass + "|" + m_oldpass + "|" + m_newpass_md5
					+ "|" + clientId);

			Gson gson = new GsonBuilder().create();
			int Req_result = tool_http.PostJsonReq_int(gson
					.toJson(req_pakect));
	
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
			req_pakect.key = tool_md5.getMD5Str(req_pakect.msg + "|"
					+ req_pakect.app_key + "|" + unix_time + "|"
					+ mSharedData.m_pass + "|" + req_pakect.mobile);

			Gson gson = new GsonBuilder().create();
			tool_http_result_json Req_result = tool_http.PostJsonReq_json(gson
					.toJson(req_pakect));

			if (get_usrinfo_by_mobile_callback != null) {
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


}
