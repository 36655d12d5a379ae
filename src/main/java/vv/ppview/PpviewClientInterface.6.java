package vv.ppview;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.Locale;
import vv.android.params.CCommonParams;
import vv.jnilib.onviflib;
import vv.tool.gsonclass.c2d_netif_info;
import vv.tool.gsonclass.c2d_rec_schedules;
import vv.tool.gsonclass.c2s_disable_cam_alert_event;
import vv.tool.gsonclass.c2s_get_dev_firmware_info;
import vv.tool.gsonclass.c2s_login;
import vv.tool.gsonclass.c2s_set_cam_private_status;
import vv.tool.gsonclass.item_firmware_info;
import vv.tool.gsonclass.item_netif;
import vv.tool.gsonclass.item_wifi;
import vv.tool.share.CShareData;
import vv.tool.tool.tool_http;
import vv.tool.tool.tool_http_result_json;
import vv.tool.tool.tool_md5;

public class PpviewClientInterface {
    /**
     * The app key and app password used in every signed server request are read from this shared
     * instance when each request runs.
     */
    CShareData mSharedData = CShareData.getInstance();
    private onviflib onvif_zxy = onviflib.getInstance();

    // ------------------------------------------------------------------- 录像计划-------------------------
    private OnC2dRectrlScheduleCallback onC2dRectrlScheduleCallback = null;

    /**
     * For get, schedules is null when result is not 200. For set, it is the object that was
     * submitted.
     */
    public interface OnC2dRectrlScheduleCallback {
        void on_c2d_getRectrlScheduleCallBack(int result, c2d_rec_schedules schedules);

        void on_c2d_setRectrlScheduleCallBack(int result, c2d_rec_schedules schedules);
    }

