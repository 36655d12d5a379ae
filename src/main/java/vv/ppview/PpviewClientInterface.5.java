package vv.ppview;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.ArrayList;

import vv.android.params.CAudioParams;
import vv.android.params.CVideoStreamParams;
import vv.jnilib.onviflib;
import vv.jnilib.pushlib;
import vv.tool.gsonclass.c2d_rec_schedules;
import vv.tool.gsonclass.c2d_setPreConnectUUID;
import vv.tool.gsonclass.item_alarm_cfg;
import vv.tool.gsonclass.item_netif;
import vv.tool.gsonclass.item_sensorinfo;
import vv.tool.tool.PollingService;
import vv.tool.tool.PollingUtils;
import vv.tool.tool.tool_md5;

/**
 * Facade over the native onviflib and pushlib singletons. Most device commands are asynchronous:
 * the public *_fun method spawns a new Thread per call, returns 0 at once, and delivers the native
 * result later through the matching callback on that worker thread, not on the caller's thread.
 */
public class PpviewClientInterface {
    private boolean bInited = false;
    private onviflib onvif_zxy = onviflib.getInstance();

    private OnC2dSensorCallback onC2dSensorCallback = null;
    private OnC2sVVPushCallback onC2sVVPushCallback = null;
    private OnC2dCustomerCmdCallback onC2dCustomerCmdCallback = null;
    private OnC2dAlarmCfgCallback onC2dAlarmCfgCallback = null;
    private OnC2dLocalAlarmCallback onC2dLocalAlarmCallback = null;
    private OnC2dSDCardCallback onC2dSDCardCallback = null;
    private OnC2dUpgradeFirmwareCallback onC2dUpgradeFirmwareCallback = null;

    public interface OnC2dLocalAlarmCallback {
        public void on_c2d_getLocalAlarmCallBack(int res);

        public void on_c2d_setLocalAlarmCallBack(int res, int enabled);
    }

    public interface OnC2dAlarmCfgCallback {
        public void on_c2d_getAlarmCfgCallBack(int res, item_alarm_cfg item_alarm_cfg);

        public void on_c2d_setAlarmCfgCallBack(int res, item_alarm_cfg item_alarm_cfg);
    }

    public interface OnC2dCustomerCmdCallback {

        public void on_c2d_sendCallBack(int res);
    }


    public interface OnC2sVVPushCallback {

        public void on_c2s_pushInitCallBack(int res);

        public void on_c2s_pushUnInitCallBack(int res);
    }

    public interface OnC2dSensorCallback {
        public void on_c2d_extSensorGetList(int res, ArrayList<item_sensorinfo> sensorlist);

        public void on_c2d_extSensorMatch(int res, ArrayList<item_sensorinfo> sensorlist);

        public void on_c2d_extSensorRemoteControlSwitch(int res, int i, String s, int a, int b);

        public void on_c2d_extSensorRemove(int res, int i, String s);

        public void on_c2d_extSensorSetInfo(int res, item_sensorinfo item_sensorinfo);

        public void on_c2d_extSensorSetSubChlInfo(int res, int i, String s, int a, String s1, int b);
    }


    /**
     * c2s_disable_cam_alert_event_fun
     *
     * @param cid
     *            :设备cid
     * @param user
     *            :用户名
     * @param password
     *            :密码
     * @param token
     * @return -1:未初始化
     */
    public int c2s_disable_cam_alert_event_fun(String cid, String user, String password, String token) {

        // Every *_fun guard returns -1 while bInited is false, before any thread is created, so no
        // callback fires for a rejected call. A return of 0 only means the worker was started, not
        // that the device command succeeded.
        if (this.bInited == false) {
            return -1;
        }

        new Thread(new disable_cam_alert_event_thread(cid, user, password, token)).start();

        return 0;
    }

    public void setOnC2dSensorCallback(OnC2dSensorCallback onC2dSensorCallback) {
        this.onC2dSensorCallback = onC2dSensorCallback;
    }

