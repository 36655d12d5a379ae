package vv.ppview;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import vv.android.params.CCommonParams;
import vv.jnilib.onviflib;
import vv.jnilib.pushlib;
import vv.tool.gsonclass.c2d_events;
import vv.tool.gsonclass.c2d_sensor_info;
import vv.tool.gsonclass.item_alarm_cfg;
import vv.tool.gsonclass.item_c2devents;
import vv.tool.gsonclass.item_sdcard_info;
import vv.tool.gsonclass.item_sensorinfo;

public class PpviewClientInterface {
    private static final String TAG;
    private onviflib onvif_zxy = onviflib.getInstance();
    private Lock pushlock=new ReentrantLock();

    private OnC2dSensorCallback onC2dSensorCallback=null;
    private OnC2sVVPushCallback onC2sVVPushCallback=null;
    String clientId="";
    private OnC2dCustomerCmdCallback onC2dCustomerCmdCallback=null;
    private OnC2dAlarmCfgCallback onC2dAlarmCfgCallback=null;
    private OnC2dLocalAlarmCallback onC2dLocalAlarmCallback=null;
    private OnC2dSDCardCallback onC2dSDCardCallback=null;
    private OnC2dUpgradeFirmwareCallback onC2dUpgradeFirmwareCallback=null;
    private OnC2dEventCallback onC2dEventCallback=null;

    /**
     * Runnable that performs push registration off the caller's thread; its fields are the
     * arguments captured when the task is created.
     */
    private class push_init_thread implements Runnable {

        int svr_port;
        private Context context;
        String svr_ip;
        String user;
        String push_key;
        String push_pass;
        push_init_thread(Context context,String svr_ip, int svr_port,String user,String push_key,String push_pass)  {
            this.context=context;
            this.svr_ip=svr_ip;
            this.svr_port = svr_port;
            this.user=user;
            this.push_key=push_key;
            this.push_pass=push_pass;
        }
        @Override
        public void run() {
            // The language sent to the push server is always "zh": the locale check below has an
            // empty body and never changes it.
            String language="zh";
            if(!Locale.getDefault().getLanguage().equals("zh")){
            }
            // clientId is written here, outside the lock, and is read by other code through the
            // package-private field; it stays "" until this runnable has run.
            clientId=getCid(context);
            pushlock.lock();
            Log.e("debug","push_init     "+clientId);
            // The push library is initialised while holding pushlock, so an init and an uninit
            // running on different threads never overlap; the callback also fires under the lock,
            // so a callback that starts another init or uninit and waits for it would block.
            int ret=pushlib.getInstance().pushInit(svr_ip, svr_port, 10,clientId, user,language, push_key,push_pass,60);
            if (onC2sVVPushCallback != null) {
                onC2sVVPushCallback.on_c2s_pushInitCallBack(ret);
            }
            // The lock is released only on the normal path; if pushInit or the callback throws,
            // pushlock stays held and every later init or uninit blocks.
            pushlock.unlock();
        }
    }

    public interface OnC2sVVPushCallback {
        void on_c2s_pushInitCallBack(int ret);
        void on_c2s_pushUnInitCallBack(int ret);
    }
    /**
     * Runnable that shuts down push delivery; its result reaches on_c2s_pushUnInitCallBack only
     * when a push callback is set.
     */
    private class push_uninit_thread implements Runnable {

        @Override
        public void run() {
            // Takes the same lock as init, so uninit waits for any init in progress to finish and
            // report before tearing down.
            pushlock.lock();
            int ret=pushlib.getInstance().pushUninit();
            if (onC2sVVPushCallback != null) {
                // a zero result from the push library is reported as success (200)
                if(ret==0){
                    ret=200;
                }
                onC2sVVPushCallback.on_c2s_pushUnInitCallBack(ret);
            }
            // As in init, an exception from pushUninit or the callback leaves pushlock held.
            pushlock.unlock();
        }
    }

    /**
     * Runnable that asks the device to save one event picture to the given path; the callback
     * fires on success and failure alike.
     */
    private class getEventPic_thread implements Runnable {

        private long m_connector;
        private String event_id;
        private int index;
        private String path;
        private int arm_enabled;
        getEventPic_thread(long m_connector,int arm_enabled,String event_id,int index,String path)  {
            this.m_connector=m_connector;
            this.event_id=event_id;
            this.index=index;
            this.path=path;
            this.arm_enabled=arm_enabled;
        }
        @Override
        public void run() {
            int ret=onvif_zxy.getEventPic(m_connector,arm_enabled,event_id,index,path);
            // Both branches make the same call, so the callback receives any result code, 200 or
            // not, together with the requested path and index.
            if(ret == 200/*HTTP_CODE_SUCCESS*/){
                if(onC2dEventCallback!=null){
                    onC2dEventCallback.on_c2d_getEventPicCallBack(ret,path,index);
                }
            }
            else{
                if(onC2dEventCallback!=null) onC2dEventCallback.on_c2d_getEventPicCallBack(ret,path,index);
            }
        }
    }