    /**
     * Each *_thread class is a Runnable that performs one blocking call and reports through its
     * matching callback field. The callback runs on whichever thread executes run(), so listeners
     * that touch UI must switch threads themselves.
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
            // The callback field is read when the call finishes, so a listener set or cleared
            // while the call is in progress decides whether the result is delivered.
            if (onC2dRectrlScheduleCallback != null) {
                // The callback receives the same schedule object that was sent, not a value read
                // back from the device, whatever res is.
                onC2dRectrlScheduleCallback.on_c2d_setRectrlScheduleCallBack(res, m_schedule);
            }
        }
    }

    private class getRectrlSchedule_thread implements Runnable {
        private long m_connector;
        private int m_chl_id;

        getRectrlSchedule_thread(long _m_connector, int _chl_id) {
            this.m_connector = _m_connector;
            this.m_chl_id = _chl_id;
        }

        @Override
        public void run() {
            // The native call fills at most this 2048-byte buffer and writes the used length into
            // len.len. The string is built from only that many bytes.
            byte[] buf = new byte[2048];
            CCommonParams len = new CCommonParams();
            int res = onvif_zxy.getRectrlSchedule(m_connector, m_chl_id, len, buf);
            // Only 200 counts as success; any other code is passed on with a null schedule.
            if (res == 200) {
                String jsonstr = new String(buf, 0, len.len);
                Log.e("DEBUG", "getRectrlSchedule  " + jsonstr);
                // The reply is parsed only when a callback is set, so with no listener the call
                // still reaches the device but its reply is dropped.
                if (onC2dRectrlScheduleCallback != null) {
                    c2d_rec_schedules schedules = new GsonBuilder().create().fromJson(jsonstr,
                            c2d_rec_schedules.class);
                    // If the JSON parses to null, the method returns without calling back at all.
                    // A caller waiting for this callback gets no reply in that case.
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
    private OnC2sDisableCamLowPowerCallback onC2sDisableCamLowPowerCallback = null;

    public interface OnC2sDisableCamLowPowerCallback {
        void c2s_disable_cam_low_power(int result, String devid, String camid);
    }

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
            // The key is the MD5 of the pipe-joined fields in this fixed order. It mixes the
            // shared app password with the MD5 of the user's own password, so the same plain
            // password must be passed in as used at login.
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
    private OnC2sSetCamPrivateStatusCallback onC2sSetCamPrivateStatusCallback = null;

    public interface OnC2sSetCamPrivateStatusCallback {
        /**
         * status is the value that was requested, returned unchanged whether or not the server
         * accepted it.
         */
        void c2s_set_cam_privateStatus(int result, String camid, int status);
    }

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
            // Same signing scheme as the low power request, with status appended last. The int is
            // concatenated as its decimal text, so status 1 adds "|1".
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
    private OnC2sGetDevFirmwareInfoCallback onC2sGetDevFirmwareInfoCallback = null;

    public interface OnC2sGetDevFirmwareInfoCallback {
        void c2s_get_dev_firmwareInfo(int result, String devid, item_firmware_info firmwareInfo);
    }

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
            // The signature ends at dev_id because this request carries no camera id or status.
            disable_ce.key = tool_md5.getMD5Str(disable_ce.msg + "|" + disable_ce.app_key + "|" + timest + "|"
                    + mSharedData.m_pass + "|" + md5_pass + "|" + disable_ce.dev_id);
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            String disable_cargs = gson.toJson(disable_ce);
            tool_http_result_json jres = tool_http.PostJsonReq_json(disable_cargs);
            int res = jres.result;
            // itemInf stays null unless the result is 200, so the callback must handle a null
            // firmware object on any other code.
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
    private OnC2dScanWifiCallback onC2DScanWifiCallback = null;

    public interface OnC2dScanWifiCallback {
        void on_c2d_scanWifiListCallBack(int result, item_wifi wifi);
    }

    private class getWifiList_thread implements Runnable {
        private long m_connector;

        getWifiList_thread(long _m_connector) {
            this.m_connector = _m_connector;
        }

        @Override
        public void run() {
            // The Wi-Fi list gets a 4096-byte buffer, larger than the other replies, and len.len
            // gives the used length.
            byte[] buf = new byte[4096];
            CCommonParams len = new CCommonParams();
            int res = onvif_zxy.scanWifiList(m_connector, len, buf);
            if (res == 200) {
                String jsonstr = new String(buf, 0, len.len);
                if (onC2DScanWifiCallback != null) {
                    item_wifi wifi = new GsonBuilder().create().fromJson(jsonstr, item_wifi.class);
                    // A null parse ends the call silently, as with the schedule reply.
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
    private OnC2dSetNetifCallback onC2dSetNetifCallback = null;
    private OnC2dGetNetifCallback onC2dGetNetifCallback = null;

    public interface OnC2dGetNetifCallback {
        void on_c2d_getNetifCallBack(int result, c2d_netif_info netifInfo);
    }

    public interface OnC2dSetNetifCallback {
        void on_c2d_setNetifCallBack(int result);
    }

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
                // The string uses the platform default charset over the first len.len bytes.
                String jsonstr = new String(buf, 0, len.len);
                if (onC2dGetNetifCallback != null) {
                    c2d_netif_info netifInfo = new GsonBuilder().create().fromJson(jsonstr, c2d_netif_info.class);
                    // A reply that parses to null produces no callback.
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
            // Only the result code is reported; the settings sent are not echoed back.
            int res = onvif_zxy.setNetifSettings(m_connector, args);
            if (onC2dSetNetifCallback != null) {
                onC2dSetNetifCallback.on_c2d_setNetifCallBack(res);
            }
        }
    }

    // ----------------------------------图像镜像-----------------------------------------------------
    private OnC2dImageMirrorCallback onC2dImageMirrorCallback = null;

    public interface OnC2dImageMirrorCallback {
        void on_c2d_getImageMirrorCallBack(int result, int mode);

        void on_c2d_setImageMirrorCallBack(int result, int mode);
    }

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
            // The requested mode is echoed to the callback along with res, so it shows what was
            // asked for, not what the device applied.
            int res = onvif_zxy.setImageMirror(m_connector, m_chlid, m_mode);
            if (onC2dImageMirrorCallback != null) {
                onC2dImageMirrorCallback.on_c2d_setImageMirrorCallBack(res, m_mode);
            }
        }
    }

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
            // Here len.len carries the mirror mode read from the device, not a byte count, and it
            // is passed on whatever res is.
            int res = onvif_zxy.getImageMirror(m_connector, m_chlid, len);
            if (onC2dImageMirrorCallback != null) {
                onC2dImageMirrorCallback.on_c2d_getImageMirrorCallBack(res, len.len);
            }
        }
    }

    // ----------------------------------设备时区-----------------------------------------------------
    private OnC2dTimeZoneCallback onC2dTimeZoneCallback = null;

    public interface OnC2dTimeZoneCallback {
        void on_c2d_getTimeZoneCallBack(int timeZone);

        void on_c2d_setTimeZoneCallBack(int result, int timeZone);
    }

    private class setTimeZone_thread implements Runnable {
        private long m_connector;
        private int m_time_zone;

        setTimeZone_thread(long _m_connector, int _time_zone) {
            this.m_connector = _m_connector;
            this.m_time_zone = _time_zone;
        }

        @Override
        public void run() {
            // The requested zone is echoed back with the result code.
            int res = onvif_zxy.setDevTimeZone(m_connector, m_time_zone);
            if (onC2dTimeZoneCallback != null) {
                onC2dTimeZoneCallback.on_c2d_setTimeZoneCallBack(res, m_time_zone);
            }
        }
    }

    private class getTimeZone_thread implements Runnable {
        private long m_connector;

        getTimeZone_thread(long _m_connector) {
            this.m_connector = _m_connector;
        }

        @Override
        public void run() {
            // The native return value is the time zone itself; there is no separate result code,
            // so the get callback cannot tell failure apart from a zone value.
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
    private OnC2sLoginCallback onC2sLoginCallback = null;

    /**
     * errcode is the result field of the HTTP JSON reply.
     */
    public interface OnC2sLoginCallback {// 用户登录请求回调
        void on_c2s_login(int errcode);
    }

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
            loginc2s.msg = "c2s.LoginBean";
            loginc2s.timestamp = timest;
            loginc2s.app_key = mSharedData.m_appkey;
            loginc2s.user = m_user;
            loginc2s.system = 1;
            loginc2s.system_ver = Build.VERSION.RELEASE;

            // Any default language other than "zh" is sent as 2; only "zh" gives 1. A Chinese
            // locale with a region, such as zh_TW, still reports "zh" here.
            if (!Locale.getDefault().getLanguage().equals("zh"))
                loginc2s.lang = 2;// 英语
            else
                loginc2s.lang = 1;// 中文
            
            loginc2s.net_type = 1;
            String md5_pass = tool_md5.getMD5Str(m_pass);
            // The key is the MD5 of the fields joined by "|" in this exact order. Reordering,
            // adding or dropping a field changes the digest, so this must stay in step with the
            // fields set above and with what the server expects.
            loginc2s.key = tool_md5.getMD5Str(loginc2s.msg + "|" + loginc2s.app_key + "|" + timest + "|" + mSharedData.m_pass + "|"
                    + md5_pass + "|" + loginc2s.system + "|" + loginc2s.system_ver + "|" + loginc2s.lang + "|" + loginc2s.net_type);

            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            String loginargs = gson.toJson(loginc2s);
            tool_http_result_json jres = tool_http.PostJsonReq_json(loginargs);

            // Only the result code reaches the callback; the rest of the JSON reply is not read.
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

    private OnC2dFisheyeTypeCallback onC2dFisheyeTypeCallback = null;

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
            // As with the mirror mode, the fisheye type comes back through len.len and is reported
            // even when res is not 200.
            int res = onvif_zxy.getFisheyeType(m_connector, m_chlid, len);
            if (onC2dFisheyeTypeCallback != null) {
                onC2dFisheyeTypeCallback.on_c2d_getFisheyeTypeCallBack(res, len.len);
            }

        }
    }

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
            // The requested type, not a value read back, is passed to the set callback.
            int res = onvif_zxy.setFisheyeType(m_connector, m_chlid, m_FisheyeType);
            if (onC2dFisheyeTypeCallback != null) {
                onC2dFisheyeTypeCallback.on_c2d_setFisheyeTypeCallBack(res, m_FisheyeType);
            }

        }
    }

    // -----------------------------MP4保存-----------------------------------------------
    public int saveMp4UnInit(long handle) {
        Log.e("DEBUG", "saveMp4UnInit");
        return onvif_zxy.vvMp4Uninit(handle);
    }

    public int saveMp4CreateVideoTrack(long handle, int width, int height, int videoFrameRate) {
        Log.e("DEBUG", "saveMp4CreateVideoTrack");
        return onvif_zxy.vvMp4CreateVideoTrack(handle, width, height, videoFrameRate);
    }

    /**
     * len is passed as given and is not checked against buf.length here.
     */
    public int saveMp4WriteVideo(long handle, byte buf[], int len, long timeTick) {
        return onvif_zxy.vvMp4WriteVideo(handle, buf, len, timeTick);
    }

    public int saveMp4CreateAudioTrack(long handle, int channels, int samplerate, int samplesize, int atype) {
        Log.e("DEBUG", "saveMp4CreateAudioTrack");
        return onvif_zxy.vvMp4CreateAudioTrack(handle, channels, samplerate, samplesize, atype);
    }

    /**
     * timeTick is forwarded unchanged; its unit is whatever the native writer expects, the same as
     * for video.
     */
    public int saveMp4WriteAudio(long handle, byte buf[], int len, long timeTick) {
        return onvif_zxy.vvMp4WriteAudio(handle, buf, len, timeTick);
    }
}