    /**
     * c2d_extSensorMatch_fun(外接传感器)
     *
     * @param hClINT
     * @param nChlNO 通道号
     * @return -1:未初始化
     */
    public int c2d_extSensorMatch_fun(long hClINT, int nChlNO) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new extSensorMatch_thread(hClINT, nChlNO)).start();

        return 0;
    }

    /**
     * c2d_extSensorGetList_fun(外接传感器)
     *
     * @param hClINT
     * @param nChlNO 通道号
     * @param timeout
     * @return -1:未初始化
     */
    public int c2d_extSensorGetList_fun(long hClINT, int nChlNO, int timeout) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new extSensorGetList_thread(hClINT, nChlNO, timeout)).start();

        return 0;
    }

    /**
     * c2d_extSensorRemove_fun(外接传感器)
     *
     * @param hClINT
     * @param nChlNO 通道号
     * @param SensorID
     * @return -1:未初始化
     */
    public int c2d_extSensorRemove_fun(long hClINT, int nChlNO, String SensorID) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new extSensorRemove_thread(hClINT, nChlNO, SensorID)).start();

        return 0;
    }

    private class extSensorRemove_thread implements Runnable {

        private long hClINT;
        private int nChlNO;
        private String SensorID;

        extSensorRemove_thread(long hClINT, int nChlNO, String SensorID) {
            this.hClINT = hClINT;
            this.nChlNO = nChlNO;
            this.SensorID = SensorID;
        }

        @Override
        public void run() {
            int res = onvif_zxy.extSensorRemove(hClINT, nChlNO, SensorID);
            // The callback field is read when the worker finishes, not when the request was made.
            // A listener set or cleared in between decides who, if anyone, receives this result;
            // with null the result is dropped silently.
            if (onC2dSensorCallback != null) {
                // nChlNO and SensorID are echoed back unchanged so the listener can match this
                // result to its request, since several removals may run concurrently on separate
                // threads.
                onC2dSensorCallback.on_c2d_extSensorRemove(res, nChlNO, SensorID);
            }
        }
    }

    /**
     * c2d_extSensorSetInfo_fun(外接传感器)
     *
     * @param hClINT
     * @param item_sensorinfo
     * @return -1:未初始化
     */
    public int c2d_extSensorSetInfo_fun(long hClINT, item_sensorinfo item_sensorinfo) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new extSensorSetInfo_thread(hClINT, item_sensorinfo)).start();

        return 0;
    }

    private class extSensorSetInfo_thread implements Runnable {

        private long hClINT;
        private item_sensorinfo item_sensorinfo;

        extSensorSetInfo_thread(long hClINT, item_sensorinfo item_sensorinfo) {
            this.hClINT = hClINT;
            this.item_sensorinfo = item_sensorinfo;
        }

        @Override
        public void run() {

            // item_sensorinfo is dereferenced here on the worker thread, so a null argument fails
            // inside the thread rather than in c2d_extSensorSetInfo_fun, which has already
            // returned 0. The same object is passed back to the callback, so changes the caller
            // makes after the call can affect both the values sent and the values reported.
            int res = onvif_zxy.extSensorSetInfo(hClINT, item_sensorinfo.chl_id, item_sensorinfo.sensor_id,
                    item_sensorinfo.name, item_sensorinfo.preset, item_sensorinfo.is_alarm);
            if (onC2dSensorCallback != null) {
                onC2dSensorCallback.on_c2d_extSensorSetInfo(res, item_sensorinfo);
            }
        }
    }

    /**
     * c2d_extSensorSetSubChlInfo_fun(外接传感器)
     *
     * @param hClINT
     * @param chl_id 通道号
     * @return -1:未初始化
     */
    public int c2d_extSensorSetSubChlInfo_fun(long hClINT, int chl_id, String sensor_id, int out_sequence, String out_name, int is_alarm) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new extSensorSetSubChlInfo_thread(hClINT, chl_id, sensor_id, out_sequence, out_name, is_alarm)).start();

        return 0;
    }

    /**
     * c2d_extSensorRemoteControlSwitch_fun(外接传感器)
     *
     * @param hClINT
     * @param chl_id 通道号
     * @return -1:未初始化
     */
    public int c2d_extSensorRemoteControlSwitch_fun(long hClINT, int chl_id, String sensor_id, int out_sequence, int in_sequence) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new extSensorRemoteControlSwitch_thread(hClINT, chl_id, sensor_id, out_sequence, in_sequence)).start();

        return 0;
    }

    public void setOnC2sVVPushCallback(OnC2sVVPushCallback onC2sVVPushCallback) {
        this.onC2sVVPushCallback = onC2sVVPushCallback;
    }


    /**
     * Uninit runs under pushlock, the same lock the init path is expected to take, so an init and
     * uninit started back to back do not interleave inside pushlib.
     */
    private class push_uninit_thread implements Runnable {

        @Override
        public void run() {
            // lock() and unlock() are not in try/finally; if pushUninit or the listener throws,
            // the lock stays held.
            pushlock.lock();
            int res = pushlib.getInstance().pushUninit();
            if (onC2sVVPushCallback != null) {
                // A native result of 0 is reported to the listener as 200; any other value passes
                // through unchanged. The rewrite only happens when a listener is set, since res is
                // not used otherwise.
                if (res == 0) {
                    res = 200;
                }
                onC2sVVPushCallback.on_c2s_pushUnInitCallBack(res);
            }
            pushlock.unlock();
        }

    }

    /**
     * push_init does not check bInited and always returns 0. Registration happens on a background
     * thread while the polling service is started right away on the caller's thread, so polling
     * may begin before registration completes.
     */
    public int push_init(Context context, String cid, int chid, String appid, String appkey, String herderid) {

        new Thread(new push_init_thread(context, cid, chid, appid, appkey, herderid)).start();
        // The polling service is scheduled with an interval argument of 180; push_uninit stops it
        // using the same class and action string "PollingService", so both must stay identical.
        PollingUtils.startPollingService(context, 180, PollingService.class, "PollingService");

        return 0;
    }

    public int push_uninit(Context context) {

        // The uninit thread is started before polling is stopped, but it runs asynchronously, so
        // polling may be stopped before pushUninit actually completes.
        new Thread(new push_uninit_thread()).start();
        PollingUtils.stopPollingService(context, PollingService.class, "PollingService");
        return 0;
    }


    public void push_TouchHb() {
        pushlib.getInstance().pushTouchHb();
    }


    /**
     * The returned id is the pushlib id, or "" when that is null, followed by an MD5 of package
     * name plus Wi-Fi MAC address. The result therefore changes if the package name or the
     * reported MAC changes.
     */
    public String getCid(Context context) {

        String cid = pushlib.getID(context);
        if (cid == null) {
            cid = "";
        }
        // getSystemService and getConnectionInfo are called without null checks; a missing Wi-Fi
        // service or connection info throws here.
        WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();

        // If getMacAddress returns null, string concatenation adds the text "null" rather than
        // failing.
        String md5 = tool_md5.getMD5Str(context.getPackageName() + wifiInfo.getMacAddress());
        return cid + md5;
    }

    /**
     * trchlOpen
     *
     * @param hClINT :连接句柄
     * @return
     */
    public int trchlOpen(long hClINT) {

        return onvif_zxy.trchlOpenEx(hClINT);
    }

    /**
     * trchlClose
     *
     * @param hClINT :连接句柄
     * @return
     */
    public int trchlClose(long hClINT) {

        return onvif_zxy.trchlCloseEx(hClINT);
    }


    /**
     * trchlSend
     *
     * @param hClINT :连接句柄
     * @return
     */
    public int trchlSend(long hClINT, byte[] content, int len) {

        return onvif_zxy.trchlSendEx(hClINT, content, len);
    }


    public void setOnC2dCustomerCmdCallback(OnC2dCustomerCmdCallback onC2dCustomerCmdCallback) {
        this.onC2dCustomerCmdCallback = onC2dCustomerCmdCallback;
    }

    /**
     * c2d_CustomerCmdSend_fun(发送自定义指令)
     *
     * @param m_connector
     * @param BBuffer
     * @param iLen
     * @return -1:未初始化
     */
    public int c2d_CustomerCmdSend_fun(long m_connector, byte[] BBuffer, int iLen) {

        if (this.bInited == false) {
            return -1;
        }
        new Thread(new customerCmdSend_thread(m_connector, BBuffer, iLen)).start();
        return 0;
    }


    /**
     * buffer is kept by reference, not copied, so the caller must not reuse or modify BBuffer
     * until on_c2d_sendCallBack arrives.
     */
    private class customerCmdSend_thread implements Runnable {

        private long m_connector;
        private byte[] buffer;
        private int len;


        public customerCmdSend_thread(long m_connector, byte[] buffer, int len) {

            this.m_connector = m_connector;
            this.buffer = buffer;
            this.len = len;


        }

        @Override
        public void run() {

            // The result of customerCmd is forwarded unchanged to the listener.
            int init_res = onvif_zxy.customerCmd(m_connector, buffer, len);
            if (onC2dCustomerCmdCallback != null) {
                onC2dCustomerCmdCallback.on_c2d_sendCallBack(init_res);
            }

        }

    }

    public void setOnC2dAlarmCfgCallback(OnC2dAlarmCfgCallback onC2dAlarmCfgCallback) {
        this.onC2dAlarmCfgCallback = onC2dAlarmCfgCallback;
    }

    /**
     * c2d_setAlarmCfg_fun(报警设置)
     *
     * @param m_connector
     * @return -1:未初始化
     */
    public int c2d_setAlarmCfg_fun(long m_connector, int nChannel, item_alarm_cfg item_alarm_cfg) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new setAlarmConfig_thread(m_connector, nChannel, item_alarm_cfg)).start();

        return 0;
    }

    /**
     * c2d_getAlarmCfg_fun(获取报警设置)
     *
     * @param hClINT
     * @param channel_id 通道号
     * @return -1:未初始化
     */
    public int c2d_getAlarmCfg_fun(long hClINT, int channel_id) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new getAlarmConfig_thread(hClINT, channel_id)).start();

        return 0;
    }

    public void setOnC2dLocalAlarmCallback(OnC2dLocalAlarmCallback onC2dLocalAlarmCallback) {

        this.onC2dLocalAlarmCallback = onC2dLocalAlarmCallback;
    }

    /**
     * c2d_getLocalAlarm_fun(获取本地报警)
     *
     * @param hClINT
     * @param channel_id 通道号
     * @return -1:未初始化
     */
    public int c2d_getLocalAlarm_fun(long hClINT, int channel_id) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new getLocalAlarm_thread(hClINT, channel_id)).start();

        return 0;
    }

    /**
     * c2d_setLocalAlarm_fun(设置本地报警)
     *
     * @param hClINT
     * @param channel_id 通道号
     * @param enabled
     * @return -1:未初始化
     */
    public int c2d_setLocalAlarm_fun(long hClINT, int channel_id, int enabled) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new setLocalAlarm_thread(hClINT, channel_id, enabled)).start();

        return 0;
    }


    public void setOnC2dSDCardCallback(OnC2dSDCardCallback onC2dSDCardCallback) {
        this.onC2dSDCardCallback = onC2dSDCardCallback;
    }

    /**
     * c2d_getSDInfo_fun(获取SD卡信息)
     *
     * @param hClINT
     * @return -1:未初始化
     */
    public int c2d_getSDInfo_fun(long hClINT) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new getSDInfo_thread(hClINT)).start();

        return 0;
    }

    /**
     * c2d_formatSdcard_fun(格式化SD卡)
     *
     * @param hClINT
     * @return -1:未初始化
     */
    public int c2d_formatSdcard_fun(long hClINT) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new formatSdcard_thread(hClINT)).start();

        return 0;
    }

    public void setOnC2dUpgradeFirmwareCallback(OnC2dUpgradeFirmwareCallback onC2dUpgradeFirmwareCallback) {
        this.onC2dUpgradeFirmwareCallback = onC2dUpgradeFirmwareCallback;
    }

    /**
     * c2d_UpgradeFirmware_fun(升级固件)
     *
     * @param hClINT         :连接句柄
     * @param upgradeUrl     :url
     * @param upgradeVerSion :升级版本
     * @return -1:未初始化
     */
    public int c2d_UpgradeFirmware_fun(long hClINT, String upgradeUrl, String upgradeVerSion) {

        // Same guard as the other *_fun methods, written with ! instead of == false.
        if (!this.bInited) {
            return -1;
        }

        new Thread(new c2d_UpgradeFirmware_fun(hClINT, upgradeUrl, upgradeVerSion)).start();

        return 0;
    }

    public void setOnC2dEventCallback(OnC2dEventCallback onC2dEventCallback) {
        this.onC2dEventCallback = onC2dEventCallback;
    }

    /**
     * c2d_getEventLog_fun(获取事件)
     *
     * @param hClINT
     * @return -1:未初始化
     */
    public int c2d_getEventLog_fun(long hClINT, int page, int page_size) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new getEventLog_thread(hClINT, page, page_size)).start();

        return 0;
    }

    /**
     * c2d_getEventPic_fun(获取事件图片)
     *
     * @param hClINT
     * @return -1:未初始化
     */
    public int c2d_getEventPic_fun(long hClINT, int chl_id, String server_url, int event_id, String server) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new getEventPic_thread(hClINT, chl_id, server_url, event_id, server)).start();

        return 0;
    }

    public void setOnC2dRectrlScheduleCallback(OnC2dRectrlScheduleCallback onC2dRectrlScheduleCallback) {
        this.onC2dRectrlScheduleCallback = onC2dRectrlScheduleCallback;
    }

    /**
     * c2d_setRectrlSchedule_fun(设置录像计划)
     *
     * @param hClINT
     * @return -1:未初始化
     */
    public int c2d_setRectrlSchedule_fun(long hClINT, int chl_id, c2d_rec_schedules rec_schedules) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new setRectrlSchedule_thread(hClINT, chl_id, rec_schedules)).start();

        return 0;
    }

    /**
     * c2d_getRectrlSchedule_fun(获取录像计划)
     *
     * @param hClINT
     * @return -1:未初始化
     */
    public int c2d_getRectrlSchedule_fun(long hClINT, int chl_id) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new getRectrlSchedule_thread(hClINT, chl_id)).start();

        return 0;
    }

    /**
     * Players are looked up by cid concatenated with the channel number, with no separator. For
     * example, cid "ab1" with channel 23 and cid "ab12" with channel 3 both give "ab123" and refer
     * to the same entry.
     */
    public int playerStartRec(String cid, int channel, String path, String name, int type) {
        String key = cid + channel;
        if (playerHashMap.containsKey(key)) {
            int player = playerHashMap.get(key);
            return onvif_zxy.playerStartRec(player, path, name, type);
        }
        // -1 means no live player is registered under that key; the native call is not made.
        return -1;
    }

    public int playerStopRec(String cid, int channel) {
        String key = cid + channel;
        if (playerHashMap.containsKey(key)) {
            int player = playerHashMap.get(key);
            return onvif_zxy.playerStopRec(player);
        }
        return -1;
    }

    /**
     * Returns 1 when no player is found. A caller that treats a nonzero result as "recording" will
     * read an unknown player as recording, so the caller must check for the player separately.
     */
    public int playerIsRecording(String cid, int channel) {
        String key = cid + channel;
        if (playerHashMap.containsKey(key)) {
            int player = playerHashMap.get(key);
            return onvif_zxy.playerIsRecording(player);
        }
        return 1;
    }

    /**
     * Playback players are kept in replayerHashMap, separate from live players, so the same cid
     * and channel can exist in both maps without collision.
     */
    public int rePlayerStartRec(String cid, int channel, String path, String name, int type) {
        String key = cid + channel;
        if (replayerHashMap.containsKey(key)) {
            int player = replayerHashMap.get(key);
            return onvif_zxy.rePlayerStartRec(player, path, name, type);
        }
        return -1;
    }

    public int rePlayerStopRec(String cid, int channel) {
        String key = cid + channel;
        if (replayerHashMap.containsKey(key)) {
            int player = replayerHashMap.get(key);
            return onvif_zxy.rePlayerStopRec(player);
        }
        return -1;
    }

    /**
     * As with playerIsRecording, a missing playback player is reported as 1, not as an error code.
     */
    public int rePlayerIsRecording(String cid, int channel) {
        String key = cid + channel;
        if (replayerHashMap.containsKey(key)) {
            int player = replayerHashMap.get(key);
            return onvif_zxy.rePlayerIsRecording(player);
        }
        // This 1 for an unknown playback player is indistinguishable from a native result of 1.
        return 1;
    }

    /**
     * The recPlayer* methods are thin synchronous pass-throughs keyed by the native player handle
     * and are not tracked in replayerHashMap. The caller owns the handle and must call
     * recPlayerRelease.
     */
    public int recPlayerCreate(int protocol) {
        return onvif_zxy.recPlayerCreate(protocol);
    }

    public int recPlayerRelease(int player) {
        return onvif_zxy.recPlayerRelease(player);
    }

    public int recPlayerStart(int player, String url) {
        return onvif_zxy.recPlayerStart(player,url);
    }

    public int recPlayerStop(int player) {
        return onvif_zxy.recPlayerStop(player);
    }

    public int recPlayerSeek(int player, int time) {
        return onvif_zxy.recPlayerSeek(player,time);
    }

    /**
     * The buffers are filled by the native layer, so they must be allocated large enough by the
     * caller; lCurDbgInfoSize and lMaxDbgInfoSize bound the debug output.
     */
    public int recPlayerGetVideoFrame(int player, CVideoStreamParams video_params, byte[] VideoBuffer, byte[] debugInfo, byte[] capabilities, int lCurDbgInfoSize, int lMaxDbgInfoSize) {
        return onvif_zxy.recPlayerGetVideoFrame(player,video_params,VideoBuffer,debugInfo,capabilities,lCurDbgInfoSize,lMaxDbgInfoSize);
    }

    public int recPlayerGetVideoFrameOrgi(int player, CVideoStreamParams video_params, byte[] BVideobuf) {
        return onvif_zxy.recPlayerGetVideoFrameOrgi(player,video_params,BVideobuf);
    }

    public int recPlayerGetAudioFrame(int player, CAudioParams audioParams, byte[] BAudiobuf) {
        return onvif_zxy.recPlayerGetAudioFrame(player,audioParams,BAudiobuf);
    }

    /**
     * usize is passed through to the native codec unchanged; it sizes the encode and decode
     * buffers, and pcm and ubuf must each be large enough for it.
     */
    public int g711uEncode(byte[] pcm, byte[] ubuf, int usize) {
        return onvif_zxy.g711uEncode(pcm,ubuf,usize);
    }

    public int g711uDecode(byte[] ubuf, byte[] pcm, int usize) {
        return onvif_zxy.g711uDecode(ubuf,pcm,usize);
    }

    public int reboot(long hClINT) {
        return onvif_zxy.reboot(hClINT);
    }


    public void setOnC2sDisableCamLowPowerCallback(OnC2sDisableCamLowPowerCallback onC2sDisableCamLowPowerCallback) {
        this.onC2sDisableCamLowPowerCallback = onC2sDisableCamLowPowerCallback;
    }

    /**
     * c2s_disable_cam_low_power_fun
     *
     * @param cid          :设备cid
     * @param user         :用户名
     * @param password     :密码
     * @param token
     * @return -1:未初始化
     */
    public int c2s_disable_cam_low_power_fun(String cid, String user, String password, String token) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new disable_cam_low_power_thread(cid, user, password, token)).start();

        return 0;
    }


    public void setOnC2sSetCamPrivateStatusCallback(OnC2sSetCamPrivateStatusCallback onC2sSetCamPrivateStatusCallback) {
        this.onC2sSetCamPrivateStatusCallback = onC2sSetCamPrivateStatusCallback;
    }

    /**
     * c2s_set_cam_private_status_fun
     *
     * @param cid          :设备cid
     * @param user         :用户名
     * @param password     :密码
     * @param token
     * @param status       :状态
     * @return -1:未初始化
     */
    public int c2s_set_cam_private_status_fun(String cid, String user, String password, String token, int status) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new set_cam_private_status_thread(cid, user, password, token, status)).start();

        return 0;
    }


    public void setOnC2sGetDevFirmwareInfoCallback(OnC2sGetDevFirmwareInfoCallback onC2sGetDevFirmwareInfoCallback) {
        this.onC2sGetDevFirmwareInfoCallback = onC2sGetDevFirmwareInfoCallback;
    }

    /**
     * c2s_get_dev_firmware_info_fun(获取设备固件信息)
     *
     * @param cid          :设备cid
     * @param user         :用户名
     * @param password     :密码
     * @return -1:未初始化
     */
    public int c2s_get_dev_firmware_info_fun(String cid, String user, String password) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new get_dev_firmware_info_thread(cid, user, password)).start();

        return 0;
    }

    public void setOnC2DScanWifiCallback(OnC2dScanWifiCallback wifiListCallback) {
        this.onC2DScanWifiCallback = wifiListCallback;
    }

    /**
     * c2d_scanWifiList_fun(扫描wifi列表)
     *
     * @param m_connector
     * @return -1:未初始化
     */
    public int c2d_scanWifiList_fun(long m_connector) {
        if (this.bInited == false) {
            return -1;
        }

        new Thread(new getWifiList_thread(m_connector)).start();

        return 0;
    }

    public void setOnC2dSetNetifCallback(OnC2dSetNetifCallback onC2dSetNetifCallback) {
        this.onC2dSetNetifCallback = onC2dSetNetifCallback;
    }

    public void setOnC2dGetNetifCallback(OnC2dGetNetifCallback onC2dGetNetifCallback) {
        this.onC2dGetNetifCallback = onC2dGetNetifCallback;
    }

    /**
     * c2d_setNetif_fun(设置网络接口)
     *
     * @param m_connector
     * @return -1:未初始化
     */
    public int c2d_setNetif_fun(long m_connector, item_netif item_netif) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new setNetif_thread(m_connector, item_netif)).start();

        return 0;
    }

    /**
     * c2d_getNetif_fun(获取网络接口)
     *
     * @param m_connector
     * @return -1:未初始化
     */
    public int c2d_getNetif_fun(long m_connector) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new getNetif_thread(m_connector)).start();

        return 0;
    }

    public void setOnC2dImageMirrorCallback(OnC2dImageMirrorCallback onC2dImageMirrorCallback) {
        this.onC2dImageMirrorCallback = onC2dImageMirrorCallback;
    }

    /**
     * c2d_getImageMirror_fun(获取对应通道上下翻转镜像)
     *
     * @param m_connector
     * @return -1:未初始化
     */
    public int c2d_getImageMirror_fun(long m_connector, int chl_id) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new getImageMirror_thread(m_connector, chl_id)).start();

        return 0;
    }

    /**
     * c2d_setImageMirror_fun(设置对应通道上下翻转镜像)
     *
     * @param m_connector
     * @return -1:未初始化
     */
    public int c2d_setImageMirror_fun(long m_connector, int chl_id, int param) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new setImageMirror_thread(m_connector, chl_id, param)).start();

        return 0;
    }

    public int switchAppStatus(int status) {
        return onvif_zxy.switchAppStatus(status);
    }

    /**
     * The UUID request is serialized to JSON with a default Gson, so only Gson's default field
     * naming and null handling apply. The call is synchronous and has no bInited check.
     */
    public int setPreConnectUUIDs(c2d_setPreConnectUUID c2d_setPreConnectUUID) {
        Gson gson = new GsonBuilder().create();
        String jsonString = gson.toJson(c2d_setPreConnectUUID);
        return onvif_zxy.setPreConnectUUIDs(jsonString);


    }


    public void setOnC2dTimeZoneCallback(OnC2dTimeZoneCallback onC2dTimeZoneCallback) {
        this.onC2dTimeZoneCallback = onC2dTimeZoneCallback;
    }

    /**
     * c2d_getTimeZone_fun(获取时区)
     *
     * @param m_connector
     * @return -1:未初始化
     */
    public int c2d_getTimeZone_fun(long m_connector) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new getTimeZone_thread(m_connector)).start();

        return 0;
    }

    /**
     * c2d_setTimeZone_fun(设置时区)
     *
     * @param m_connector
     * @param iOffset
     * @return -1:未初始化
     */
    public int c2d_setTimeZone_fun(long m_connector, int iOffset) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new setTimeZone_thread(m_connector, iOffset)).start();

        return 0;
    }

    /**
     * setup_smart is an output buffer filled by the native layer; the return value is the native
     * result code.
     */
    public int getSetupQrcode(String cid, String user, String password, String ssid, String ssidPassword, String ssidEncryption, byte[] setup_smart) {
        return onvif_zxy.getSetupQrcode(cid, user, password, ssid, ssidPassword, ssidEncryption, setup_smart);
    }

    public String getSetupQrcodeString(String cid, String token) {
        // The QR payload is cid, then the two-character separator "`|", then token. A cid that
        // itself contains "`|" makes the split on the reading side ambiguous.
        return cid + "`|" + token;
    }

    /**
     * c2s_login_fun(登录设备)
     *
     * @param cid
     *            :设备cid
     * @param token
     * @return -1:未初始化
     */
    public int c2s_login_fun(String cid, String token) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new login_thread(cid, token)).start();

        return 0;
    }

    public void SetOnC2sLoginCallback(OnC2sLoginCallback callback) {
        this.onC2sLoginCallback = callback;
    }

    public void SetOnC2dP2pStateCallback(OnC2dP2pStateCallback callback) {
        this.onC2dP2pStateCallback = callback;
    }

    public void setOnC2dFisheyeTypeCallback(OnC2dFisheyeTypeCallback onC2dFisheyeTypeCallback) {
        this.onC2dFisheyeTypeCallback = onC2dFisheyeTypeCallback;
    }

    /**
     * c2d_getFisheyeType_fun(获取鱼眼类型)
     *
     * @param m_connector
     * @return -1:未初始化
     */
    public int c2d_getFisheyeType_fun(long m_connector, int chl_id) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new getFisheyeType_thread(m_connector, chl_id)).start();

        return 0;
    }

    /**
     * c2d_setFisheyeType_fun(设置鱼眼类型)
     *
     * @param m_connector
     * @return -1:未初始化
     */
    public int c2d_setFisheyeType_fun(long m_connector, int chl_id, int param) {

        if (this.bInited == false) {
            return -1;
        }

        new Thread(new setFisheyeType_thread(m_connector, chl_id, param)).start();

        return 0;
    }


    /**
     * Logs at error level on every call, then returns the native handle from vvMp4Init, whose
     * meaning is defined by the native layer.
     */
    public long saveMp4Init(String str,int vtype){
        Log.e("DEBUG","saveMp4Init");
        return onvif_zxy.vvMp4Init(str, vtype);
    }

}
