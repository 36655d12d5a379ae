package vv.ppview;
import android.graphics.Bitmap;
import android.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.HashMap;
import java.util.Map;

import vv.android.params.CAudioParams;
import vv.android.params.CCStreamStatParams;
import vv.android.params.CVideoStreamParams;
import vv.jnilib.onviflib;
import vv.tool.gsonclass.c2s_get_cam_pic;
import vv.tool.gsonclass.user;
import vv.tool.share.CShareData;
import vv.tool.tool.tool_http;
import vv.tool.tool.tool_md5;

public class PpviewClientInterface {
    private static final String TAG;

    public interface OnCamListCallbackListener {
        void on_camlist_callback(int result, String camlist, short cid);
    }

    public interface OnCamListSPCallbackListener {
        void on_camlistSP_callback(int result, String camlist, short cid);    }

    public interface OnCamListExCallbackListener {
        void on_camlist_callback(int result, String camlist);
    }

    public interface OnCamListChangeCallbackListener {
        void on_camlist_sn_callback(int result, short Sn);
        void on_rename_camera_callback(int result, String cam_sn, short cid, String name);
        void on_move_camera_callback(int result, String cam_sn, String group, short cid, String msg);
        void on_delete_group_callback(int result, String camjson, String cidjson, short cid, String msg);
        void on_move_cam_new_group_callback(int result,String cam_sn,String cid, String group, String newgroup, short flag);
        void on_rename_group_callback(int result,String group_sn,short cid ,String name);
        void on_move_group_callback(int result ,String cam_sn, String cid,String group,short flag, String msg);
        void on_move_group_new_group_callback(int result ,String cam_sn, String cid,String group,String newgroup, String newgroup2, short flag);
        void on_new_group_callback(int result ,String dev_sn, String group_sn,short cid, String name);


    }

    public interface OnDevListCallbackListener {
        void on_devlist_callback(int result, String devlist, Object obj);
    }

    public interface OnDevListSPCallbackListener {
        void on_devlistSP_callback(int result, String devlist, Object obj);
    }

    public interface OnDevSetCallbackListener {
        void on_setpass_callback(int result, Object obj);
    }

    public interface OnGetUsrinfoByMobileCallback {
        void on_get_usrinfo_by_mobile_callback(int result, String user, String pass);
    }

    // Player handles keyed by device id + channel id
    private HashMap<String, Integer> playerHashMap = new HashMap<String, Integer>();
    private HashMap<String, Integer> replayerHashMap = new HashMap<String,Integer>();

    private OnGetUsrinfoByMobileCallback get_usrinfo_by_mobile_callback = null;
    private OnCamListCallbackListener m_camlist_callback = null;
    private OnCamListExCallbackListener m_camlistEx_callback = null;
    private OnCamListSPCallbackListener m_camlistSP_callback = null;
    private OnDevListCallbackListener m_devlist_callback = null;
    private OnDevListSPCallbackListener m_devlistSP_callback = null;
    private OnCamListChangeCallbackListener m_camlist_change_callback = null;
    private OnDevSetCallbackListener m_dev_set_callback = null;

    private boolean bInited = false;

    CShareData mSharedData = CShareData.getInstance();

    private onviflib onvif_zxy = onviflib.getInstance();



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

    public void setOnDevSetCallback(OnDevSetCallbackListener callback) {
        m_dev_set_callback = callback;
    }

    public void setOnGetUsrinfoByMobileCallback(OnGetUsrinfoByMobileCallback callback){
        get_usrinfo_by_mobile_callback = callback;
    }

    public interface OnTransparentCallbackListener {
        void on_transparent_chl_callback(long connector, byte[] pkt, int pkt_len);
    }

    private OnTransparentCallbackListener onTransparentCallbackListener = null;

    public void setTransparentCallbackListener(OnTransparentCallbackListener listener) {
        onTransparentCallbackListener = listener;
    }

    public int c2s_get_regverify_type_fun() {
        if (!bInited) {
            return -1;
        }
        new Thread(new get_regverify_type_thread()).start();
        return 0;
    }