    /**
     * Runnable that fetches an event log as JSON and hands the parsed event list to the event
     * callback.
     */
    private class getEventLog_thread implements Runnable {

        private long m_connector;
        private int chl_id;
        private int enabled;
        getEventLog_thread(long m_connector,int chl_id,int enabled)  {
            this.m_connector=m_connector;
            this.enabled=enabled;
            this.chl_id=chl_id;
        }
        @Override
        public void run() {
            // The native call fills this buffer with JSON and reports the written length in
            // param.len; a 160 KiB buffer (1024*160 = 163840 bytes) is the most event-log text
            // that can come back.
            byte [] buf = new byte[1024*160];
            CCommonParams param = new CCommonParams();
            int ret=onvif_zxy.getEventLog( m_connector,chl_id,enabled,param,buf);
            if(ret == 200/*HTTP_CODE_SUCCESS*/){
                // Decodes with the platform default charset, so the bytes are read as UTF-8 on
                // Android.
                String str =new String(buf,0,param.len);
                if(onC2dEventCallback!=null){
                    Gson gson =new GsonBuilder().create();
                    Log.e("DEBUG",str);
                      c2d_events events1 =gson.fromJson(str, c2d_events.class);
                    // Gson returns null for empty input; in that case, and also when no event
                    // callback is set, the caller hears nothing, not even the success code.
                    if(events1==null) return;
                    onC2dEventCallback.on_c2d_getEventLogCallBack(ret,events1.events);
                }
            }
            else{
                // On failure the callback gets the error code with a null list, so listeners must
                // null-check the list before use.
                if(onC2dEventCallback!=null) onC2dEventCallback.on_c2d_getEventLogCallBack(ret,null);
            }
        }
    }

    public interface OnC2dEventCallback {
        void on_c2d_getEventLogCallBack(int ret, ArrayList<item_c2devents> chls);
        void on_c2d_getEventPicCallBack(int ret,String path,int index);
    }

    /**
     * Runnable that starts a firmware upgrade from the given URL and hash; only the final result
     * is reported here, progress methods of the interface are not called from this class.
     */
    private class c2d_UpgradeFirmware_fun implements Runnable {

        private long m_connector;
        private String m_url;
        private String m_hash;
        c2d_UpgradeFirmware_fun(long m_connector,String url,String hash)  {
            this.m_connector=m_connector;
            this.m_url=url;
            this.m_hash=hash;
        }
        @Override
        public void run() {
            int ret=onvif_zxy.upgradeFirmware(m_connector,m_url,m_hash);
            if(onC2dUpgradeFirmwareCallback!=null){
                onC2dUpgradeFirmwareCallback.on_c2d_UpgradeFirmwareCallBack(ret);
            }
        }
    }

    public interface OnC2dUpgradeFirmwareCallback {
        void on_c2d_UpgradeFirmwareCallBack(int ret);
        void on_c2d_UpgradeProgressCallBack(int percent);
        void on_c2d_DownloadResultCallBack(int result);
        void on_c2d_DownloadProgressCallBack(int percent);
    }
    /**
     * Runnable that formats the device SD card and reports the native result code unchanged.
     */
    private class formatSdcard_thread implements Runnable {

        private long m_connector;
        formatSdcard_thread(long m_connector)  {
            this.m_connector=m_connector;
        }
        @Override
        public void run() {
            int ret=onvif_zxy.formatSdcard(m_connector);
            if(onC2dSDCardCallback!=null){
                onC2dSDCardCallback.on_c2d_formatSdcardCallBack(ret);
            }
        }
    }
    /**
     * Runnable that reads SD-card info; on a non-200 result the callback receives the code with a
     * null info object.
     */
    private class getSDInfo_thread implements Runnable {

