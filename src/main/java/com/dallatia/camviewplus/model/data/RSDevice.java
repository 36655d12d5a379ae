/*
 * Models one remote recorder or camera and its channels, from login to logout. login() creates an
 * RSConnection, and connection and alarm callbacks are queued to mHandler, which passes them to
 * processConnectionStatus and processAlarm. Those methods update observable fields that the UI can
 * bind to, along with the inherited channelList. A "success" status stores the login response
 * JSON, and updateDeviceInfos then derives the device type, name, push ID and channel count from
 * it, saves them through GreenDao and resizes the channel list. mConnection is shared state: while
 * it is null, queued messages are ignored. Every capability check reads bit fields from mLoginRsp
 * and returns false until a login has succeeded.
 */
package com.dallatia.camviewplus.model.data;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ProcessUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.RSConnection;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDefine.ConnectionType;
import com.dallatia.camviewplus.model.data.RSDefine.RSDeviceType;
import com.dallatia.camviewplus.model.data.RSDefine.RSPushType;
import com.dallatia.camviewplus.utils.ChannelUtils;
import com.dallatia.camviewplus.utils.ListUtils;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.StringUtils;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.sdkwrapper.callback.DeviceCallback;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A top-level (level 0) expandable list item whose children are the RSChannel objects in the
 * inherited channelList.
 */
public class RSDevice extends BaseDeviceExpandableItem<RSChannel> implements DeviceCallback {
    private static final String TAG = "RSDevice";

    /**
     * Display name given to the extra zero-channel entry that updateChannelObjs appends after the
     * regular channels.
     */
    private static final String ZIP_CHANNEL_NAME = "Zip Camera";

    /**
     * Changed only through setConnected, which also copies the new state to the channels.
     */
    public final ObservableBoolean isConnected = new ObservableBoolean();
    private DeviceModel model;
    private JSONObject mLoginRsp = null;  //登录成功状态返回的json
    /**
     * This is the ChannelNum from the login response, so it does not count the extra zero-channel
     * entry that may sit at the end of channelList.
     */
    private int mChannelNum;            //总通道数
    private int mAnalogChannelNum;      //模拟通道数
    private RSConnection mConnection;
    /**
     * Stays DVR until updateDeviceInfos decodes it from HighType. Several branches depend on it,
     * such as when the device counts as connected and whether a zero channel exists.
     */
    private RSDefine.RSDeviceType mDeviceType = RSDeviceType.DVR;
    /**
     * Replaced after each successful login by page-control bit 11.
     */
    private Boolean isSupportDoubleStreamRecord = true;
    /**
     * Holds the normal, P2P or relay mode the connection reports. login and logout reset it to
     * normal.
     */
    public final ObservableField<RSDefine.ConnectionType> mConnectionType = new ObservableField<>(RSDefine.ConnectionType.CONNECTION_NORMAL);
    /**
     * Holds localized status text chosen in processConnectionStatus and processAlarm.
     */
    public final ObservableField<String> mConnectionState = new ObservableField<>("");

    public final ObservableField<String> deviceNameObservable = new ObservableField<>("");
    public final ObservableField<Boolean> pushOnObservable = new ObservableField<>(false);
    public final ObservableField<Boolean> mAlarmSwitch = new ObservableField<>(false);
    public final ObservableField<Boolean> manualAlarmObservable = new ObservableField<>(false);

    private boolean isExpanded = false;
    public ObservableField<String> mMsgDevAllStatusReq = new ObservableField<>("");   //设备所有能力信息返回
    public ObservableField<String> mMsgDevParamChangeReport = new ObservableField<>(""); //设备参数变化报告
    public ObservableField<String> mMsgFtpUpgradeAlarm = new ObservableField<>(""); // 远程升级报警

    /**
     * Mirrored into every channel's isDevTalking by setDevTalkStatus.
     */
    public ObservableBoolean isDeviceTalkingState = new ObservableBoolean(false);

    /**
     * The two literals differ, so the comparison is false and the format is "Channel%02d". With i
     * + 1 = 3, updateChannelObjs produces "Channel03".
     */
    private static final String DEFAULT_CHANNEL_NAME = "com.zipvision.client".equals("com.unitedsecurity.alte") ? "Camera%02d" : "Channel%02d";
    /**
     * For the same reason this is "IP Channel%02d". MDVR IP channels are numbered from 1 after the
     * analog ones.
     */
    private static final String DEFAULT_IP_CHANNEL_NAME = "com.zipvision.client".equals("com.unitedsecurity.alte") ? "IP Camera%02d" : "IP Channel%02d";

    public RSDevice() {
    }

    /**
     * Goes through setModel, so the model must be non-null because its name and push flag are read
     * at once.
     */
    public RSDevice(DeviceModel deviceModel) {
        setModel(deviceModel);
    }

    public JSONObject getmLoginRsp() {
        return mLoginRsp;
    }

    public DeviceModel getModel() {
        return model;
    }

    /**
     * Copies the stored name into the observable. Only a pushOn value of 1 shows push as on, and
     * any other value shows it as off.
     */
    public void setModel(DeviceModel model) {
        this.model = model;
        deviceNameObservable.set(model.getDevName());
        pushOnObservable.set(model.getPushOn() == 1);
    }

    public int getChannelNum() {
        return mChannelNum;
    }

