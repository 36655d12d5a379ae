package vv.ppview;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.ArrayList;
import vv.android.params.CCommonParams;
import vv.android.params.PlaybackGetDateListItem;
import vv.android.params.PlaybackGetMinListItem;
import vv.jnilib.onviflib;
import vv.tool.gsonclass.c2d_playbackGetDateList;
import vv.tool.gsonclass.c2d_playbackGetMinList;
import vv.tool.gsonclass.c2s_add_user_relation;
import vv.tool.gsonclass.c2s_get_cam_share_list_ret;
import vv.tool.gsonclass.c2s_get_user_relations;
import vv.tool.gsonclass.c2s_get_user_relations_ret;
import vv.tool.gsonclass.c2s_modify_email;
import vv.tool.gsonclass.c2s_modify_nick;
import vv.tool.gsonclass.c2s_modify_user_relation;
import vv.tool.gsonclass.c2s_remove_user_relation;
import vv.tool.gsonclass.c2s_set_cam_share_list;
import vv.tool.gsonclass.item_relations;
import vv.tool.gsonclass.item_share_reqs;
import vv.tool.gsonclass.item_sharelist;
import vv.tool.gsonclass.user;
import vv.tool.share.CShareData;
import vv.tool.tool.tool_http;
import vv.tool.tool.tool_http_result_json;
import vv.tool.tool.tool_md5;

public class PpviewClientInterface
{	
	private OnUserCallbackListener m_user_callback = null; 
	
	CShareData mSharedData = CShareData.getInstance();
	
	private onviflib onvif_zxy = onviflib.getInstance();
	
	public interface OnC2dPlaybackGetMinListCallback {  
        public void on_c2d_PlaybackGetMinList(int result_code, ArrayList<PlaybackGetMinListItem> mins_list); 
	}
	private OnC2dPlaybackGetMinListCallback onC2dPlaybackGetMinListCallback = null;
	
	public interface OnC2dPlaybackGetDateListCallback {  
        public void on_c2d_PlaybackGetDateList(int result_code, ArrayList<PlaybackGetDateListItem> days_list); 
	}
	private OnC2dPlaybackGetDateListCallback onC2dPlaybackGetDateListCallback = null;
	
	public interface OnC2dPlaybackGetCapCallback {  
        public void on_c2d_PlaybackGetCap(int result_code, String cap); 
	}
	
	//设备请求好友的回调
	public interface OnC2sFriendCallback {  
		public void on_c2s_getfriendList(int result_code, ArrayList<item_relations> item_relation_list); 
		public void on_c2s_addfriendRelation(int result_code, String user, int relation); 
		public void on_c2s_removefriendRelation(int result_code, String user); 
		public void on_c2s_modifyfriendRelation(int result_code, String user, int relation, String memo);
	}	
	
	private OnC2sFriendCallback onC2sFriendCallback = null;
	
	//设备请求共享的回调
	public interface OnC2sShareCallback {  
		public void on_c2s_get_cam_share_list(int result_code, ArrayList<item_sharelist> item_share_list); 
		public void on_c2s_get_cam_requestshare_list(int result_code, ArrayList<item_share_reqs> item_requestshare_list); 
		public void on_c2s_set_cam_share_list(int result_code); 
		public void on_c2s_response_cam_share(int result_code, String code); 
		public void on_c2s_disable_share_cam(int result_code, String sn, String user); 
	}
	
	private OnC2sShareCallback onC2sShareCallback = null;
	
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
					if (c2d_playback_getdate_list == null)
						return;
					
					if (c2d_playback_getdate_list.dateinfo == null)
						return;
					
					char[] dateinfo_chars = c2d_playback_getdate_list.dateinfo.toCharArray();
					if (dateinfo_chars != null && dateinfo_chars.length > 0)
					{												
						int start_day = 0, end_day = 0;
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
				add_str = gson.toJson(c2s_set_cam_share_list_data.shares);
			}
			catch (Exception e)
			{							
				if (PpviewClientInterface.this.onC2sShareCallback != null) {
					PpviewClientInterface.this.onC2sShareCallback.on_c2s_set_cam_share_list(203);
				}
				return;
			}			
			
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
}