        private long m_connector;
        getSDInfo_thread(long m_connector)  {
            this.m_connector=m_connector;
        }
        @Override
        public void run() {
            // A 2 KiB buffer (1024*2 = 2048 bytes) bounds the SD-card info JSON.
            byte [] buf = new byte[1024*2];
            CCommonParams param = new CCommonParams();
            int ret=onvif_zxy.getSdcardInfo(m_connector,param,buf);
            if(ret == 200/*HTTP_CODE_SUCCESS*/){
                String str =new String(buf,0,param.len);
                if(onC2dSDCardCallback!=null){
                    Gson gson =new GsonBuilder().create();
                    item_sdcard_info sd_info =gson.fromJson(str, item_sdcard_info.class);
                    // A null parse result ends the task silently, with no callback.
                    if(sd_info==null) return;
                    onC2dSDCardCallback.on_c2d_getSdcardInfoCallBack(ret,sd_info);
                }
            }
            else{
                if(onC2dSDCardCallback!=null) onC2dSDCardCallback.on_c2d_getSdcardInfoCallBack(ret,null);
            }
        }
    }

    public interface OnC2dSDCardCallback {
        void on_c2d_formatSdcardProCallBack(int percent);
        void on_c2d_formatSdcardCallBack(int ret);
        void on_c2d_getSdcardInfoCallBack(int ret, item_sdcard_info info);
    }

    /**
     * Runnable that reads the arm status of one channel; the status value is delivered as the ret
     * argument.
     */
    private class getLocalAlarm_thread implements Runnable {

        private long m_connector;
        private int chl_id;

        public getLocalAlarm_thread(long m_connector, int chl_id) {
            this.m_connector = m_connector;
            this.chl_id = chl_id;
        }

        @Override
        public void run() {
            int ret=onvif_zxy.getArmStatus(m_connector,chl_id);
            if(onC2dLocalAlarmCallback!=null){
                onC2dLocalAlarmCallback.on_c2d_getLocalAlarmCallBack(ret);
            }
        }
    }
    /**
     * Runnable that sets the arm status; the requested state is echoed back to the callback
     * whether or not the device accepted it.
     */
    private class setLocalAlarm_thread implements Runnable {

        private long m_connector;
        private int chl_id;
        private int state;

        public setLocalAlarm_thread(long m_connector,int chl_id,int state) {
            this.m_connector = m_connector;
            this.state = state;
            this.chl_id = chl_id;
        }

        @Override
        public void run() {

            int ret=onvif_zxy.setArmStatus(m_connector,chl_id,state);
            if(onC2dLocalAlarmCallback!=null){
                onC2dLocalAlarmCallback.on_c2d_setLocalAlarmCallBack(ret,state);
            }
        }
    }
    public interface OnC2dLocalAlarmCallback {
        void on_c2d_setLocalAlarmCallBack(int ret, int status);
        void on_c2d_getLocalAlarmCallBack(int ret);
    }
    /**
     * Runnable that writes an alarm config for one channel.
     */
    private class setAlarmConfig_thread implements Runnable {

        private long m_connector;
        private int m_chl_id;
        private item_alarm_cfg m_cfg;

        public setAlarmConfig_thread(long m_connector,int m_chl_id,item_alarm_cfg cfg) {
            this.m_connector = m_connector;
            this.m_chl_id = m_chl_id;
            this.m_cfg = cfg;
        }

        @Override
        public void run() {
            // The config object is serialised to JSON before the native call; the original object,
            // not a parsed reply, is passed back to the callback.
            Gson gson =new GsonBuilder().create();
            String str=gson.toJson(m_cfg);
            Log.e("DEBUG","setAlarmConfig  "+str);
            int ret=onvif_zxy.setArmConfig(m_connector,m_chl_id,str);
            if(onC2dAlarmCfgCallback!=null){
                onC2dAlarmCfgCallback.on_c2d_setAlarmCfgCallBack(ret,m_cfg);
            }
        }
    }
    /**
     * Runnable that reads an alarm config for one channel into a 2048-byte buffer and parses it as
     * JSON.
     */
    private class getAlarmConfig_thread implements Runnable {

        private long m_connector;
        private int m_chl_id;

        getAlarmConfig_thread(long m_connector,int m_chl_id) {
            this.m_connector = m_connector;
            this.m_chl_id = m_chl_id;
        }

        @Override
        public void run() {
            byte [] buf = new byte[1024*2];
            CCommonParams param = new CCommonParams();
            int ret=onvif_zxy.getArmConfig( m_connector,m_chl_id,param,buf);
            if(ret == 200/*HTTP_CODE_SUCCESS*/){
                String str =new String(buf,0,param.len);
                Log.e("DEBUG","getAlarmConfig  "+str);
                if(onC2dAlarmCfgCallback!=null){
                    Gson gson =new GsonBuilder().create();
                    item_alarm_cfg cfg =gson.fromJson(str, item_alarm_cfg.class);
                    // Empty or unparseable-to-null JSON drops the result with no callback.
                    if(cfg==null) return;
                    onC2dAlarmCfgCallback.on_c2d_getAlarmCfgCallBack(ret,cfg);
                }
            }
            else{
                if(onC2dAlarmCfgCallback!=null) onC2dAlarmCfgCallback.on_c2d_getAlarmCfgCallBack(ret,null);
            }
        }
    }

