package vv.ppview;
import android.graphics.Bitmap;
import android.util.Log;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import java.util.Locale;
import java.util.Set;

import ren.nex.view_more.SaveParammeter;
import vv.android.params.CCommonParams;
import vv.jnilib.onviflib;
import vv.tool.gsonclass.c2s_get_access_url;
import vv.tool.gsonclass.c2s_get_email_vcode;
import vv.tool.gsonclass.c2s_get_pic_vcode;
import vv.tool.gsonclass.c2s_get_regverify_type;
import vv.tool.gsonclass.c2s_get_sms_vcode;
import vv.tool.gsonclass.c2s_vcode_check;
import vv.tool.gsonclass.s2c_get_access_url;
import vv.tool.gsonclass.s2c_regverify_type;
import vv.tool.share.CShareData;
import vv.tool.tool.tool_http;
import vv.tool.tool.tool_http_result_bitmap;
import vv.tool.tool.tool_http_result_json;
import vv.tool.tool.tool_md5;

public class PpviewClientInterface {	
	private static PpviewClientInterface instance = null;

	private OnRegisterCallbackListener m_register_callback = null;
	private OnRegisterTypeCallbackListener m_registertype_callback;
	private OnGetAndSetPicCodeCallback m_getAndCheckPic_callback = null;
	private OnUserCallbackListener m_user_callback = null;
	private OnC2DCallbackListener m_c2d_callback = null;
	private OnGetDevInfoCallbackListener m_getdevinfo_callback = null;
	private OnDevSetCallbackListener m_dev_set_callback = null;

	
	CShareData mSharedData = CShareData.getInstance();
	private onviflib onvif_zxy = onviflib.getInstance();
	
///////////////////////////////////////////////////////////////////////////
//interface related with picture-validation-code
///////////////////////////////////////////////////////////////////////////
	public static interface OnGetAndSetPicCodeCallback {
		public void on_get_pic_vcode_callback(int result, String sess, Bitmap bm);
		public void on_check_pic_vcode_callback(int result, String sess);
	}
	
///////////////////////////////////////////////////////////////////////////
//interface related with registration
///////////////////////////////////////////////////////////////////////////
	public static interface OnRegisterCallbackListener
	{
		public void on_get_email_vcode_callback(int result);		
		public void on_get_sms_vcode_callback(int result);
		public void on_user_regist_callback(int result);
		public void on_check_usr_callback(int result);
		public void on_check_sms_vcode_callback(int result);
	}
	
	public static interface OnRegisterTypeCallbackListener
	{
		public void on_get_regverify_type_callback(int result, int type);
	}
	