    public int c2s_get_pic_vcode_fun(String mobile) {
        if (!bInited) {
            return -1;
        }
        new Thread(new get_pic_vcode_thread(mobile)).start();
        return 0;
    }

    public int c2s_pic_vcode_check_fun(String mobile, String vcode) {
        if (!bInited) {
            return -1;
        }
        new Thread(new pic_vcode_check_thread(mobile, vcode)).start();
        return 0;
    }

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

    public int c2s_get_usrinfo_thread(String user) {
        if (!bInited) {
            return -1;
        }
        new Thread(new get_usrinfo_thread(user)).start();
        return 0;
    }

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

    public int c2s_user_regist_fun(String user, String pass, String nick, String email, String mobile, String vcode, String params) {
        if (!bInited) {
            return -1;
        }
        new Thread(new user_regist_thread(user, pass, nick, email, mobile, vcode, params)).start();
        return 0;
    }

    public int c2s_user_resetpass_email_fun(String user, String email, String vcode) {
        if (!bInited) {
            return -1;
        }
        new Thread(new user_resetpass_email_thread(user, email, vcode)).start();
        return 0;
    }

    public int c2s_user_resetpass_sms_fun(String user, String mobile, String vcode) {
        if (!bInited) {
            return -1;
        }
        new Thread(new user_resetpass_sms_thread(user, mobile, vcode)).start();
        return 0;
    }

    public int c2s_user_resetpass_emailv2_fun(String user) {
        if (!bInited) {
            return -1;
        }
        new Thread(new user_resetpass_emailv2_thread(user)).start();
        return 0;
    }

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

    public int c2s_get_dev_list_fun(String user, String pass, Object obj) {
        if (!bInited) {
            return -1;
        }
        new Thread(new get_dev_list_thread(user, pass, obj)).start();
        return 0;
    }

    public int c2s_get_dev_list_sp_fun(String user, String pass, Object obj) {
        if (!bInited) {
            return -1;
        }
        new Thread(new get_dev_list_sp_thread(user,pass,obj)).start();
        return 1;
    }

    public int  c2s_set_dev_list_sp_fun(String user,String g_sn ,String gson_data, String pass){
        if (!bInited) {
            return -1;
        }
        new Thread(new set_dev_list_sp_thread(user,g_sn,gson_data,pass)).start();
        return 1;
    }

    public int c2s_get_cam_list_fun(String user,String dev_sn,short cid)
    {
        if(!bInited)
            return -1;
        new Thread(new get_cam_list_thread(user,dev_sn,cid)).start();
        return 0;

    }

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

    public int c2s_set_cam_list_sp_fun(String user, String pass,String jsoncam ,String jsoncid){
        if (!bInited) {
            return -1;
        }
        new Thread(new set_cam_list_sp_thread(user,pass,jsoncam,jsoncid)).start();
        return 1;

    }

    public int c2s_get_camlist_sn_fun(String user,String cam_sn)
    {
        if(!bInited)
            return -1;
        new Thread(new get_camlist_sn_thread(user,cam_sn)).start();
        return 0;

    }

    public int c2s_get_list_sp_sn_fun(String user,String dev_sn,String cam_sn)
    {
        if(!bInited)
            return -1;
        new Thread(new get_list_sp_sn_thread(user,dev_sn,cam_sn)).start();
        return 1;

    }

    public int c2s_new_group_fun(String user, String dev_sn,short cid,String group_sn,String nickname,String json)
    {
        if(!bInited)
            return -1;
        new Thread(new new_group_thread(user,dev_sn,cid,group_sn,nickname,json)).start();
        return 0;
    }

    public int c2s_rename_group_fun(String user, String dev_sn,short cid,String group_sn,String nickname,String json)
    {
        if(!bInited)
            return -1;
        new Thread(new rename_group_thread(user,dev_sn,cid,group_sn,nickname,json)).start();
        return 0;
    }