    public interface OnC2dAlarmCfgCallback {
        void on_c2d_getAlarmCfgCallBack(int ret, item_alarm_cfg cfg);
        void on_c2d_setAlarmCfgCallBack(int ret, item_alarm_cfg cfg);
    }

    /**
     * Runnable that sends a raw command buffer; only the first len bytes are meant to be sent, and
     * the array is used as passed, not copied.
     */
    private class customerCmdSend_thread implements Runnable {

        private long m_connector;
        private byte[] buffer;
        private int len;
        public customerCmdSend_thread(long m_connector,byte[] buffer, int len) {
            this.m_connector = m_connector;
            this.buffer = buffer;
            this.len = len;
        }
        @Override
        public void run() {
            int ret=onvif_zxy.customerCmd(m_connector,buffer,len);
            if(onC2dCustomerCmdCallback!=null){
                onC2dCustomerCmdCallback.on_c2d_sendCallBack(ret);
            }
        }
    }

    public interface OnC2dCustomerCmdCallback {
        void on_c2d_sendCallBack(int ret);
    }

    /**
     * Runnable that switches a sensor sub-channel; all request values are echoed to the callback
     * with the result code.
     */
    private class extSensorRemoteControlSwitch_thread implements Runnable {

        private long m_connector;
        private int m_chl_id;
        private String m_sensor_id;
        private int m_sub_chl_id;
        private int m_status;

        extSensorRemoteControlSwitch_thread(long m_connector,int m_chl_id, String m_sensor_id,
                              int m_sub_chl_id, int m_status) {
            this.m_connector = m_connector;
            this.m_chl_id = m_chl_id;
            this.m_sensor_id = m_sensor_id;
            this.m_sub_chl_id = m_sub_chl_id;
            this.m_status = m_status;
        }

        @Override
        public void run() {
            int ret=onvif_zxy.extSensorRemoteControlSwitch(m_connector,m_chl_id,m_sensor_id,m_sub_chl_id,m_status);
            if(onC2dSensorCallback!=null){
                onC2dSensorCallback.on_c2d_extSensorRemoteControlSwitch(ret,m_chl_id,m_sensor_id,m_sub_chl_id,m_status);
            }
        }
    }

    /**
     * Runnable that renames a sensor sub-channel and sets its alarm linkage, echoing the request
     * to the callback.
     */
    private class extSensorSetSubChlInfo_thread implements Runnable {

        private long m_connector;
        private int m_chl_id;
        private String m_sensor_id;
        private int m_sub_chl_id;
        private String m_name;
        private int m_alarm_linkage;

        extSensorSetSubChlInfo_thread(long m_connector,int m_chl_id, String m_sensor_id,
                                            int m_sub_chl_id, String m_name,int m_alarm_linkage) {
            this.m_connector = m_connector;
            this.m_chl_id = m_chl_id;
            this.m_sensor_id = m_sensor_id;
            this.m_sub_chl_id = m_sub_chl_id;
            this.m_name = m_name;
            this.m_alarm_linkage = m_alarm_linkage;
        }

        @Override
        public void run() {
            int ret=onvif_zxy.extSensorSetSubChlInfo(m_connector,m_chl_id,m_sensor_id,m_sub_chl_id,m_name,m_alarm_linkage);
            if(onC2dSensorCallback!=null){
                onC2dSensorCallback.on_c2d_extSensorSetSubChlInfo(ret,m_chl_id,m_sensor_id,m_sub_chl_id,m_name,m_alarm_linkage);
            }
        }
    }

    /**
     * Runnable that writes a sensor's name, preset and alarm flag.
     */
    private class extSensorSetInfo_thread implements Runnable {

        private long m_connector;
        private item_sensorinfo m_sensorinfo;

        extSensorSetInfo_thread(long m_connector, item_sensorinfo sensor) {
            this.m_connector = m_connector;
            m_sensorinfo = sensor;
        }

        @Override
        public void run() {
            // m_sensorinfo must be non-null; its fields are read here on the worker thread, so
            // changes made after the task is queued are seen by the call.
            int ret=onvif_zxy.extSensorSetInfo(m_connector,
                    m_sensorinfo.chl_id, m_sensorinfo.sensor_id,
                    m_sensorinfo.name,m_sensorinfo.preset,m_sensorinfo.is_alarm);
            if(onC2dSensorCallback!=null){
                onC2dSensorCallback.on_c2d_extSensorSetInfo(ret,m_sensorinfo);
            }
        }
    }

