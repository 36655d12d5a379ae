package vv.ppview;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.ArrayList;
import vv.android.params.CCommonParams;
import vv.jnilib.onviflib;
import vv.tool.gsonclass.EventListItem;
import vv.tool.gsonclass.c2s_get_cam_alert_status;
import vv.tool.gsonclass.c2s_get_cam_event_list;
import vv.tool.gsonclass.c2s_get_cam_new_event_list;
import vv.tool.gsonclass.c2s_get_event_list;
import vv.tool.gsonclass.c2s_set_all_events_readed;
import vv.tool.gsonclass.c2s_set_cam_alert_status;
import vv.tool.gsonclass.c2s_set_cams_alert_status;
import vv.tool.gsonclass.item_cams;
import vv.tool.gsonclass.s2c_cam_alert_status;
import vv.tool.share.CShareData;
import vv.tool.tool.tool_http;
import vv.tool.tool.tool_http_result_json;
import vv.tool.tool.tool_md5;

public class PpviewClientInterface {

    public interface OnS2cDevStatusCallback {
        void on_s2c_dev_status(String id, int status);
    }

    public interface OnS2cCamListChangedCallback {
        void on_s2c_cam_list_changed(int result);
    }

    public interface OnS2cDevListChangedCallback {
        void on_s2c_dev_list_changed();
    }

    public interface OnS2cCamAlertStatusChangedCallback {
        void on_s2c_cam_alert_status_changed(String dev_id, String cam_id, String name, int status);
    }

    public interface OnS2cEventPicUploadedCallback {
        void on_s2c_event_pic_uploaded(String id);
    }

    public interface OnS2cEventCallback {
        void on_s2c_event(EventListItem info);
    }

    public interface OnS2CPushCallback {
        void on_s2c_dev_status(String id, int status);
        void on_s2c_cam_list_changed(int result);
        void on_s2c_dev_list_changed();
        void on_s2c_cam_alert_status_changed(String dev_id, String cam_id, String name, int status);
        void on_s2c_cam_private_status_changed(String dev_id, String cam_id, int status, int value);
        void on_s2c_event_pic_uploaded(String id);
        void on_s2c_event(EventListItem info);
        void on_s2c_friend_list_changed(int result, String whoadd, int invatation_timeout);
        void on_s2c_req_cam_share(int req_cam_share_id);
        void on_s2c_dev_binded(String dev_id);

        void on_s2c_dev_binded_by_another_user(String id, String str);

        void on_s2c_disable_low_power(String timestamp);
        void on_s2c_disable_alert_event(String timestamp);
        void on_s2c_usr_pass_changed(String timestamp);
    }

    public interface OnC2sGetCamNewEventListCallback {
        void on_c2s_get_cam_new_event_list(int result, String user);
    }

    public interface OnC2sSetAllEventsReadedCallback {
        void on_c2s_set_all_events_readed(int result);
    }

    public interface OnC2sGetNewEventListCallback {
        void on_c2s_get_new_event_list(int result, String user);
    }

    public interface OnC2sGetEventListCallback {
        void on_c2s_get_event_list(int result, String user, String event_id);
    }

    public interface OnC2sGetUnreadEventCountCallback {
        void on_c2s_get_unread_event_count_callback(int result, int count);
    }

    public interface OnC2sGetCamEventListCallback {
        void on_c2s_get_cam_event_list(int result, String user, String event_id);
    }

    public interface OnC2sGetCamAlertStatusCallback {
        void on_c2s_get_cam_alert_status(int result, String cam_id, int status);
    }

    public interface OnC2sSetCamAlertStatusCallback {
        void on_c2s_set_cam_alert_status(int result, String cam_id, int status);
        void on_c2s_set_cams_alert_status(int result, ArrayList<item_cams> cams, int status);
    }

    private static boolean isPlay; //是否正在播放
    private static final int SAMPLE_RATE_FOR_AUDIO = 44100;
    protected static int m_out_buf_size; //输出buf长度
    protected static AudioTrack m_out_trk; // AudioTrack实例对象
    CShareData mSharedData = CShareData.getInstance();

    private onviflib onvif_zxy = onviflib.getInstance();

	private OnC2sGetEventListCallback onC2sGetEventList = null;
    private OnC2sSetAllEventsReadedCallback onC2sSetAllEventsReaded = null;
    private OnC2sGetCamNewEventListCallback onC2sGetCamNewEventList = null;
    private OnC2sGetCamEventListCallback onC2sGetCamEventList = null;
	private OnC2sGetCamAlertStatusCallback onC2sGetCamAlertStatusCallback = null;
	private OnC2sSetCamAlertStatusCallback onC2sSetCamAlertStatusCallback = null;
    private OnC2dPlaybackGetCapCallback onC2dPlaybackGetCapCallback = null;

    // Modulates the info into sound and plays it until isPlay is cleared
    class PlayInfo extends Thread{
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
                m_out_buf_size = AudioTrack.getMinBufferSize(SAMPLE_RATE_FOR_AUDIO, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
                m_out_trk = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE_FOR_AUDIO,
                        AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                        m_out_buf_size * 10, AudioTrack.MODE_STREAM);
            } catch (Exception e) {
                e.printStackTrace();
            }
            vvsonicModulatorInit();

            ret = vvsonicModulatorModulate(info.getBytes(),info.getBytes().length);

            m_out_trk.setStereoVolume(1.0f, 1.0f);  // 设置喇叭声音为最大
            m_out_trk.play(); //开始播放

            isPlay = true; //设置连续播放标志

            while (isPlay) {
                ret = vvsonicModulatorGetBuffer(outByte,3840);
                m_out_trk.write(outByte, 0, ret);
            }
            m_out_trk.stop();
            m_out_trk.release();
            vvsonicModulatorDelete();

        }
    }


    private class playbackGetCap_thread implements Runnable {
        private long m_connector;

        playbackGetCap_thread(long connector) {
            m_connector = connector;
        }

        @Override
        public void run() {

            byte[] recvBuf = new byte[2048];

            CCommonParams params = new CCommonParams();

            int ret = onvif_zxy.playbackGetCap(m_connector, params, recvBuf);

            String cap = null;

            if(ret==200)
                cap=new String(recvBuf,0,params.len);

            if (onC2dPlaybackGetCapCallback != null) {
                onC2dPlaybackGetCapCallback.on_c2d_PlaybackGetCap(ret,cap);
            }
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

            String key = tool_md5.getMD5Str(req.msg + "|" + req.app_key + "|" + timestamp + "|" + mSharedData.m_pass + "|" + pass_md5 + "|" + req.dev_id + "|" + req.cam_id + "|" + req.status);
            req.key = key;

            Gson gson = new GsonBuilder().create();

            tool_http_result_json result = tool_http.PostJsonReq_json(gson.toJson(req));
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
            
            String key = tool_md5.getMD5Str(req.msg + "|" + req.app_key + "|" + timestamp + "|" + mSharedData.m_pass + "|"
                    + pass_md5 + "|" + req.event_id + "|" + req.items_count + "|" + req.cam_id);
            req.key = key;

            Gson gson = new GsonBuilder().create();

            tool_http_result_json result = tool_http.PostJsonReq_json(gson.toJson(req));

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

}