    public int c2s_move_group_fun(String user, String dev_sn,short cid,String old_group_sn,String group_sn,String nickname,String json)
    {
        if(!bInited)
            return -1;
        new Thread(new move_group_thread(user, dev_sn, cid, old_group_sn, group_sn, nickname, json)).start();
        return 0;
    }


    public int c2s_move_cam_new_group_fun(String user,String dev_sn,short cid,String old_group_cam,String new_group,String json)
    {
        if(!bInited)
            return -1;
        new Thread(new move_cam_to_new_group_thread(user, dev_sn, cid, old_group_cam, new_group, json)).start();
        return 0;
    }

    public int c2s_move_group_new_group_fun(String user, String dev_sn,short cid,String old_group_sn,String group_sn,String new_group_sn,String json)
    {
        if(!bInited)
            return -1;
        new Thread(new move_group_to_new_group_thread(user, dev_sn, cid, old_group_sn, group_sn, new_group_sn, json)).start();
        return 0;
    }

    public int c2s_delete_group_fun(String user, String dev_sn,short cid,String child_cid,String group_cid,String child_group)
    {
        if(!bInited)
            return -1;
        new Thread(new delete_group_thread(user, dev_sn, cid, child_cid, group_cid, child_group)).start();
        return 0;
    }

    public int c2s_delete_dev_fun(String user, String dev_sn,String dev_nickname,Object obj)
    {
        if(!bInited)
            return -1;
        new Thread(new delete_dev_thread(user, dev_sn, dev_nickname,obj)).start();
        return 0;
    }
    public int c2s_rename_cam_fun(String user, String dev_sn,short cid,String cam_id,String nickname,String json)
    {
        if(!bInited)
            return -1;
        new Thread(new rename_cam_thread(user, dev_sn, cid, cam_id, nickname, json)).start();
        return 0;
    }

    public int c2s_move_cam_fun(String user, String dev_sn,short cid,String cam_sn,String old_group,String new_group,int index)
    {
        if(!bInited)
            return -1;
        new Thread(new move_camera_thread(user, dev_sn, cid, cam_sn, old_group, new_group,index)).start();
        return 0;
    }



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

    public int c2s_get_access_url_fun(String user, String son_id, Object obj) {
        new Thread(new get_access_url_thread(user, son_id, obj)).start();
        return 0;
    }

    public int c2d_get_devinfo_fun(long connector, String dev_sn, String dev_user, String dev_pass, int ptzenable)
    {
        new Thread(new get_devinfo_thread(connector,dev_sn,dev_user,dev_pass,ptzenable)).start();
        return 0;
    }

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

    public int c2d_set_pass_fun(long connector, String dev_user, String dev_pass, String dev_newpass, Object obj) {
        new Thread(new set_pass_thread(connector, dev_user, dev_pass, dev_newpass, obj)).start();
        return 0;
    }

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

    public long getPlayHandler(String devId, int channelId) {
        String key = devId + channelId;
        if (playerHashMap.containsKey(key)) {
            return playerHashMap.get(key);
        }
        return -1;
    }

    public CCStreamStatParams playerGetStreamStat(long playerhandle) {
        CCStreamStatParams p = new CCStreamStatParams();
        int ret = onvif_zxy.playerGetStreamStat(playerhandle, p);
        if (ret == 0) {
            return p;
        } else {
            return null;
        }
    }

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

    public int ReplayeGetVideoFrame(int playerhandle, CVideoStreamParams videoParam, byte[] audio, byte[] videoframe, byte[] h264data, int timestamp_sec, int timestamp_usec) {
        return onvif_zxy.ReplayeGetVideoFrame(playerhandle, videoParam, audio, videoframe, h264data, timestamp_sec, timestamp_usec);
    }

    public int ReplayeGetAudioFrame(int handle, CAudioParams params, byte[] data) {
        return onvif_zxy.ReplayeGetAudioFrame(handle, params, data);
    }

    public int Streamexists(int handle) {
        return onvif_zxy.Streamexists(handle);
    }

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


}
