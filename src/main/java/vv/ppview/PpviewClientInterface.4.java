package vv.ppview;
import com.google.gson.GsonBuilder;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import vv.android.params.CCommonParams;
import vv.android.params.PlaybackGetDateListItem;
import vv.tool.gsonclass.EventListItem;
import vv.tool.gsonclass.item_cams;
import vv.tool.gsonclass.item_sharelist;
import vv.tool.gsonclass.s2c_user_pass_changed;
import vv.tool.gsonclass.s2c_user_relations;
import vv.tool.gsonclass.user;
import vv.tool.share.CShareData;
import vv.tool.tool.tool_md5;

/**
 * Client side of the server and device protocol. Every request method starts a new thread and
 * returns at once. Results come back through the listener set for that request, called on that
 * worker thread. A listener left null means the result is not delivered.
 */
public class PpviewClientInterface
{
	/**
	 * While this is false, every c2s_ request returns -1 and starts no thread.
	 */
	private boolean bInited = false;
	CShareData mSharedData = CShareData.getInstance();

	// *****************************************************************************
	// 报警相关的变量定义
	// *****************************************************************************
	// 设置全部事件为已读
	private OnC2sSetAllEventsReadedCallback onC2sSetAllEventsReaded = null;

	public interface OnC2sSetAllEventsReadedCallback
	{
		// result - 错误码
		public void on_c2s_set_all_events_readed(int result);
	}