    public List<RSChannel> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<RSChannel> channelList) {
        this.channelList = channelList;
    }

    /**
     * Returns early when the state is unchanged, so repeated statuses leave the channels alone.
     * Going offline marks every channel offline. Going online marks channels online only for types
     * other than MDVR and NVR, whose per-channel status comes later from MsgRemoteCHStatusReq.
     */
    private void setConnected(boolean isConnected) {
        if (this.isConnected.get() == isConnected) {
            return;
        }
        this.isConnected.set(isConnected);
        for (RSChannel channel : channelList) {
            if (!isConnected) {
                channel.isOnline.set(false);
            } else {
                if (mDeviceType == RSDeviceType.MDVR || mDeviceType == RSDeviceType.NVR) {
                    continue;
                } else {
                    channel.isOnline.set(true);
                }
            }
        }
    }

    /**
     * Wraps the raw status JSON in a message with what = 0 so it is handled in mHandler rather
     * than in the caller of this callback.
     */
    @Override
    public void connction_callback_process(String info) {
        Message msg = new Message();
        msg.what = 0;
        msg.obj = info;
        mHandler.sendMessage(msg);
    }

    /**
     * Uses what = 1 and packs the message type and its JSON into a Bundle, because a Message
     * carries only one object.
     */
    @Override
    public void alarm_callback_process(String msgType, String alarmInfo) {
        Message msg = new Message();
        msg.what = 1;
        Bundle bundle = new Bundle();
        bundle.putString("type", msgType);
        bundle.putString("param", alarmInfo);
        msg.obj = bundle;
        mHandler.sendMessage(msg);
    }

    /**
     * The no-argument Handler constructor ties it to the Looper of the thread that creates this
     * RSDevice, so both process methods run there. A JSONException stops handling of that message
     * at the step that failed. Steps that already ran are not undone.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0: {
                    String connInfo = (String) msg.obj;
                    try {
                        processConnectionStatus(connInfo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 1: {
                    Bundle bundle = (Bundle) msg.obj;
                    String type = bundle.getString("type");
                    String param = bundle.getString("param");
                    try {
                        processAlarm(type, param);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public RSDeviceType getmDeviceType() {
        return mDeviceType;
    }


    /**
     * Does nothing and reports success when a connection object already exists. Fails right away
     * when the check on ProcessUtils.isMainProcess() is false. The result arrives later through
     * connction_callback_process.
     */
    public RSDefine.RSErrorCode login() {

        LogUtil.i(TAG, "[%s] called login", getModel().getAddress());
        if (!ProcessUtils.isMainProcess()) {
            return RSDefine.RSErrorCode.rs_fail;
        }


        if (mConnection != null) {
            return RSDefine.RSErrorCode.rs_success;
        }

        // Cleared before a new connection starts, so a P2P or relay mode from an earlier session
        // is not shown.
        setConnectionType(RSDefine.ConnectionType.CONNECTION_NORMAL);

        // mConnection must be set before the queued callbacks are handled, because both process
        // methods drop messages while it is null.
        mConnection = new RSConnection();
        try {

            LogUtil.i(TAG, "===>> [%s] startLogin", getModel().getAddress());

            return mConnection.startLogin(this);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_parse_json_error;
        }
    }

    /**
     * Can be called more than once. Without a connection it only resets the connection type and
     * still reports success.
     */
    public RSDefine.RSErrorCode logout() {

        LogUtil.i(TAG, "[%s] called logout", getModel().getAddress());

        if (mConnection != null) {

            LogUtil.i(TAG, "===>> [%s] logout devName: %s", getModel().getAddress(), deviceNameObservable.get());

            mConnection.startLogout();
            // Clearing the reference makes messages still waiting in mHandler be ignored once they
            // are handled.
            mConnection = null;

            setConnected(false);

            // Event type 0 with no payload marks a logout. In this class, type 1 marks a resized
            // channel list and type 2 a removed channel.
            sendDeviceEvent(0, null);
        }

        setConnectionType(RSDefine.ConnectionType.CONNECTION_NORMAL);

        return RSDefine.RSErrorCode.rs_success;
    }

    public ConnectionType getConnectionType() {
        return mConnectionType.get();
    }

    /**
     * Skips the set when the value is unchanged.
     */
    private void setConnectionType(RSDefine.ConnectionType connectionType) {
        if (mConnectionType.get() == connectionType) {
            return;
        }
        mConnectionType.set(connectionType);
    }

    /**
     * Parses the callback JSON and reads its "status" string. getString throws JSONException if
     * the field is missing, and mHandler catches that. Nothing happens once logout has cleared
     * mConnection.
     */
    private void processConnectionStatus(String connInfo) throws JSONException {

        if (mConnection == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject(connInfo);
        String typeString = jsonObject.getString("status");

        LogUtil.i(TAG, "[%s] processConnectionStatus, DevName: [%s], type: %s", getModel().getAddress(), model.getDevName(), typeString);

        // A local enum, visible only inside this method, that turns the device's free-text status
        // strings into cases the second switch can group.
        enum Status {
            success,
            connecting,
            ipFilter,
            userDisabled,
            forceChangePassword,
            forceCloseBrowser,
            close,
            unknownError,
            userLogined,
            userOrPasswordError,
            userNoRight,
            maxUser,
            forbiddenIp,
            p2pMode,
            relayMode,
        }

        Status status;
        // The strings must match the device text exactly, including spaces and spelling. For
        // example, "ip filter" maps to ipFilter.
        switch (typeString) {
            case "success":
                status = Status.success;
                break;
            case "connecting":
                status = Status.connecting;
                break;
            case "ip filter":
                status = Status.ipFilter;
                break;
            case "user disabled":
                status = Status.userDisabled;
                break;
            case "force change password":
                status = Status.forceChangePassword;
                break;
            case "force close brower":
                status = Status.forceCloseBrowser;
                break;
            case "close":
                status = Status.close;
                break;
            case "unknown error":
                status = Status.unknownError;
                break;
            case "user logined":
                status = Status.userLogined;
                break;
            case "user or password error":
                status = Status.userOrPasswordError;
                break;
            case "user no right":
                status = Status.userNoRight;
                break;
            case "max user":
                status = Status.maxUser;
                break;
            case "forbidden ip":
                status = Status.forbiddenIp;
                break;

            case "p2p mode":
                status = Status.p2pMode;
                break;
            case "relay mode":
                status = Status.relayMode;
                break;
            default:
                // unrecognized status: nothing to update
                return;
        }

        // Several in-progress or policy statuses share the generic "connecting" text.
        switch (status) {
            case connecting:
            case ipFilter:
            case userDisabled:
            case forceChangePassword:
            case forceCloseBrowser:
                mConnectionState.set(StringUtils.getStringByResId(R.string.SERVERLIST_CONNECTING));
                break;
            // Reads the full login response from the connection. updateDeviceInfos must run before
            // the type check below, because it is what sets mDeviceType. NVR and MDVR devices are
            // marked connected later, when MsgRemoteCHStatusReq arrives in processAlarm.
            case success: {
                String loginRsp = mConnection.getLoginRsp();
                mLoginRsp = new JSONObject(loginRsp);

                updateDeviceInfos();

                if (!(mDeviceType == RSDeviceType.NVR || mDeviceType == RSDeviceType.MDVR)) {
                    setConnected(true);
                    mConnectionState.set(StringUtils.getStringByResId(R.string.SERVERLIST_CONNECTED));
                }

                break;
            }
            case close:
                setConnected(false);
                mConnectionState.set(StringUtils.getStringByResId(R.string.SERVERLIST_CONNECT_CLOSE));
                break;
            case userLogined:
                mConnectionState.set(StringUtils.getStringByResId(R.string.SERVERLIST_CONNECT_LOGINED));
                break;
            case userNoRight:
                mConnectionState.set(StringUtils.getStringByResId(R.string.SERVERLIST_CONNECT_NO_PERMISSION));
                break;
            // The text is set before logout, which does not touch mConnectionState. Because logout
            // clears mConnection, later messages from this session are dropped.
            case userOrPasswordError:
                mConnectionState.set(StringUtils.getStringByResId(R.string.SERVERLIST_CONNECT_USER_ERROR));
                logout();
                break;
            case maxUser:
                mConnectionState.set(StringUtils.getStringByResId(R.string.SERVERLIST_CONNECT_USER_MAX));
                break;
            case forbiddenIp:
                mConnectionState.set(StringUtils.getStringByResId(R.string.SERVERLIST_CONNECT_IP_ILLEGAL));
                break;
            case unknownError:
                mConnectionState.set(StringUtils.getStringByResId(R.string.SERVERLIST_CONNECT_ERROR));
                break;
            // P2P and relay reports change only the connection type and leave the status text as
            // it was.
            case p2pMode:
                setConnectionType(RSDefine.ConnectionType.CONNECTION_P2P);
                break;
            case relayMode:
                setConnectionType(RSDefine.ConnectionType.CONNECTION_RELAY);
                break;
            default:
                break;
        }
    }

    /**
     * Sends each device message type to its own branch. Message types not listed are ignored, and
     * so is everything after logout. A JSONException from a malformed payload ends the branch that
     * is running.
     */
    private void processAlarm(String type, String param) throws JSONException {

        if (mConnection == null) {
            return;
        }

        switch (type) {
            // A JSON array indexed by channel number. For MDVR and NVR, its arrival is what marks
            // the device connected. Channels whose number is not below the array length are
            // skipped, so with 4 entries, channel 5 keeps its old info.
            case "MsgRemoteCHStatusReq": {
                JSONArray jsonArray = new JSONArray(param);
                int len = jsonArray.length();

                if (mDeviceType == RSDeviceType.MDVR || mDeviceType == RSDeviceType.NVR) {
                    setConnected(true);
                    mConnectionState.set(StringUtils.getStringByResId(R.string.SERVERLIST_CONNECTED));
                    for (RSChannel channel : channelList) {
                        if (channel.getModel().getChannelNO() < len) {
                            JSONObject jsonChlInfo = (JSONObject) jsonArray.get(channel.getModel().getChannelNO());
                            channel.setmChannelInfo(jsonChlInfo);
                            LogUtil.d(TAG, "processAlarm [%s] type: %s, channelNo: %d, param: %s", model.getAddress(), type, channel.getModel().getChannelNO(), jsonChlInfo.toString());
                        }
                    }
                } else {
                    LogUtil.d(TAG, "processAlarm [%s] type: %s, param: %s", model.getAddress(), type, StringUtils.replaceAllBlank(param));
                }

                break;
            }

            // Channel numbers at or above ChannelNum refer to the zero channel when it is
            // supported, and status 2 means it should be shown. The zero channel sits at list
            // index ChannelNum: with ChannelNum 8, the list has 9 entries and the zero channel is
            // at index 8.
            case "MsgDevStatReport": {//通道状态变化

                LogUtil.d(TAG, "processAlarm [%s] type: %s, param: %s", model.getAddress(), type, param);

                JSONObject jsonObject = new JSONObject(param);

                int channelNo = jsonObject.getInt("Channel");

                int channelNum = mLoginRsp.getInt("ChannelNum");
                if (isSupportZeroChannel() && channelNo >= channelNum) {
                    int status = jsonObject.getInt("Status");
                    LogUtil.d(TAG, "[%s] ===MsgDevStatReport status: %s, channelNo: %d", model.getAddress(), status, channelNo);
                    if (status == 2) {
                        RSChannel channel = channelList.get(channelNum);
                        if (null != channel) {
                            channel.isZeroChannel.set(true);
                            channel.isOnline.set(true);
                            channel.isShowZeroChannel.set(true);
                        }
                    } else {
                        if(channelNum >= channelList.size()){
                            break;
                        }
                        RSChannel channel = channelList.get(channelNum);
                        channel.isOnline.set(false);
                        channel.isZeroChannel.set(true);
                        channel.isShowZeroChannel.set(false);
                    }
                } else {
                    // Out-of-range channel numbers from the device are ignored.
                    if (channelNo >= 0 && channelNo < channelList.size()) {
                        RSChannel channel = channelList.get(channelNo);
                        channel.updateChannelInfo(jsonObject);
                    }
                }
                break;
            }

            // The raw JSON is published first so observers see it even if a later step throws.
            // AlarmSwitch is read with getInt, which throws when it is missing. zeroChSwitch is
            // read with optInt, so a missing key counts as 0 and hides the zero channel.
            case "MsgDevAllStatusReq": {

                LogUtil.d(TAG, "processAlarm [%s] type: %s, param: %s", model.getAddress(), type, StringUtils.replaceAllBlank(param));

                mMsgDevAllStatusReq.set(param);

                if (checkIsSupportAlarmSwitch()) {
                    JSONObject jsonObject = new JSONObject(param);
                    mAlarmSwitch.set(jsonObject.getInt("AlarmSwitch") == 1);
                }
                if (isSupportZeroChannel()) {
                    int zeroChSwitch = new JSONObject(param).optInt("zeroChSwitch");
                    int channelNum = mLoginRsp.getInt("ChannelNum");
                    if (zeroChSwitch == 2) {
                        if (!ListUtils.indexOutOfBound(channelList, channelNum)) {
                            RSChannel channel = channelList.get(channelNum);
                            channel.isZeroChannel.set(true);
                            channel.isOnline.set(true);
                            channel.isShowZeroChannel.set(true);
                        }
                    } else {
                        if (!ListUtils.indexOutOfBound(channelList, channelNum)) {
                            RSChannel channel = channelList.get(channelNum);
                            channel.isZeroChannel.set(true);
                            channel.isOnline.set(false);
                            channel.isShowZeroChannel.set(false);
                        }
                    }
                }

                // OutputNum must have at least one entry per list index, including the zero
                // channel. A shorter array makes getInt throw partway through, and the channels
                // already set keep their new values.
                if (isSupportAlarmManual()) {
                    JSONArray alarmOuts = new JSONObject(param).getJSONArray("OutputNum");
                    for (int i = 0; i < channelList.size(); i++) {
                        channelList.get(i).setOutPutNum(alarmOuts.getInt(i));
                    }
                }

                break;
            }

            // The raw JSON is stored for observers and is not parsed here.
            case "MsgFtpUpgradeAlarm":

                mMsgFtpUpgradeAlarm.set(param);
                break;

            case "MsgDevParamChangeReport":

                mMsgDevParamChangeReport.set(param);
                break;

            // Carries the flood-light and audio-alarm state for one channel.
            case "MsgDevPreviewChangeReport":

                updateFloodLightStatus(param);
                break;

            // optInt returns 0 when "chn" is missing, so such a message targets channel 0. An
            // empty or missing name changes nothing.
            case "MsgChNameChange": {
                JSONObject jsonObject = new JSONObject(param);
                int channelNO = jsonObject.optInt("chn");
                String chnName = jsonObject.optString("Name");

                LogUtil.d(TAG, "processAlarm [%s], type: MsgChNameChange, chn: %d, name: %s", model.getAddress(), channelNO, chnName);

                if (TextUtils.isEmpty(chnName)) {
                    break;
                }
                if (channelNO >= 0 && channelNO < channelList.size()) {
                    RSChannel channel = channelList.get(channelNO);
                    channel.updateChannelName(chnName);
                }

                break;
            }

            // optString gives an empty string when "Name" is missing, so that message is ignored.
            case "MsgDevNameChange": {
                JSONObject jsonObject = new JSONObject(param);
                String deviceName = jsonObject.optString("Name");
                LogUtil.d(TAG, "processAlarm [%s] type :MsgDevNameChange, name: %s", model.getAddress(), deviceName);
                if (TextUtils.isEmpty(deviceName)) {
                    break;
                }
                // A non-empty name is saved to the database when the device has a primary key, and
                // also copied into stored alarm records, matched by push ID.
                model.setDevName(deviceName);
                deviceNameObservable.set(deviceName);
                if (model.getPrimaryKey() != null) {
                    GreenDaoHelper.getDeviceModelDao().update(model);
                }

                AlarmInfoRepostiory.INSTANCE.updateDeviceNameOfAlarmInfo(model.getDevName(), model.getPushID());
                break;
            }

            // Each entry pairs a channel number ("ch") with its video-loss state. Entries with
            // channel numbers outside the list are skipped.
            case "MsgVLossAlarm": {
                if (null == param) {
                    break;
                }
                JSONArray jsonArray = new JSONArray(param);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    int channelNo = jsonObject.optInt("ch");
                    int status = jsonObject.optInt("state");

                    if (channelNo >= 0 && channelNo < channelList.size()) {
                        RSChannel channel = channelList.get(channelNo);
                        channel.updateVideoLossStatus(status);
                    }
                }

                break;
            }

            // getInt throws when "alarmSwitch" is missing, which leaves mAlarmSwitch unchanged.
            case "MsgCustomReportInfo": {
                JSONObject jsonObject = new JSONObject(param);
                int alarmSwitch = jsonObject.getInt("alarmSwitch");
                mAlarmSwitch.set(alarmSwitch == 1);
                break;
            }

            // Only an admin-user change on an IPC acts here. It shows the credentials-error text
            // and logs out, just as a "user or password error" status does.
            case "MsgAlarmJsonInfo": {
                LogUtil.d(TAG, "processAlarm [%s] type :MsgAlarmJsonInfo, name: %s", model.getAddress(), model.getDevName());
                if (null == param) {
                    break;
                }
                if (channelList.isEmpty()) {
                    break;
                }
                JSONObject jsonObject = new JSONObject(param);

                String mainType = jsonObject.optString("mainType");
                String subType = jsonObject.optString("subType");

                if ("userInfoAlarm".equals(mainType)) {
                    if ("adminUserInfoChange".equals(subType)) {
                        if (mDeviceType == RSDeviceType.IPC) {
                            mConnectionState.set(StringUtils.getStringByResId(R.string.SERVERLIST_CONNECT_USER_ERROR));
                            logout();
                        }
                    }
                }

                break;
            }

            default:
                break;
        }
    }

    /**
     * All three keys are required, and getInt throws if any is missing. A value of exactly 1
     * switches a flag on, and any other value switches it off.
     */
    private void updateFloodLightStatus(String param) throws JSONException {
        JSONObject jsonObject = new JSONObject(param);
        int channelNo = jsonObject.getInt("chn");
        int audioAlarm = jsonObject.getInt("AudioAlarmSwitch");
        int floodMode = jsonObject.getInt("FloodLightMode");

        if (channelNo >= 0 && channelNo < channelList.size()) {
            RSChannel channel = channelList.get(channelNo);

            if (floodMode == 1) {
                channel.isFloodLightOn.set(true);
            } else {
                channel.isFloodLightOn.set(false);
            }

            if (audioAlarm == 1) {
                channel.isFloodAlertOn.set(true);
            } else {
                channel.isFloodAlertOn.set(false);
            }
        }
    }


    /**
     * Order matters. mDeviceType must be set before updateChannelObjs, because that method and
     * isSupportZeroChannel read it.
     */
    private void updateDeviceInfos() throws JSONException {

        if (null == mLoginRsp) {
            return;
        }

        //update deviceType
        int highType = mLoginRsp.getInt("HighType");
        // Takes bits 8 to 11 of HighType. For example, 0x0312 shifted right by 8 is 0x03, and
        // masking with 0x0F leaves 3.
        mDeviceType = RSDeviceType.valueOf((highType >> 8) & 0x0F);

        model.setPushType(mLoginRsp.getInt("PushType"));
        model.setDevName(mLoginRsp.getString("DeviceName"));
        deviceNameObservable.set(model.getDevName());

        mAnalogChannelNum = mLoginRsp.getInt("AnalogChNum");

        // Cached here because isSupportDoubleStreamPlayback returns this field and does not read
        // the bits itself.
        isSupportDoubleStreamRecord = supportByPageControl(11);

        manualAlarmObservable.set(isSupportAlarmManual());

        // Saved only when the device has a primary key, which means it is a stored device. The
        // model is saved again once the push ID is known.
        if (model.getPrimaryKey() != null) {
            GreenDaoHelper.getDeviceModelDao().update(model);
        }

        mChannelNum = mLoginRsp.getInt("ChannelNum");
        updateChannelObjs(mChannelNum);

        boolean isPushInfoChanged = false;

        // The earlier ID is kept so a change can be detected after the new one is derived.
        String oldPushID = model.getPushID();
        // Baidu and DallaTia push use the MAC address as the ID, and GCM and Tutk use p2pId. Any
        // other push type keeps the stored ID.
        if (model.getPushType() == RSPushType.BaiDuPush.getValue()) {
            model.setPushID(mLoginRsp.getString("MacAddr"));
            LogUtil.i(TAG, "[%s] PushType: BaiDuPush", model.getAddress());
        } else if (model.getPushType() == RSPushType.GCMPush.getValue()) {
            model.setPushID(mLoginRsp.getString("p2pId"));
            LogUtil.i(TAG, "[%s] PushType: GCMPush", model.getAddress());
        } else if (model.getPushType() == RSPushType.DallaTiaPush.getValue()) {
            model.setPushID(mLoginRsp.getString("MacAddr"));
            LogUtil.i(TAG, "[%s] PushType: DallaTiaPush", model.getAddress());
        } else if (model.getPushType() == RSPushType.TutkPush.getValue()) {
            model.setPushID(mLoginRsp.getString("p2pId"));
            LogUtil.i(TAG, "[%s] PushType: TutkPush", model.getAddress());
        }

        if (model.getPrimaryKey() != null) {
            GreenDaoHelper.getDeviceModelDao().update(model);
        }

        // When a non-empty old ID differs from the new one, the old registration is closed with
        // open = 0. The block below then opens the new one even if push was off. Both are sticky
        // EventBus posts, and EventBus keeps only the latest sticky event of each class, so the
        // open request is what later subscribers receive.
        if (!TextUtils.isEmpty(oldPushID) && !oldPushID.equals(model.getPushID())) {

            isPushInfoChanged = true;

            Bundle bundle = new Bundle();
            bundle.putInt("PushType", model.getPushType());
            bundle.putString("pushID", oldPushID);
            bundle.putLong("PrimaryKey", model.getPrimaryKey());
            bundle.putInt("open", 0);

            EventBus.getDefault().postSticky(new ActionEvent(RSDefine.ActionEventType.ProcessDevicePush, bundle));
        }

        // Requests registration under the current ID when push is on or the ID has just changed.
        if (model.getPushOn() == 1 || isPushInfoChanged) {

            Bundle bundle = new Bundle();
            bundle.putInt("PushType", model.getPushType());
            bundle.putString("pushID", model.getPushID());
            bundle.putLong("PrimaryKey", model.getPrimaryKey());
            bundle.putInt("open", 1);

            EventBus.getDefault().postSticky(new ActionEvent(RSDefine.ActionEventType.ProcessDevicePush, bundle));
        }

        // Updates the stored alarm records that match the push ID, so they show the name from the
        // login response.
        AlarmInfoRepostiory.INSTANCE.updateDeviceNameOfAlarmInfo(model.getDevName(), model.getPushID());
    }

    /**
     * Posts a plain event, not a sticky one. It is built with or without a payload depending on
     * obj.
     */
    private void sendDeviceEvent(int type, Object obj) {

        RSDeviceEvent deviceEvent;
        if (obj != null) {
            deviceEvent = new RSDeviceEvent(type, this, obj);
        } else {
            deviceEvent = new RSDeviceEvent(type, this);
        }
        EventBus.getDefault().post(deviceEvent);
    }

    /**
     * The target size is ChannelNum, plus one when a zero channel is supported. An equal size
     * returns at once and posts no event. A larger list drops every channel numbered at or above
     * the target. A smaller one has new channels appended, numbered on from the current size.
     * After any change, event 1 is posted.
     */
    private void updateChannelObjs(int channelNum) throws JSONException {
        int zipChannelNum = mLoginRsp.getInt("ChannelNum");
        final boolean hasZipChannel = isSupportZeroChannel();
        if (hasZipChannel) {
            channelNum++;
        }
        LogUtil.d(TAG, "[%s] ======updateChannelObjs  channel num: %d   channel list size: %d", model.getAddress(), channelNum, channelList.size());

        if (channelList.size() == channelNum) {
            return;
        } else if (channelList.size() > channelNum) {
            // Entries are removed through the iterator so the list can be changed during the loop.
            // Each removed channel is announced with event 2 before it is deleted.
            Iterator<RSChannel> iterator = channelList.iterator();
            while (iterator.hasNext()) {
                RSChannel channel = iterator.next();

                if (channel.getModel().getChannelNO() >= channelNum) {
                    sendDeviceEvent(2, channel);

                    if (model.getPrimaryKey() != null) {
                        GreenDaoHelper.getChannelModelDao().delete(channel.getModel());
                    }
                    iterator.remove();
                }
            }
        } else {
            for (int i = channelList.size(); i < channelNum; i++) {

                // For an MDVR with 4 analog channels, index 2 is named "Channel03" and index 5 is
                // "IP Channel02". A zero-channel index is renamed to ZIP_CHANNEL_NAME below.
                String channelName = String.format(DEFAULT_CHANNEL_NAME, i + 1);
                if (mDeviceType == RSDeviceType.MDVR) {
                    if (i < mAnalogChannelNum) {
                        channelName = String.format(DEFAULT_CHANNEL_NAME, i + 1);
                    } else {
                        channelName = String.format(DEFAULT_IP_CHANNEL_NAME, i + 1 - mAnalogChannelNum);
                    }
                }
                if (hasZipChannel && i >= zipChannelNum) {
                    channelName = ZIP_CHANNEL_NAME;
                }

                final ChannelModel channelModel = new ChannelModel();
                channelModel.setChannelNO(i);
                channelModel.setChannelName(channelName);

                // The device key is set and the channel is saved only for a stored device.
                // Otherwise the channel lives only in memory.
                if (model.getPrimaryKey() != null) {
                    channelModel.setDeviceKey(model.getPrimaryKey());
                }

                RSChannel channel = new RSChannel(channelModel);
                channel.setmDevice(RSDevice.this);

                if (hasZipChannel && i >= zipChannelNum) {
                    channel.isZeroChannel.set(true);
                }
                if (model.getPrimaryKey() != null) {
                    GreenDaoHelper.getDaoSession().insert(channelModel);
                }
                this.channelList.add(channel);
            }
        }

        sendDeviceEvent(1, null);
    }

    /*****************************************各种功能判断****************************************************************/

    public int getAnalogChannelNum() {
        return mAnalogChannelNum;
    }

    public RSConnection getmConnection() {
        return mConnection;
    }

    /**
     * A linear search that returns null when no channel has that key.
     */
    public RSChannel getChannelByPrimaryKey(long channelKey) {
        for (RSChannel channel : channelList) {
            if (channel.getModel().getPrimaryKey() == channelKey) {
                return channel;
            }
        }
        return null;
    }

    /**
     * Matches the stored channel number, not the list position.
     */
    public RSChannel getChannelByNo(int channelNo) {
        for (RSChannel channel : channelList) {
            if (channel.getModel().getChannelNO() == channelNo) {
                return channel;
            }
        }
        return null;
    }

    /**
     * Returns 0 when there is no login response yet and -1 when AlarmOutNum is missing from it.
     */
    public int getAlarmOutNum() {

        int alarmOutNums = 0;
        if (null != mLoginRsp) {
            try {
                alarmOutNums = mLoginRsp.getInt("AlarmOutNum");
            } catch (JSONException e) {
                e.printStackTrace();
                alarmOutNums = -1;
            }
        }
        return alarmOutNums;
    }

    /**
     * Sets the device-level flag and copies it to every channel.
     */
    public void setDevTalkStatus(boolean talkStatus) {
        isDeviceTalkingState.set(talkStatus);
        for (RSChannel channel : channelList) {
            channel.isDevTalking.set(talkStatus);
        }
    }

    public boolean isSupportDoubleStreamPlayback() {
        return isSupportDoubleStreamRecord;
    }

    /**
     * Rebuilds the array in list order from each channel's stored info, leaving out the zero
     * channel.
     */
    public JSONArray getMsgRemoteCHStatusReq() {
        JSONArray jsonArray = new JSONArray();

        for (RSChannel channel : ChannelUtils.getChannelListNoZero(channelList)) {
            jsonArray.put(channel.getmChannelInfo());
        }
        return jsonArray;
    }

    public String getMsgDevAllStatusReq() {
        return mMsgDevAllStatusReq.get();
    }

    /**
     * Requires a live connection and tests bit 3 of ControlBit2. For example, ControlBit2 = 8
     * gives true.
     */
    public boolean isWirelessDevice() {
        if (!isConnected.get()) {
            return false;
        }
        if (mLoginRsp == null) {
            return false;
        } else {
            long controlBit2 = mLoginRsp.optLong("ControlBit2");
            return ((controlBit2 >> 3) & 0x1) != 0;
        }
    }

    public boolean isLiteosWirelessDevice() {
        if (!isConnected.get()) {
            return false;
        }
        return supportByControlBitArray(43);
    }

    /**
     * True as soon as any channel supports flood light.
     */
    public boolean checkChannelSupportFloodLight() {
        for (RSChannel rsChannel : channelList) {
            if (rsChannel.isSupportFloodLight()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both page-control bits 3 and 5 must be set.
     */
    public boolean checkIsSupportIntellect() {
        return supportByPageControl(3) && supportByPageControl(5);
    }

    public boolean checkIsSupportThumbnail() {
        return supportByPageControl2(4);
    }

    /**
     * The product must enable smart home. After that, bit 3 of ControlBit decides.
     */
    public boolean isSupportGoogleHome() {
        if (!ProductSelector.currentProduct.isEnableSmartHome()) {
            return false;
        }
        if (mLoginRsp != null) {
            long controlBit = mLoginRsp.optLong("ControlBit");
            return ((controlBit >> 3) & 0x1) == 1;
        }
        return false;
    }

    public boolean isSupportGoogleSmartHome() {
        if (!ProductSelector.currentProduct.isEnableSmartHome()) {
            return false;
        }
        return supportByControlBitArray(56);
    }

    public boolean isSupportAwsSmartHome() {
        if (!ProductSelector.currentProduct.isEnableSmartHome()) {
            return false;
        }
        return supportByControlBitArray(57);
    }

    /**
     * True when any of the three smart-home checks passes. Each check applies the product flag
     * first.
     */
    public boolean isSupportSmartHome() {
        return isSupportGoogleHome() || isSupportAwsSmartHome() || isSupportGoogleSmartHome();
    }

    public boolean checkIsSupportFaceParameter() {
        if (!ProductSelector.currentProduct.isSupportIntelligence()) {
            return false;
        }
        return supportByControlBitArray(7);
    }

    public boolean checkIsSupportFaceObjectsSearch() {
        if (!ProductSelector.currentProduct.isSupportIntelligence()) {
            return false;
        }
        return supportByControlBitArray(32);
    }

    public boolean checkIsSupportPushJsonParameter() {
        return supportByControlBitArray(13);
    }

    public boolean checkIsSupportAlarmSchedule() {
        return supportByControlBitArray(15);
    }

    /**
     * Also read while handling MsgDevAllStatusReq to decide whether AlarmSwitch is present.
     */
    public boolean checkIsSupportAlarmSwitch() {
        if (!ProductSelector.currentProduct.enableAlarmSwitch()) {
            return false;
        }
        return supportByControlBitArray(60);
    }

    public boolean checkIsAIAlarmoutNormal() {
        return supportByControlBitArray(93);
    }

    /**
     * Expansion state lives only in memory and resets for each new RSDevice.
     */
    @Override
    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.isExpanded = expanded;
    }

    @Override
    public int getLevel() {
        return RSDefine.ExpandableLevel.EXPAND_LEVEL_0.ordinal();
    }

    /**
     * For an IPC with array bit 102 set, talk depends on TalkMode being 0. Without that bit, it
     * needs DualtalkShowTag 1 and no flood-light channel. Other device types use DualtalkShowTag
     * alone. A disconnected device or one with no login response never supports talk.
     */
    public boolean isSupportDeviceTalk() {
        if (!isConnected.get()) {
            return false;
        }
        if (mLoginRsp == null) {
            return false;
        }
        int dualtalkShowTag = mLoginRsp.optInt("DualtalkShowTag");
        if (getmDeviceType() == RSDeviceType.IPC) {
            int talkMode = mLoginRsp.optInt("TalkMode");
            if (!supportByControlBitArray(102)) {
                if (dualtalkShowTag == 1) {
                    return !checkChannelSupportFloodLight();
                }
                return false;
            } else {
                return talkMode == 0;
            }
        } else {
            return dualtalkShowTag == 1;
        }
    }

    /**
     * Tests one bit of UserSetRight. For example, a value of 5 (binary 101) grants bits 0 and 2
     * and denies bit 1.
     */
    public boolean hasPermission(int bit) {
        if (!isConnected.get()) {
            return false;
        }
        if (mLoginRsp == null) {
            return false;
        }
        long userSetRight = mLoginRsp.optLong("UserSetRight");
        return ((userSetRight >> bit) & 0x1) == 1;
    }

    /**
     * True only for an address without a dot that starts with "RSV", is not 20 characters long,
     * and is currently relayed. The length check first keeps substring from failing on short
     * addresses.
     */
    public boolean isNeedRelayLimited() {
        String address = model.getAddress();
        if (address.length() < 3) {
            return false;
        }
        if (address.contains(".")) {
            return false;
        }
        if (address.substring(0, 3).equals("RSV") && address.length() != 20 && mConnectionType.get() == ConnectionType.CONNECTION_RELAY) {
            return true;
        }
        return false;
    }

    /**
     * Needs a connection and RemoteFtpUpgradeSupport equal to 1. A missing key leaves -1, which
     * gives false.
     */
    public boolean isSupportFTPUpdate() {
        int value = -1;
        if (getmLoginRsp() != null && isConnected.get()) {
            try {
                value = getmLoginRsp().getInt("RemoteFtpUpgradeSupport");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return value == 1;
    }

    /**
     * True when AlarmOutNum is positive. Unlike most checks here, it does not require isConnected.
     */
    public boolean isSupportIOAlarm(){
        if (getmLoginRsp() != null) {
            try {
                int alarmnum = getmLoginRsp().getInt("AlarmOutNum");
                if (alarmnum > 0) {
                    return true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Never true for an IPC. For other types, ZeroChFlag must be 1, and a missing key counts as 0.
     */
    public boolean isSupportZeroChannel() {
        if (null == mLoginRsp) {
            return false;
        }

        if (RSDeviceType.IPC.equals(mDeviceType)) {
            return false;
        }
        int zeroChFlag = mLoginRsp.optInt("ZeroChFlag");
        return zeroChFlag == 1;
    }

    public boolean checkIsSupportCouldActive() {
        return supportByControlBitArray(33);
    }

    public boolean isSupportG726() {
        return supportByControlBitArray(126);
    }

    public boolean isSupportPersonDetection() {
        return supportByControlBitArray(139);
    }

    public boolean isSupportAIPerimeterAndTripwire() {
        return supportByControlBitArray(91);
    }

    public boolean isShowAIAlgorithm() {
        return supportByControlBitArray(120);
    }

    public boolean isSupportAlarmManual() {
        if (!ProductSelector.currentProduct.enableManualAlarm()) {
            return false;
        }
        return supportByControlBitArray(68);
    }

    public boolean isSupportPIR() {
        return supportByPageControl2(12);
    }

    /**
     * Tests one bit of PageControl. For example, 0x28 (binary 101000) has bits 3 and 5 set, which
     * is what checkIsSupportIntellect needs.
     */
    public boolean supportByPageControl(int bit) {
        if (mLoginRsp != null) {
            long pageControl = mLoginRsp.optLong("PageControl");
            return ((pageControl >> bit) & 0x1) == 1;
        }
        return false;
    }

    /**
     * Works the same way as supportByPageControl, but on the PageControl2 field.
     */
    public boolean supportByPageControl2(int bit) {
        if (mLoginRsp != null) {
            long pageControl = mLoginRsp.optLong("PageControl2");
            return ((pageControl >> bit) & 0x1) == 1;
        }
        return false;
    }

    /**
     * The array holds 32-bit words. Bit 43 lives in word 43 / 32 = 1 at shift 43 % 32 = 11, so a
     * word-1 value of 2048 makes it true. A missing array gives false, and so does a missing word,
     * because optInt returns 0.
     */
    public boolean supportByControlBitArray(int bit) {
        if (mLoginRsp != null) {
            JSONArray controlBitArray = mLoginRsp.optJSONArray("ControlBitArray");
            if (controlBitArray == null) {
                return false;
            }
            int value = controlBitArray.optInt(bit / 32);
            return ((value >> (bit % 32)) & 1) == 1;
        }
        return false;
    }
}
