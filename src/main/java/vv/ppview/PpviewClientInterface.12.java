package vv.ppview;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.UUID;
import vv.jnilib.onviflib;
import vv.tool.gsonclass.c2s_get_cam_list;
import vv.tool.gsonclass.c2s_get_camlist_sn;
import vv.tool.gsonclass.c2s_new_group;
import vv.tool.gsonclass.c2s_rename_group;
import vv.tool.gsonclass.c2s_set_dev_list_sp;
import vv.tool.gsonclass.s2c_get_camlist_sn;
import vv.tool.gsonclass.s2c_get_list_sp_sn;
import vv.tool.gsonclass.s2c_new_group;
import vv.tool.share.CShareData;
import vv.tool.tool.tool_http;
import vv.tool.tool.tool_http_result_json;
import vv.tool.tool.tool_md5;

public class PpviewClientInterface {
	
	private OnCamListCallbackListener m_camlist_callback = null;
	private OnCamListExCallbackListener m_camlistEx_callback = null;
	private OnCamListSPCallbackListener m_camlistSP_callback = null;
	private OnSetListSPCallbackListener m_listSp_set_callback = null;
	private OnCamListChangeCallbackListener m_camlist_change_callback = null;
	private OnListSPSnCallbackListener m_list_sp_sn_callback = null;

	CShareData mSharedData = CShareData.getInstance();
	private onviflib onvif_zxy = onviflib.getInstance();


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
			long timestamp = System.currentTimeMillis()/1000;
			c2s_get_cam_list g = new c2s_get_cam_list();
			g.msg= "c2s.get_cam_list";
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
			String str = gson.toJson(g);

			//result			
			tool_http_result_json r = tool_http.PostJsonReq_json(str);
			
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
			String str = gson.toJson(g);

			//result			
			tool_http_result_json r = tool_http.PostJsonReq_json(str);
			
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
			String strencrypt = encode_dev_list_sp(this.m_dev_json);

			long timestamp = System.currentTimeMillis()/1000;
			c2s_set_dev_list_sp g = new c2s_set_dev_list_sp();
			g.msg= "c2s.set_dev_list_sp";
			g.timestamp = timestamp;
			g.app_key = mSharedData.m_appkey;
			g.user = this.m_user;
			g.update_sn = 0;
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
			String str = gson.toJson(g);

			//result			
			tool_http_result_json r = tool_http.PostJsonReq_json(str);
			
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
			String str = gson.toJson(g);

			//result			
			tool_http_result_json r = tool_http.PostJsonReq_json(str);
			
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
			String str = gson.toJson(g);

			//result			
			tool_http_result_json r = tool_http.PostJsonReq_json(str);
			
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
			String str = gson.toJson(g);

			//result			
			tool_http_result_json r = tool_http.PostJsonReq_json(str);
			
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
			String str = gson.toJson(g);

			//result			
			tool_http_result_json r = tool_http.PostJsonReq_json(str);
			
			if(r.result != 200 )
			{
				if(m_camlist_change_callback != null){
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
			String str = gson.toJson(g);

			//result			
			int r = tool_http.PostJsonReq_int(str);
			
			if(r != 200 )
			{
				if(m_camlist_change_callback != null){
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

}