	/**
	 * Returns -1 if the interface is not initialised. A return of 0 means only that the request
	 * thread was started; the server's error code comes later through
	 * OnC2sSetAllEventsReadedCallback.
	 */
	public int c2s_set_all_events_readed(String user, String session)
	{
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
	private OnC2sGetCamNewEventListCallback onC2sGetCamNewEventList = null;

	public interface OnC2sGetCamNewEventListCallback
	{
		// result - 错误码; data - json串
		public void on_c2s_get_cam_new_event_list(int result, String data);
	}

	/**
	 * Same contract as the other c2s_ calls: -1 means not initialised, and 0 means the request was
	 * started. The JSON reply arrives as a string through the callback.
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
	private OnC2sGetCamEventListCallback onC2sGetCamEventList = null;

	public interface OnC2sGetCamEventListCallback
	{
		public void on_c2s_get_cam_event_list(int result, String dev_id, String data);
	}

	/**
	 * count is passed to the request thread as given, without any range check here.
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
	private OnC2sGetCamAlertStatusCallback onC2sGetCamAlertStatusCallback = null;

	public interface OnC2sGetCamAlertStatusCallback
	{
		public void on_c2s_get_cam_alert_status(int result, String dev_id, int alert_status);
	}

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
	private OnC2sSetCamAlertStatusCallback onC2sSetCamAlertStatusCallback = null;

	public interface OnC2sSetCamAlertStatusCallback
	{
		public void on_c2s_set_cam_alert_status(int result, String dev_id, int alert_status);

		public void on_c2s_set_cams_alert_status(int result, ArrayList<item_cams> cams, int alert_status);
	}

	/**
	 * Sets the alert state of one camera; the reply goes to on_c2s_set_cam_alert_status.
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
	 * Sets the alert state of a list of cameras in one request. The reply goes to
	 * on_c2s_set_cams_alert_status of the same listener used for a single camera.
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
		// Seconds since the epoch, not milliseconds; for example 1700000000123 ms becomes
		// 1700000000. The same value goes into both the signed string and the URL, so it is read
		// only once.
		long timestamp = System.currentTimeMillis() / 1000;
		String dev_id = mSharedData.m_appkey;
		// Only the MD5 of the session is placed in the signed string. The raw session never
		// appears in the returned URL.
		String temp_pass = tool_md5.getMD5Str(session);

		String tempkey = null;
		// The fields are joined with '|' in a fixed order: message name, app key, timestamp,
		// shared pass, session hash, event id. Changing the order or separator changes the key
		// while the URL parameters stay the same.
		tempkey = "c2s.page_modbus_alarm" + "|" + dev_id + "|" + timestamp + "|" + mSharedData.m_pass + "|" + temp_pass
				+ "|" + event_id;

		String keyMD5Encode = null;
		keyMD5Encode = tool_md5.getMD5Str(tempkey);

		// The URL carries the timestamp, app key, user and event id, but not the pass or session
		// hash. The key can only be checked by someone who holds those two values.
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
	private OnS2CPushCallback onS2CPushCallback = null;

	/**
	 * Combined listener for all push messages. Some message types reach only this listener and
	 * have no single-purpose equivalent.
	 */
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

	private OnS2cDevStatusCallback onS2cDevStatusCallback = null;
	private OnS2cDevListChangedCallback onS2cDevListChangedCallback = null;
	private OnS2cCamListChangedCallback onS2cCamListChangedCallback = null;
	private OnS2cEventCallback onS2cEventCallback = null;
	private OnS2cCamAlertStatusChangedCallback onS2cCamAlertStatusChangedCallback = null;
	private OnS2cEventPicUploadedCallback onS2cEventPicUploadedCallback = null;

	/**
	 * Handles one pushed message and dispatches on its "msg" field. For each message type the
	 * combined OnS2CPushCallback is called first, then the single-purpose callback if one is set.
	 * Message types that are not matched are dropped without any callback.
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
				// The cast is inside the inner try, so input that is an array, a plain value or
				// not JSON at all returns here without a trace. The outer catch is reached only by
				// key lookups on a valid object.
				ev = (JSONObject) jsonParser.nextValue();
			}
			catch (Exception e)
			{
				return;
			}

			// A missing "msg" key, or a missing or mistyped field in any branch below, throws
			// JSONException. It is printed by the outer catch, and no callback runs for that
			// message.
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
				JSONObject event = ev.getJSONObject("event");
				// A Gson result of null stops the message here, so neither callback receives a
				// null item.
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

			// This message is parsed only when the combined callback is set, and it has no
			// single-purpose callback of its own. With no combined listener it is dropped before
			// its "event" object is read.
			if (msgstr.equals("s2c.user_relations"))
			{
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

			// The branches from here down reach only the combined OnS2CPushCallback. Setting one
			// of the single-purpose callbacks has no effect for these message types.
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
				// The "status" field means private mode here. In the alert branch above, the same
				// key means alert status.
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
				// This branch maps the whole message with Gson, not an "event" sub-object. A "tag"
				// that is missing or null is passed to the listener as an empty string, so it
				// never receives null.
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
			ex.printStackTrace();
		}
	}

	/**
	 * Replacing a listener takes effect for the next message decoded; only one listener of each
	 * type is kept.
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

	/*********************************************************************************************
	 * 直播模块
	 *********************************************************************************************/

	static private boolean isPlay = false;

	public void startPlayInfo(String apiUrl)
	{
		PlayInfo bluetoothRunnable = new PlayInfo(apiUrl);
		bluetoothRunnable.start();
	}

	public void stopPlayInfo()
	{
		isPlay = false;
	}

	// 去掉字符串中的空白字符, str为null时返回空串
	public static String replaceBlank(String str)
	{
		String dest = "";
		if (str != null)
		{
			// Every whitespace character is removed, including spaces inside the text. For
			// example, "a b\r\n c" becomes "abc".
			Pattern p = Pattern.compile("\\s*|\t|\r|\n");
			Matcher m = p.matcher(str);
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

	private OnC2dPlaybackGetCapCallback onC2dPlaybackGetCapCallback = null;

	/**
	 * Runs on its own thread. The callback field is read only after the native call returns, so
	 * the listener that receives the result is the one set at that moment. It is called on this
	 * worker thread, not the caller's.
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
			// The reply is limited to this 2048-byte buffer. params.len gives how many bytes of it
			// are valid.
			byte[] buf = new byte[2048];
			CCommonParams params = new CCommonParams();
			int result = PpviewClientInterface.this.onvif_zxy.playbackGetCap(m_connector, params, buf);
			// A result of 200 is the only one that yields text; any other result gives a null cap.
			// The bytes are decoded with the platform default charset.
			String cap = result == 200 ? new String(buf, 0, params.len) : null;
			if (PpviewClientInterface.this.onC2dPlaybackGetCapCallback != null)
			{
				PpviewClientInterface.this.onC2dPlaybackGetCapCallback.on_c2d_PlaybackGetCap(result, cap);
			}
		}
	}

	/**
	 * Unlike the c2s_ calls, this call does not check bInited. It always returns 0, and the real
	 * result comes only through the callback.
	 */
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

	private OnC2dPlaybackGetDateListCallback onC2dPlaybackGetDateListCallback = null;

	/**
	 * This call does not check bInited either and always returns 0. The list arrives through
	 * OnC2dPlaybackGetDateListCallback on a worker thread.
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

	private OnC2dPlaybackGetMinListCallback onC2dPlaybackGetMinListCallback = null;

	/**
	 * Same contract as the date list call, with the result delivered to the minute list callback.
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
	private OnC2sFriendCallback onC2sFriendCallback = null;

	public void setOnC2sFriendCallback(OnC2sFriendCallback pushc)
	{
		this.onC2sFriendCallback = pushc;
	}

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
	 * The share list is handed to the request thread by reference, so it should not be changed
	 * until the callback arrives.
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

	public int c2s_share_getDevOwner_fun(String user, String session, String dev_id)
	{
		if (!bInited)
		{
			return -1;
		}
		new Thread(new share_getDevOwner_thread(user, session, dev_id)).start();
		return 0;
	}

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
	 * The same applies to this user list: keep it unchanged until the reply comes back.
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
}