    /**
     * Runnable that removes one sensor from a channel and echoes chl_id and sensor_id back.
     */
    private class extSensorRemove_thread implements Runnable {

        private long m_connector;
        private int m_chl_id;
        private String m_sensor_id;

        extSensorRemove_thread(long m_connector,int m_chl_id, String m_sensor_id) {
            this.m_connector = m_connector;
            this.m_chl_id = m_chl_id;
            this.m_sensor_id = m_sensor_id;
        }

        @Override
        public void run() {
            int ret=onvif_zxy.extSensorRemove(m_connector,m_chl_id,m_sensor_id);
            if(onC2dSensorCallback!=null){
                onC2dSensorCallback.on_c2d_extSensorRemove(ret,m_chl_id,m_sensor_id);
            }
        }
    }

    /**
     * Runnable that lists the sensors of a channel, filtered by sensor type.
     */
    private class extSensorGetList_thread implements Runnable {

        private long m_connector;
        private int m_chl_id;
        private int m_sensor_type;

        extSensorGetList_thread(long m_connector, int m_chl_id, int m_sensor_type) {
            this.m_connector = m_connector;
            this.m_chl_id = m_chl_id;
            this.m_sensor_type = m_sensor_type;
        }

        @Override
        public void run() {
            // 1024*240 = 245760 bytes is the largest sensor-list JSON that can be received.
            int max_size=1024*240;
            byte [] buf = new byte[max_size] ;
            CCommonParams param = new CCommonParams();
            int ret=onvif_zxy.extSensorGetList( m_connector,m_chl_id,m_sensor_type,param,buf);
            if(ret == 200/*HTTP_CODE_SUCCESS*/){
                String str =new String(buf,0,param.len);
                Log.e(TAG, "extSensorGetList  :"+str);
                if(onC2dSensorCallback!=null){
                    Gson gson =new GsonBuilder().create();
                    c2d_sensor_info sensors =gson.fromJson(str, c2d_sensor_info.class);
                    if(sensors==null) return;
                    onC2dSensorCallback.on_c2d_extSensorGetList(ret,sensors.sensors);
                }
            }
            else{
                if(onC2dSensorCallback!=null) onC2dSensorCallback.on_c2d_extSensorGetList(ret,null);
            }
        }
    }

    /**
     * Runnable that runs sensor matching on a channel and reports the matched sensors, or null
     * with the error code.
     */
    private class extSensorMatch_thread implements Runnable {

        private long m_connector;
        private int m_chl_id;

        extSensorMatch_thread(long m_connector,int m_chl_id) {
            this.m_connector = m_connector;
            this.m_chl_id = m_chl_id;
        }

        @Override
        public void run() {
            // Matching returns a shorter reply, bounded here at 4096 bytes.
            int max_size=1024*4;
            byte [] buf = new byte[max_size] ;
            CCommonParams param = new CCommonParams();
            int ret=onvif_zxy.extSensorMatch( m_connector,m_chl_id,param,buf);
            if(ret == 200){
                String str =new String(buf,0,param.len);
                if(onC2dSensorCallback!=null){
                    Gson gson =new GsonBuilder().create();
                    c2d_sensor_info sensors =gson.fromJson(str, c2d_sensor_info.class);
                    // A null parse result ends the task without any callback.
                    if(sensors==null) return;
                    onC2dSensorCallback.on_c2d_extSensorMatch(ret,sensors.sensors);
                }
            }
            else{
                if(onC2dSensorCallback!=null) onC2dSensorCallback.on_c2d_extSensorMatch(ret,null);
            }
        }
    }

    public interface OnC2dSensorCallback {
        void on_c2d_extSensorMatch(int ret, ArrayList<item_sensorinfo> sensors);
        void on_c2d_extSensorGetList(int ret, ArrayList<item_sensorinfo> sensors);
        void on_c2d_extSensorRemove(int ret, int chl_id,String sensor_id);
        void on_c2d_extSensorSetInfo(int ret, item_sensorinfo sensor_info);
        void on_c2d_extSensorSetSubChlInfo(int ret, int m_chl_id, String m_sensor_id,
                                             int m_sub_chl_id, String m_name,int m_alarm_linkage);
        void on_c2d_extSensorRemoteControlSwitch(int ret, int m_chl_id, String m_sensor_id,
                                                   int m_sub_chl_id, int m_status);
    }
}