   private class get_email_vcode_thread implements Runnable 
	{		
		private int isCheckExist;
		private String email;
		get_email_vcode_thread(boolean isCheck, String m_email)
		{
			isCheckExist = isCheck?1:0;
			email = m_email;
		}
		@Override
		public void run() {
			// Timestamp is in whole seconds, the same value goes into the body and the signed key.
			long myts = System.currentTimeMillis() / 1000;
			c2s_get_email_vcode postusr = new c2s_get_email_vcode();
			postusr.msg = "c2s.get_email_vcode";
			postusr.timestamp = myts;
			postusr.app_key= mSharedData.m_appkey;
            postusr.email= email;
            postusr.checkexist = isCheckExist;
            // The request key is the MD5 of msg, app key, timestamp, shared pass and email joined
            // by "|"; each field must match what is sent or the server check fails.
            postusr.key = tool_md5.getMD5Str(postusr.msg + "|" + postusr.app_key  + "|" 
            							+ myts +"|" + mSharedData.m_pass + "|" + postusr.email);            
            // Only a default locale language of "zh" gets Chinese text; every other language,
            // including regional Chinese variants reported as "zh", maps by the language code
            // alone, so "zh" with any country gives "zh_cn".
            String language = Locale.getDefault().getLanguage();
            if(!language.equals("zh"))
            	postusr.lang = "en";
            else
            	postusr.lang = "zh_cn";
            
            // Runs on the worker thread, so the listener is called off the UI thread with the raw
            // HTTP status code.
            int response_code = tool_http.PostJsonReq_int(new Gson().toJson(postusr));
            // The listener is read at call time; if it is cleared before the request ends, the
            // result is dropped.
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
            // Signed like the email request, with the mobile number as the last field.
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
			// The picture code itself is not part of the signed key; only the session is.
			postusr.key = tool_md5.getMD5Str(postusr.msg + "|" + postusr.app_key  + "|" 
	   								+ myts + "|" + mSharedData.m_pass + "|" + postusr.sess);
			postusr.vcode = m_vercode;
			int response_code = tool_http.PostJsonReq_int(new Gson().toJson(postusr));
			// Both branches report the same arguments, so callers see the status code whether or
			// not it is 200.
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
	        postusr.key = tool_md5.getMD5Str(postusr.msg + "|" + postusr.app_key  + "|" 
	   								+ myts + "|" + mSharedData.m_pass + "|" + postusr.sess);
            // Any status other than 200 hands the listener a null bitmap.
            tool_http_result_bitmap myresponse = tool_http.PostJsonReq_img(new Gson().toJson(postusr));
                  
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
			// No per-user field here, so the key ends with the shared pass.
			postusr.key = tool_md5.getMD5Str(postusr.msg + "|" + postusr.app_key  + "|" 
									+ myts + "|" + mSharedData.m_pass);
			Gson myjson = new Gson();
			tool_http_result_json myresponse = tool_http.PostJsonReq_json(myjson.toJson(postusr));
			// Stays -1 when the reply is not 200 or does not parse to an object, so listeners must
			// treat -1 as unknown.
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
				// A 200 reply with an empty body yields null from Gson, which leaves type at -1.
				s2c_regverify_type onesuser = myjson.fromJson(myresponse.jsonstr, s2c_regverify_type.class);
				if (onesuser != null)
				{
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
	public static interface OnUserCallbackListener
	{
		public void on_reset_pass_callback(int result, int type, String info);
		public void on_modify_pass_callback(int result, String newpass);
		public void on_modify_email_callback(int result, String newemail);
		public void on_modify_nick_callback(int result, String newnick);
		public void on_get_acesssvr_url_callback(int result, String url, String url_device, String url_event, Object usr_tag);
	}
	
	public static interface OnGetUsrinfoCallback
	{
		public void on_get_usrinfo_callback(int result, String info);
	}
	
	public static interface OnGetUsrinfoByMobileCallback
	{
		public void on_get_usrinfo_by_mobile_callback(int result, String mobile, String info);
	}
	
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
	        postusr.key = tool_md5.getMD5Str(postusr.msg + "|" + postusr.app_key  + "|" 
	        						+ myts + "|" + mSharedData.m_pass + "|" + postusr.user);
	        
			// Posts to the server address given by the caller rather than the default one.
			tool_http_result_json myresponse = tool_http.PostJsonReq_json_withurl(new Gson().toJson(postusr), m_svrurl);
			if (myresponse.result != 200)
			{
				if (m_user_callback != null)
				{
					// On failure all three URLs are null; the caller's tag is passed back
					// unchanged either way.
					m_user_callback.on_get_acesssvr_url_callback(myresponse.result, null, null, null, m_usrtag);	
				}
			}
			else
			{
				Gson myjson = new Gson();
				s2c_get_access_url onesuser = myjson.fromJson(myresponse.jsonstr, s2c_get_access_url.class);
				String client_access_url = null, client_device_url = null, client_event_url = null;
				if (onesuser != null)
	    		{
					client_access_url = onesuser.client_access_url;
	    			client_device_url = onesuser.client_device_url;
	    			client_event_url = onesuser.client_event_url;
	    		}
	            if (m_user_callback != null)
				{
					// Success always reports 200, and the URLs may still be null if the body did
					// not parse.
					m_user_callback.on_get_acesssvr_url_callback(200, client_access_url, client_device_url, client_event_url, m_usrtag);
				}
			}
		}
	}

	public static interface OnDevConnectCallbackListener
	{
		public void on_connect_callback(int result, long connector, int channel);
	}
	public static interface OnGetDevInfoCallbackListener
	{
		public void on_get_devinfo_callback(int result, String sess, String info);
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
			// The device reply must fit in this 20480-byte buffer; Params.len gives how much was
			// filled.
			byte[] pBuffer = new byte[20480];
			CCommonParams Params = new CCommonParams();
			Log.e("DEBUG", "start ----------getdevinfo");
			res = onvif_zxy.getdevinfo(m_connector, m_dev_user, m_dev_pass, Params, pBuffer);
			String mResp = null;
			Log.e("DEBUG", "end ----------getdevinfo    Res = " + res +"   m_type " + m_type);
			if (res == 200)
			{
				// The text is only built on 200; otherwise the listener receives null info with
				// the native result code.
				mResp = new String(pBuffer, 0, Params.len);
			}
			
			// Type 0 routes to the C2D listener and type 1 to the device-info listener; any other
			// type gets no callback.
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
	
    public static interface OnC2DCallbackListener
	{
		public void on_get_devinfo_callback(int result, String sess, String info);
		public void on_vv_search_dev_callback(String info);
		public void on_create_connect_ip(long connector, String dev_usr, String dev_pass, Object usr_tag);
		public void on_bind_ip(int result, long connector);
	}
	
	public static interface OnDeleteDevCallbackListener
	{
		public void on_delete_dev_callback(int result, String sess, Object usr_tag);
	}
	
	public static interface OnDevSetCallbackListener
	{
		public void on_setpass_callback(int result, Object usr_tag);
	}

	private class set_pass_thread implements Runnable 
	{
		private long m_connector;
		private String m_dev_user;
		private String m_dev_pass, m_dev_newpass;
		private Object m_usr_tag;
		set_pass_thread(long conn, String dev_user, String dev_oldpass, String dev_newpass, Object usr_tag)
		{
			m_connector = conn;
			m_dev_user = dev_user;
			m_dev_pass = dev_oldpass;
			m_dev_newpass = dev_newpass;
			m_usr_tag = usr_tag;
		}

		@Override
		public void run() {
			int res;
			 // Blocking native call, which is why it runs in its own Runnable.
			 res = onvif_zxy.cliSetpass(m_connector, m_dev_user, m_dev_pass, m_dev_newpass);	
			 if (m_dev_set_callback != null)
			 {
				 m_dev_set_callback.on_setpass_callback(res, m_usr_tag);
			 }
		}		
	}
	
	private class wificonfig_thread implements Runnable
	{
		private String m_ssid;
		private String m_pass;
		private String lang;
		wificonfig_thread(String SSID1, String PASS1)
		{
			m_ssid = SSID1;
			m_pass = PASS1;
			// The language is captured when the task is built, not when it runs; Chinese here is
			// "zh", unlike the "zh_cn" used for email codes.
			String language = Locale.getDefault().getLanguage();
            if(!language.equals("zh"))
            	lang = "en";
            else
            	lang = "zh";
		}

		@Override
		public void run() {
			SaveParammeter mSaveParammeter1=SaveParammeter.getInstance();
			// The saved account name and pass are read when the task runs, so changes made before
			// then are used.
			onvif_zxy.wifistartconfigEx(m_ssid, m_pass, mSaveParammeter1.getStrUserName(), mSaveParammeter1.getStrUserPass(), lang);
		}
	}
	
	public static interface OnCamListChangeCallbackListener
	{
		public void on_camlist_sn_callback(int result, short sn);
		public void on_delete_group_callback(int result, String group_id, String parent_id, short sn, String sess);
		public void on_move_cam_new_group_callback(int result, String cam_id, String group_name, String new_group_id, String parent_id, short sn);
		public void on_move_camera_callback(int result, String cam_id, String group_id, short sn, String sess);
		public void on_move_group_callback(int result, String group_id, String old_parent_id, String new_parent_id, short sn, String sess);
		public void on_move_group_new_group_callback(int result, String group_id, String group_name, String new_group_id, String parent_id, String sess, short sn);
		public void on_new_group_callback(int result, String group_name, String parent_id, short sn, String sess);
		public void on_rename_camera_callback(int result, String cam_id, short sn, String new_name);
		public void on_rename_group_callback(int result, String group_id, short sn, String new_name);
	}
	
	public static interface OnListSPSnCallbackListener
	{
		public void on_splist_sn_callback(int result, short cam_sn, short dev_sn, String sess);
	}
	
	public static interface OnDevListSPCallbackListener
	{
		public void on_devlistSP_callback(int result, String info, Object usr_tag);
	}
	
	public static interface OnDevListCallbackListener
	{
		public void on_devlist_callback(int result, String info, Object usr_tag);
	}
	
	public static interface OnCamListSPCallbackListener
	{
		public void on_camlistSP_callback(int result, String info, short sn);
	}
	
	public static interface OnCamListExCallbackListener
	{
		public void on_camlist_callback(int result, String info);
	}
	
	public static interface OnCamListCallbackListener
	{
		public void on_camlist_callback(int result, String info, short sn);
	}
	
	public static interface OnSetListSPCallbackListener
	{
		public void on_set_cam_list_callback(int result, short sn, String info);
		public void on_set_dev_list_callback(int result, short sn, String info);
	}
	
	public static interface OnDebugMsgCallbackListener
	{
		public void on_debugmsg_callback(String info);
	}
	
	public interface OnDevNetIfCallbackListener {
		public void on_get_dev_netif_callback(int result, String info);
		public void on_set_dev_netif_callback(int result);
	}
	
	public interface OnTransparentCallbackListener{
		public void on_transparent_chl_callback(long Connector, byte[] ptrans, int leng);
	}
	/**
	 * Re-declares the push library's alias callback so callers can depend on this interface alone.
	 */
	public interface PushInitCallback extends TagAliasCallback {
		public void gotResult(int arg0, String arg1, Set<String> arg2);
	}
}
