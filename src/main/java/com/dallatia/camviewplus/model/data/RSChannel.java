/*
 * Holds the app-side state of one device channel: its persisted ChannelModel, the owning RSDevice,
 * and a JSON status object sent by the device, and exposes data-binding observables for the UI.
 * setmChannelInfo, updateChannelInfo and updateVideoLossStatus derive isOnline and isSleep from
 * that JSON. setmDevice subscribes to the device's name and connection-type observables so the
 * combined display name stays current. The capability and permission queries combine
 * ProductSelector product flags, the device's login response JSON and per-channel
 * Abilities/AbilitiesEx bit masks, branching on device type; the constructor needs a non-null
 * model, and setmDevice must run before channel info is set or most queries are called, because
 * they dereference mDevice.
 */
package com.dallatia.camviewplus.model.data;

import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.RSDefine.RSDeviceType;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseObservable so binding layouts can observe it, and implements MultiItemEntity so an
 * expandable list adapter can place it as a level-one row (see getItemType).
 */
public class RSChannel extends BaseObservable implements MultiItemEntity {
    /**
     * Owning device, assigned only through setmDevice, which also moves the property callbacks;
     * nearly every capability check reads its type and login response.
     */
    private RSDevice mDevice;
    private ChannelModel model;
    /**
     * Per-channel status JSON. Keys read here include CurChnState, VLossState, Abilities,
     * AbilitiesEx, LowType, HighType, chnName_EX and u8WirelessIpcType; it stays null until
     * setmChannelInfo is given an object, and most queries return false while it is null.
     */
    private JSONObject mChannelInfo;
    /**
     * Written by setmChannelInfo, updateChannelInfo and updateVideoLossStatus; many capability
     * checks return false while it is false.
     */
    public final ObservableBoolean isOnline = new ObservableBoolean(false);
    public final ObservableBoolean isPreviewPlaying = new ObservableBoolean(false);
    public final ObservableBoolean isPlaybackPlaying = new ObservableBoolean(false);
    public final ObservableBoolean isRecording = new ObservableBoolean(false);
    public final ObservableField<String> channelNameObservable = new ObservableField<>("");
    /**
     * Holds "device name - channel name" plus an optional connection suffix, rebuilt by
     * updateDevchName.
     */
    public final ObservableField<String> devchnNameObservable = new ObservableField<>("");
    public final ObservableBoolean isFloodLightOn = new ObservableBoolean(false);//是否开启补光灯
    public final ObservableBoolean isFloodAlertOn = new ObservableBoolean(false);//是否开启警灯
    public final ObservableBoolean isSleep = new ObservableBoolean(false);
    /**
     * Starts as MobileStream; nothing in this class changes it.
     */
    public final ObservableField<StreamType> streamTypeObservable = new ObservableField<>(StreamType.MobileStream);
    public final ObservableBoolean isDevTalking = new ObservableBoolean(false);
    //添加0通道标志
    public final ObservableBoolean isZeroChannel = new ObservableBoolean(false);
    //是否显示默认通道，设备树0通道
    public final ObservableBoolean isShowZeroChannel = new ObservableBoolean(false);
    /**
     * Plain flag with a getter and setter; no logic in this class reads it.
     */
    private boolean isChangePageStopVideo;

    private int outPutNum;

    /**
     * Delegates to setModel so the channel name observable is filled at once; model must be
     * non-null because setModel calls getChannelName on it.
     */
    public RSChannel(ChannelModel model) {
        super();
        setModel(model);
    }

    public RSDevice getmDevice() {
        return mDevice;
    }

    public void setmDevice(RSDevice mDevice) {
        // Passing the current device (or null twice) returns early, so callbacks are never
        // registered twice on the same observables.
        if (this.mDevice == mDevice) {
            return;
        }

        // Unregisters from the previous device first; otherwise that device's name or connection
        // changes would keep rewriting this channel's display name and keep this channel
        // referenced from it.
        if (this.mDevice != null) {
            this.mDevice.deviceNameObservable.removeOnPropertyChangedCallback(mDeviceStatusChangeCallback);
            this.mDevice.mConnectionType.removeOnPropertyChangedCallback(mDeviceStatusChangeCallback);
        }

        this.mDevice = mDevice;

        // Clearing the device leaves devchnNameObservable at its last computed text.
        if (this.mDevice == null) {
            return;
        }
        // Computes the name now, because the callback fires only on later changes.
        updateDevchName();
        this.mDevice.deviceNameObservable.addOnPropertyChangedCallback(mDeviceStatusChangeCallback);
        this.mDevice.mConnectionType.addOnPropertyChangedCallback(mDeviceStatusChangeCallback);
    }

    /**
     * Requires mDevice to be non-null. Example: device name "Home", channel name "CH1" and a P2P
     * connection give "Home - CH1[P2P]"; a relay connection adds "[RLY]" only when the current
     * product enables relay mode, and any other connection type gets no suffix.
     */
    private void updateDevchName() {
        String suffix = "";
        if (mDevice.mConnectionType.get() == RSDefine.ConnectionType.CONNECTION_P2P) {
            suffix = "[P2P]";
        } else if (mDevice.mConnectionType.get() == RSDefine.ConnectionType.CONNECTION_RELAY && ProductSelector.currentProduct.isEnableRelayMode()) {
            suffix = "[RLY]";
        }
        devchnNameObservable.set(mDevice.deviceNameObservable.get() + " - " + channelNameObservable.get() + suffix);
    }

    public ChannelModel getModel() {
        return model;
    }

    /**
     * Replaces the model and copies its name into the observable; devchnNameObservable is not
     * rebuilt here.
     */
    public void setModel(ChannelModel model) {
        this.model = model;
        channelNameObservable.set(model.getChannelName());
    }

    public JSONObject getmChannelInfo() {
        return mChannelInfo;
    }

    public int getOutPutNum() {
        return outPutNum;
    }

    public void setOutPutNum(int outPutNum) {
        this.outPutNum = outPutNum;
    }

    /**
     * Stores the object, then derives the online and sleep flags; a non-null object requires
     * mDevice and model to be set. Passing null only clears the stored info and leaves every flag
     * unchanged.
     */
    public void setmChannelInfo(JSONObject mChannelInfo) throws JSONException {
        this.mChannelInfo = mChannelInfo;

        if (this.mChannelInfo == null) {
            return;
        }

        // Analog MDVR channels are those numbered below the device's analog count. Such a channel
        // is online only when CurChnState is 2 or 6 and VLossState is 0, and isSleep is not
        // touched. Example: analog count 4, channel 2, CurChnState 2, VLossState 1 gives offline;
        // a missing VLossState reads as 0 and counts as normal.
        if (mDevice.getmDeviceType() == RSDeviceType.MDVR && model.getChannelNO() < mDevice.getAnalogChannelNum()) {
            //判断模拟通道是否在线
            if (isChannelOnline()) {
                int vlosState = mChannelInfo.optInt("VLossState"); // 0正常
                isOnline.set(vlosState == 0);
            } else {
                isOnline.set(false);
            }
        } else {
            // For all other channels, state 6 means online but asleep, state 2 means online and
            // awake, and any other state clears both flags.
            if (isChannelOnline()) {
                isOnline.set(true);
                if (this.mChannelInfo.getInt("CurChnState") == 6) {
                    //休眠
                    isSleep.set(true);
                } else {
                    isSleep.set(false);
                }
            } else {
                isOnline.set(false);
                isSleep.set(false);
            }
        }

        // optString yields an empty string for a missing key, so the stored name is kept; a
        // non-empty value replaces it and is written to the database through updateChannelName.
        String exName = this.mChannelInfo.optString("chnName_EX");
        if (exName != null && !exName.isEmpty()) {
            updateChannelName(exName);
        }
    }

    /**
     * A missing CurChnState reads as 0 through optInt, so a channel without the key counts as
     * offline.
     */
    private boolean isChannelOnline() {
        return (mChannelInfo.optInt("CurChnState") == 2 || mChannelInfo.optInt("CurChnState") == 6);
    }

    /**
     * Merges a pushed status into the stored JSON (Status is stored as CurChnState), then
     * recomputes the flags the same way as the non-analog branch of setmChannelInfo, with no
     * VLossState check even for analog MDVR channels. Nothing happens until channel info has been
     * set.
     */
    public void updateChannelInfo(JSONObject desc) throws JSONException {
        if (mChannelInfo != null) {
            // getInt throws JSONException when desc lacks Status or ProtocolType; because
            // CurChnState is written before ProtocolType is read, a missing ProtocolType leaves
            // the new state stored but the flags not recomputed. Abilities and AbilitiesEx fall
            // back to 0 when absent.
            mChannelInfo.put("CurChnState", desc.getInt("Status"));
            mChannelInfo.put("ProtocolType", desc.getInt("ProtocolType"));
            mChannelInfo.put("Abilities", desc.optLong("Abilities"));
            mChannelInfo.put("AbilitiesEx", desc.optInt("AbilitiesEx"));
            if (isChannelOnline()) {
                isOnline.set(true);
                if (this.mChannelInfo.getInt("CurChnState") == 6) {
                    //休眠
                    isSleep.set(true);
                } else {
                    isSleep.set(false);
                }
            } else {
                isOnline.set(false);
                isSleep.set(false);
            }
        }
    }

    /**
     * Always stores the value for later reads such as isChannelVideoLoss, but recomputes isOnline
     * only for analog MDVR channels; other channels keep their current flag.
     */
    public void updateVideoLossStatus(int status) throws JSONException {
        if (mChannelInfo == null) {
            return;
        }
        //0 正常 1异常
        mChannelInfo.put("VLossState", status);
        if (mDevice.getmDeviceType() == RSDeviceType.MDVR && model.getChannelNO() < mDevice.getAnalogChannelNum()) {
            isOnline.set(mChannelInfo.optInt("VLossState") == 0);
        }
    }

    /**
     * Runs synchronously: observable, model, display name, then a database update of the model
     * through the GreenDao channel DAO. It needs mDevice set because updateDevchName dereferences
     * it.
     */
    public void updateChannelName(String name) {
        channelNameObservable.set(name);
        model.setChannelName(name);
        updateDevchName();
        //Update to DB
        GreenDaoHelper.getChannelModelDao().update(model);
    }

    /**
     * 获取支持的码流类型
     */
    public List<StreamType> getSupportStreams() {
        // Order of the result follows the branch taken; for NVR or MDVR digital channels the list
        // can be empty when channel info is missing or no ability bit matches.
        List<StreamType> streamTypes = new ArrayList<>();
        if (mDevice.getmDeviceType() == RSDeviceType.NVR || mDevice.getmDeviceType() == RSDeviceType.MDVR) {
            //定制nvr：如果是模拟通道，直接屏蔽移动码流
            if (mDevice.getmDeviceType() == RSDeviceType.MDVR && model.getChannelNO() < mDevice.getAnalogChannelNum()) {
                streamTypes.add(StreamType.MainStream);
                streamTypes.add(StreamType.SubStream);
                return streamTypes;
            }

            // Each StreamType's ordinal selects one bit of Abilities, and matches are added in
            // enum declaration order. Example: Abilities 5 (binary 101) selects the types at
            // ordinals 0 and 2.
            if (mChannelInfo != null) {
                long abilities = mChannelInfo.optLong("Abilities");
                for (StreamType liveStream : StreamType.values()) {
                    long streamIndex = 1 << liveStream.ordinal();
                    if ((abilities & streamIndex) == streamIndex) {
                        streamTypes.add(liveStream);
                    }
                }
            }
        } else if (mDevice.getmDeviceType() == RSDeviceType.IPC) {
            streamTypes.add(StreamType.MainStream);
            streamTypes.add(StreamType.SubStream);
            // Without a login response, only main and sub stream are returned. Example:
            // PageControl2 64 has bit 6 set, so MobileStream is left out; PageControl2 0 adds it.
            if (mDevice.getmLoginRsp() != null) {
                //if PageControl2 bit6 == 0 , mobilestream setting page shall be showed....  1 means mobile stream is not supported
                long pageControl2 = mDevice.getmLoginRsp().optLong("PageControl2");
                boolean isSupportMobileStream = ((pageControl2 >> 6) & 1) == 0;
                if (isSupportMobileStream) {
                    streamTypes.add(StreamType.MobileStream);
                }
            }
        } else {
            // DVR and any other device type get main and sub stream only.
            streamTypes.add(StreamType.MainStream);
            streamTypes.add(StreamType.SubStream);
        }
        return streamTypes;
    }

    /**
     * 是否支持自定义码流
     */
    public boolean isSupportCustomStream() {

        // Gates are checked in order and the first failure returns false: product flag, zero
        // channel, wireless device, then per-type checks (NVR and MDVR need channel info, DVR is
        // always refused), and finally the user right bit; IPC skips the per-type checks.
        if (!ProductSelector.currentProduct.isSupportLiveResolutionSetting()) {
            return false;
        }

        if (isZeroChannel.get()) {
            return false;
        }

        // 扩展设备不支持码流配置
        if (mDevice.isWirelessDevice()) {
            return false;
        }

        if (mDevice.getmDeviceType() == RSDeviceType.NVR || mDevice.getmDeviceType() == RSDeviceType.MDVR) {
            if (mChannelInfo == null) {
                return false;
            }

            int lowType = mChannelInfo.optInt("LowType");
            int highType = mChannelInfo.optInt("HighType");

            // Only this exact HighType/LowType pair is excluded; both fields read as 0 when
            // absent, so missing keys never match it.
            if (highType == 0x52530305 && lowType == 0x02120105) {
                return false;
            }
        } else if (mDevice.getmDeviceType() == RSDeviceType.DVR) {
            // DVR 不支持自定义码流
            return false;
        }

        // 用户权限控制位
        boolean userSetRight = mDevice.getmLoginRsp() != null && (mDevice.getmLoginRsp().optLong("UserSetRight") & 1) == 1;
        // Bit 0 of UserSetRight decides. Example: 3 allows and 2 refuses; a missing login response
        // also refuses.
        if (!userSetRight) {
            return false;
        }

        return true;
    }

    public boolean isChangePageStopVideo() {
        return isChangePageStopVideo;
    }

    public void setChangePageStopVideo(boolean changePageStopVideo) {
        isChangePageStopVideo = changePageStopVideo;
    }

    /**
     * Joins the device model's primary key and this channel model's primary key with a comma, for
     * example "12,34"; requires mDevice.
     */
    public String getDeviceKeyAndChannelKey() {
        return mDevice.getModel().getPrimaryKey() + "," + getModel().getPrimaryKey();
    }

    /**
     * Only rebuilds the display name; no selection state is stored.
     */
    public void setSelected() {
        updateDevchName();
    }

    /**
     * Requires the channel online and a login response. IPC needs only bit 27 of PageControl2; NVR
     * and MDVR need bit 27 and the channel's white-light ability bit; other device types return
     * false. Example: an IPC with PageControl2 equal to 1 << 27 returns true.
     */
    public boolean isSupportFloodLight() {

        if (!isOnline.get()) {
            return false;
        }

        RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
        JSONObject jsonObject = mDevice.getmLoginRsp();
        if (jsonObject == null) {
            return false;
        }
        long pageControl2 = jsonObject.optLong("PageControl2");

        if (deviceType == RSDefine.RSDeviceType.IPC) {
            // 1支持 0 不支持
            long isSupportAudioAlert = (pageControl2 >> 27) & 1;
            boolean isSupport = isSupportAudioAlert == 1;
            if (isSupport) {
                return true;
            }
        } else if (deviceType == RSDefine.RSDeviceType.MDVR || deviceType == RSDefine.RSDeviceType.NVR) {
            if (mChannelInfo == null) {
                return false;
            }

            long isSupportAudioAlert = (pageControl2 >> 27) & 1;
            boolean isSupport = isSupportAudioAlert == 1;
            // 是否支持白光灯: 1支持
            long abilities = getmChannelInfo().optLong("Abilities");
            long isSupportWhite = (abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_WHITE_LIGHT.getValue()) & 1;
            boolean isSupportWhiteLight = isSupportWhite == 1;
            if (isSupport && isSupportWhiteLight) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same gates as isSupportFloodLight, but IPC reads bit 28 of PageControl2, while NVR and MDVR
     * still read bit 27 together with the channel's loud-speaker ability bit; DVR and other types
     * return false.
     */
    public boolean isSupportAlert() {

        if (!isOnline.get()) {
            return false;
        }

        JSONObject jsonObject = mDevice.getmLoginRsp();
        if (jsonObject == null) {
            return false;
        }

        RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
        long pageControl2 = jsonObject.optLong("PageControl2");

        //ipc是否支持警戒
        if (deviceType == RSDefine.RSDeviceType.IPC) {
            // 1支持 0 不支持
            long isSupportAlert = (pageControl2 >> 28) & 1;
            boolean alert = isSupportAlert == 1;
            if (alert) {
                return true;
            }
        } else if (deviceType == RSDefine.RSDeviceType.MDVR || deviceType == RSDefine.RSDeviceType.NVR) {
            if (mChannelInfo == null) {
                return false;
            }
            long isSupportAudioAlert = (pageControl2 >> 27) & 1;
            boolean isSupport = isSupportAudioAlert == 1;
            // 是否支持喇叭: 1支持
            long abilities = mChannelInfo.optLong("Abilities");
            long isSupportWhite = (abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_LOUD_SPEAKER.getValue()) & 1;
            boolean isSupportWhiteLight = isSupportWhite == 1;
            if (isSupport && isSupportWhiteLight) {
                return true;
            }
        }
        return false;
    }

    // 通道是否为鱼眼
    public boolean isFishEye(){

        // After the product, online and zero-channel gates, a missing login response or FishEye
        // object returns false. IPC uses the device-level isFishEye value; NVR needs fishEyeflag
        // exactly 1 plus the channel's fish-eye ability bit; MDVR skips fishEyeflag and checks the
        // ability bit only for channels at or above AnalogChNum; any other type returns false.
        if (!ProductSelector.currentProduct.enableFishEye()){
            return false;
        }

        if (!isOnline.get()) {
            return false;
        }

        if (isZeroChannel.get()) {
            return false;
        }

        RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
        JSONObject jsonObject = mDevice.getmLoginRsp();
        if (jsonObject == null) {
            return false;
        }

        JSONObject fishEyeObject = jsonObject.optJSONObject("FishEye");
        if (fishEyeObject == null) {
            return false;
        }

        int isFishEye = fishEyeObject.optInt("isFishEye");     //是否是鱼眼摄像机    0 不是   !0 是
        int fishEyeflag = fishEyeObject.optInt("fishEyeflag"); //是否拥有鱼眼支持能力

        if (deviceType == RSDefine.RSDeviceType.IPC) {
            return isFishEye != 0;
        } else if (deviceType == RSDefine.RSDeviceType.NVR) {
            if (mChannelInfo == null) {
                return false;
            }
            long abilities = getmChannelInfo().optLong("Abilities");
            if (fishEyeflag == 1){
                long isSupportFishEye = (abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_FISH_EYE.getValue()) & 1;
                return isSupportFishEye == 1;
            }
        } else if (deviceType == RSDefine.RSDeviceType.MDVR) {
            if (mChannelInfo == null) {
                return false;
            }
            long abilities = getmChannelInfo().optLong("Abilities");
            int channelNum = jsonObject.optInt("ChannelNum");
            int analogNum = jsonObject.optInt("AnalogChNum");
            if (model.getChannelNO() >= analogNum){
                long isSupportFishEye = (abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_FISH_EYE.getValue()) & 1;
                return isSupportFishEye == 1;
            }
        }
        return false;
    }

    /**
     * Returns false when the channel is offline, is the zero channel, or TalkMode is 0; otherwise
     * each device type applies its own rule, and unlisted types return false.
     */
    public boolean isChannelTalk() {

        RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
        JSONObject jsonObject = mDevice.getmLoginRsp();

        // An offline channel or a null login response returns here before the reads below.
        if (!isOnline.get() || jsonObject == null) {
            return false;
        }

        if (isZeroChannel.get()) {
            return false;
        }

        // 0:不支持对讲
        int talkMode = jsonObject.optInt("TalkMode");
        int isSingleTalk = jsonObject.optInt("AudioNum");
        int isDuplexTalk = jsonObject.optInt("DualtalkShowTag");

        if (talkMode == 0){
            return false;
        }

        // IPC: when bit 6 of ControlBitArray[3] is clear, the answer is whatever
        // isSupportFloodLight returns; when it is set, TalkMode 1 or 2 gives true and any other
        // mode false.
        if (deviceType == RSDefine.RSDeviceType.IPC) {
            JSONArray jsonArray = jsonObject.optJSONArray("ControlBitArray");
            // A missing array or index reads as 0, so the bit is treated as clear and the
            // flood-light path is taken.
            int bitObject = jsonArray == null ? 0 : jsonArray.optInt(3);
            // ControlBitArray[3] bit6
            int noSuppportVideoThr = (bitObject >> 6) & 1;
            if (noSuppportVideoThr == 0) {
                return isSupportFloodLight();
            }
            // 1和2支持对讲
            if (talkMode == 1 || talkMode == 2) {
                return true;
            }
        }else if (deviceType == RSDefine.RSDeviceType.NVR){
            // NVR needs the channel's half-duplex ability bit; TalkMode only has to be non-zero.
            if (mChannelInfo == null) {
                return false;
            }
            long abilities = getmChannelInfo().optLong("Abilities");
            // 是否支持半双工
            boolean isSupportHalf = ((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_TALK_HALF.getValue()) & 1) == 1 ? true : false;
            if (isSupportHalf) {
                return true;
            }
        }else if (deviceType == RSDefine.RSDeviceType.MDVR){
            if (mChannelInfo == null) {
                return false;
            }
            long abilities = getmChannelInfo().optLong("Abilities");
            // MDVR channels numbered at or above AnalogChNum use the half-duplex ability bit;
            // lower, analog channels use the device's audio count instead.
            int channelNum = jsonObject.optInt("AnalogChNum");
            if (model.getChannelNO() >= channelNum) {
                // 是否支持半双工
                boolean isSupportHalf = ((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_TALK_HALF.getValue()) & 1) == 1 ? true : false;
                if (isSupportHalf){
                    return true;
                }
            }else {
                // Example: AudioNum 2 with TalkMode 4 allows channels 0 and 1 and refuses channel
                // 2; any TalkMode other than 4 refuses every analog channel.
                if (model.getChannelNO() < isSingleTalk && talkMode == 4){
                    return true;
                }
            }
        }
        return false;
    }

    // 是否支持全双工
    public boolean isFullDuplex(){
        // Unlike isChannelTalk, this skips the online and zero-channel checks. IPC always returns
        // false; NVR and MDVR digital channels need TalkMode 2 or 3 plus the full-duplex ability
        // bit; MDVR analog channels, DVR and other types return false.
        RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
        JSONObject jsonObject = mDevice.getmLoginRsp();
        if (jsonObject == null) {
            return false;
        }

        // 0:不支持对讲
        int talkMode = jsonObject.optInt("TalkMode");

        if (deviceType == RSDefine.RSDeviceType.IPC) {
            return false;
        }else if (deviceType == RSDefine.RSDeviceType.NVR){
            if (mChannelInfo == null) {
                return false;
            }
            long abilities = getmChannelInfo().optLong("Abilities");
            // 是否支持全双工
            boolean isSupportFull = ((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_TALK_FULL.getValue()) & 1) == 1 ? true : false;
            if ((talkMode == 2 || talkMode == 3) && isSupportFull) {
                return true;
            }
        }else if (deviceType == RSDefine.RSDeviceType.MDVR){
            if (mChannelInfo == null) {
                return false;
            }
            long abilities = getmChannelInfo().optLong("Abilities");
            int channelNum = jsonObject.optInt("AnalogChNum");
            if (model.getChannelNO() >= channelNum) {
                // 是否支持全双工
                boolean isSupportFull = ((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_TALK_FULL.getValue()) & 1) == 1 ? true : false;
                if ((talkMode == 2 || talkMode == 3) && isSupportFull){
                    return true;
                }
            }
        }
        return false;
    }

    // 是否支持半双工
    public boolean isHalfDuplex(){
        // Mirrors isFullDuplex, but accepts TalkMode 1 or 3 with the half-duplex ability bit, so
        // TalkMode 3 can make both checks true for the same channel.
        RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
        JSONObject jsonObject = mDevice.getmLoginRsp();
        if (jsonObject == null) {
            return false;
        }

        // 0:不支持对讲
        int talkMode = jsonObject.optInt("TalkMode");

        if (deviceType == RSDefine.RSDeviceType.IPC) {
            return false;
        }else if (deviceType == RSDefine.RSDeviceType.NVR){
            if (mChannelInfo == null) {
                return false;
            }
            long abilities = getmChannelInfo().optLong("Abilities");
            // 是否支持半双工
            boolean isSupportHalf = ((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_TALK_HALF.getValue()) & 1) == 1 ? true : false;
            if ((talkMode == 1 || talkMode == 3) && isSupportHalf) {
                return true;
            }
        }else if (deviceType == RSDefine.RSDeviceType.MDVR){
            if (mChannelInfo == null) {
                return false;
            }
            long abilities = getmChannelInfo().optLong("Abilities");
            int channelNum = jsonObject.optInt("AnalogChNum");
            if (model.getChannelNO() >= channelNum) {
                // 是否支持半双工
                boolean isSupportHalf = ((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_TALK_HALF.getValue()) & 1) == 1 ? true : false;
                if ((talkMode == 1 || talkMode == 3) && isSupportHalf){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * After the online, wireless-device, zero-channel and login-response gates: IPC is true when
     * PtzHiddenFlag is 0 (also when the key is missing); NVR and MDVR are true for channels below
     * AnalogChNum, else they need the PTZ ability bit; any other device type returns true.
     */
    public boolean isPtz(){

        if (!isOnline.get()){
            return false;
        }

        // 无线设备不支持云台
        if (mDevice.isWirelessDevice()) {
            return false;
        }

        if (isZeroChannel.get()) {
            return false;
        }

        RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
        JSONObject jsonObject = mDevice.getmLoginRsp();
        if (jsonObject == null) {
            return false;
        }

        int notSupportPtz = jsonObject.optInt("PtzHiddenFlag");

        if (deviceType == RSDefine.RSDeviceType.IPC) {
            if (notSupportPtz == 0){
                return true;
            }
        }else if (deviceType == RSDefine.RSDeviceType.NVR || deviceType == RSDefine.RSDeviceType.MDVR){
            long abilities = getmChannelInfo().optLong("Abilities");
            int channelNum = jsonObject.optInt("AnalogChNum");

            if (model.getChannelNO() < channelNum) {
                return true;
            }

            boolean isSupportPtz = ((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_PTZ.getValue()) & 1) == 1;
            if (isSupportPtz) {
                return true;
            }
        }else {
            return true;
        }
        return false;
    }

    // 预览权限
    public boolean isHavePreviewPermission() {
        // All four permission checks first require the device's isConnected flag, then pass their
        // user-right, channel-mask and extension-array key names to checkChannelPermission.
        if (!mDevice.isConnected.get()) {
            return false;
        }

        return checkChannelPermission("UserPreview","PreviewChannel","PreviewChannel_EX");

    }

    // 回放权限
    public boolean isHaveRemotePlaybackPermission() {
        if (!mDevice.isConnected.get()) {
            return false;
        }

        return checkChannelPermission("UserPlayBack","PlayBackChannel","PlayBackChannel_EX");
    }

    // 云台权限
    public boolean isHavePTZPermission(){
        if (!mDevice.isConnected.get()) {
            return false;
        }

        return checkChannelPermission("UserPtzControl","PtzControlChannel","PtzControlChannel_Ex");
    }

    // 文件备份权限
    public boolean isHaveBackupPermission(){
        if (!mDevice.isConnected.get()) {
            return false;
        }
        return checkChannelPermission("UserBackup","BackupChannel","BackupChannel_EX");
    }

    /**
     * The user-right value only has to be non-zero; any set bit passes. The channel's own bit then
     * decides, taken from a 32-bit mask for low channel numbers or from the extension array beyond
     * that.
     */
    private boolean checkChannelPermission(String userRight,String channelRight,String channelRightEx){

        JSONObject loginRsp = mDevice.getmLoginRsp();
        if (loginRsp == null) {
            return false;
        }

        // 用户权限控制位
        long userRightValue = loginRsp.optLong(userRight);
        if (userRightValue == 0) {
            return false;
        }

        // 通道权限控制位
        long channelRightValue = loginRsp.optLong(channelRight);
        // 通道权限控制扩展位
        JSONArray channelRightExArray = loginRsp.optJSONArray(channelRightEx);
        // channel num < 32
        if (model.getChannelNO() < 32) {
            // Example: channel 3 with a mask value of 8 (binary 1000) reads bit 3 as 1 and returns
            // true.
            long channelBit = (channelRightValue >> model.getChannelNO()) & 1;
            return channelBit == 1;
        } else {
            if (channelRightExArray == null) {
                return false;
            }
            // 每32个通道 表示一位  (n - 32) / 32   (n - 32) % 32
            int nArrayPos = (model.getChannelNO() - 32) / 32;
            int nBitPos = (model.getChannelNO() - 32) % 32;
            try {
                long channelBit = (Long.parseLong(channelRightExArray.get(nArrayPos).toString()) >> nBitPos) & 1;
                return channelBit == 1;
            } catch (JSONException e) {
                return false;
            }
        }
    }

    /**
     * After the product intelligence and zero-channel gates, IPC uses the device-level
     * face-parameter check and NVR and MDVR use the per-channel check; DVR, other types or a null
     * device return false.
     */
    public boolean isSupportFaceParameter() {
        if (!ProductSelector.currentProduct.isSupportIntelligence()) {
            return false;
        }

        if (isZeroChannel.get()) {
            return false;
        }
        if (mDevice != null) {
            RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
            if (RSDefine.RSDeviceType.IPC == deviceType) {
                return mDevice.checkIsSupportFaceParameter();
            } else if (RSDefine.RSDeviceType.NVR == deviceType) {
                return checkIsChannelSupportFaceParameter();
            } else if (RSDefine.RSDeviceType.MDVR == deviceType) {
                return checkIsChannelSupportFaceParameter();
            }
        }
        return false;
    }

    /**
     * Has no zero-channel gate. MDVR is considered only when the login response's ChannelNum
     * differs from the analog channel count, so a device with only analog channels returns false;
     * that branch dereferences the login response without a null check.
     */
    public boolean isSupportFaceObjectsSerach() {
        if (!ProductSelector.currentProduct.isSupportIntelligence()) {
            return false;
        }
        if (mDevice != null) {
            RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
            if (RSDefine.RSDeviceType.IPC == deviceType) {
                return mDevice.checkIsSupportFaceObjectsSearch();
            } else if (RSDefine.RSDeviceType.NVR == deviceType) {
                return checkIsChannelSupportFaceObjectsSearch();
            } else if (RSDefine.RSDeviceType.MDVR == deviceType) {
                if (mDevice.getmLoginRsp().optInt("ChannelNum") != mDevice.getAnalogChannelNum()) {
                    return checkIsChannelSupportFaceObjectsSearch();
                }
            }
        }
        return false;
    }

    /**
     * Needs device-level support and a non-empty device status string, which is parsed again on
     * every call. The channel qualifies when bit 0 of PageIntelligentChnExt at its channel number
     * is set (a missing index reads as 0) and then bit 18 of AbilitiesEx decides; parse errors are
     * printed and return false.
     */
    private boolean checkIsChannelSupportFaceObjectsSearch() {
        if (mDevice != null && model != null && mDevice.checkIsSupportFaceObjectsSearch() &&
                !TextUtils.isEmpty(mDevice.getMsgDevAllStatusReq())) {

            try {
                JSONObject json = new JSONObject(mDevice.getMsgDevAllStatusReq());
                JSONArray jsonArray = json.optJSONArray("PageIntelligentChnExt");

                if (jsonArray != null && ((jsonArray.optInt(model.getChannelNO()) >> 0) & 1) != 0) {
                    if (mChannelInfo == null) {
                        return false;
                    }

                    return ((mChannelInfo.optInt("AbilitiesEx") >> 18) & 1) != 0;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * Same flow as the search check, but the final decision is bit 15 of AbilitiesEx and the
     * device-level test is the face-parameter one.
     */
    private boolean checkIsChannelSupportFaceParameter() {
        if (mDevice != null && model != null && mDevice.checkIsSupportFaceParameter() &&
                !TextUtils.isEmpty(mDevice.getMsgDevAllStatusReq())) {

            try {
                JSONObject json = new JSONObject(mDevice.getMsgDevAllStatusReq());
                JSONArray jsonArray = json.optJSONArray("PageIntelligentChnExt");

                if (jsonArray != null && ((jsonArray.optInt(model.getChannelNO()) >> 0) & 1) != 0) {
                    if (mChannelInfo == null) {
                        return false;
                    }

                    return ((mChannelInfo.optInt("AbilitiesEx") >> 15) & 1) != 0;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }


    /**
     * Registered by setmDevice on the device name and connection type observables; a change to
     * either rebuilds the display name, and the null check covers events that arrive after the
     * device is cleared.
     */
    private Observable.OnPropertyChangedCallback mDeviceStatusChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (mDevice == null) {
                return;
            }

            if (observable == mDevice.deviceNameObservable) {
                updateDevchName();
            } else if (observable == mDevice.mConnectionType) {
                updateDevchName();
            }
        }
    };

    /**
     * Only NVR and MDVR can return true, and both need a non-empty device status string and
     * channel info. The Abilities bit position comes from ABILITY_TYPE_PIR.ordinal(), and bit 6 of
     * AbilitiesEx must be clear; the status string itself is not parsed here.
     */
    public boolean isPirSubscribe() {

        if (isZeroChannel.get()) {
            return false;
        }

        if (mDevice == null || model == null) {
            return false;
        }

        if(mDevice.getmDeviceType() == RSDeviceType.NVR){
            if (TextUtils.isEmpty(mDevice.getMsgDevAllStatusReq()) || mChannelInfo == null) {
                return false;
            }

            long abilities = getmChannelInfo().optLong("Abilities");
            int abilitiesEx = mChannelInfo.optInt("AbilitiesEx");
            return (((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_PIR.ordinal()) & 1) == 1) && ((abilitiesEx >> 6) & 1) == 0;
        }else if(mDevice.getmDeviceType() == RSDeviceType.MDVR){
            if (TextUtils.isEmpty(mDevice.getMsgDevAllStatusReq()) || mChannelInfo == null) {
                return false;
            }

            long abilities = getmChannelInfo().optLong("Abilities");
            int abilitiesEx = mChannelInfo.optInt("AbilitiesEx");
            return (((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_PIR.ordinal()) & 1) == 1) && ((abilitiesEx >> 6) & 1) == 0;
        }

        return false;
    }

    /**
     * Reports the ordinal of EXPAND_LEVEL_1 so the multi-item adapter picks the channel row
     * layout.
     */
    @Override
    public int getItemType() {
        return RSDefine.ExpandableLevel.EXPAND_LEVEL_1.ordinal();
    }

    /**
     * Needs an online channel with info; the result is the wire-free ability bit of Abilities.
     */
    public boolean isChannelWireless() {

        if (!isOnline.get()) {
            return false;
        }

        if (mChannelInfo == null) {
            return false;
        }

        long abilities = getmChannelInfo().optLong("Abilities");

        return (((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_SUPPROT_WIREFREE.getValue()) & 1) == 1);

    }

    /**
     * Only a VLossState of exactly 1 counts; a missing key reads as 0, so false is returned.
     */
    public boolean isChannelVideoLoss() {

        if (mChannelInfo == null) {
            return false;
        }

        return mChannelInfo.optInt("VLossState") == 1;
    }

    /**
     * True only for CurChnState 3, which differs from the 2 and 6 states counted as online
     * elsewhere.
     */
    public boolean getChannelConnectStatus() {
        if (mChannelInfo == null) {
            return false;
        } else {
            return mChannelInfo.optInt("CurChnState") == 3;
        }
    }

    /**
     * Maps CurChnState 0 to 0 and 1 to 1; every other state, including the online values 2 and 6,
     * and missing info give -1. A missing key reads as 0 and so returns 0.
     */
    public int getChannelStatus() {
        if (mChannelInfo == null) {
            return -1;
        }

        if (mChannelInfo.optInt("CurChnState") == 0) {
            return 0;
        } else if (mChannelInfo.optInt("CurChnState") == 1) {
            return 1;
        } else {
            return -1;
        }
    }

    /**
     * Only a u8WirelessIpcType of exactly 2 qualifies; a missing key reads as 0 and gives false.
     */
    public boolean isSupportLongPowerSupply() {
        if (mChannelInfo == null) {
            return  false;
        }
        return mChannelInfo.optInt("u8WirelessIpcType") == 2;
    }

    /**
     * Checks neither online state nor device type; bit 4 of AbilitiesEx alone decides.
     */
    public boolean isNewPtz() {
        if (isZeroChannel.get()) {
            return false;
        }
        if (mChannelInfo == null) {
            return false;
        }
        // 1 nvr 新版云台标志
        long abilitiesEx = mChannelInfo.optInt("AbilitiesEx");
        long isNewPtz = (abilitiesEx >> 4) & 1;
        return isNewPtz == 1;

    }

    /**
     * IPC always returns false; other types need an online channel and bit 23 of AbilitiesEx.
     */
    public boolean isSupportFullTalk() {
        if (!isOnline.get()) {
            return false;
        }
        if (mChannelInfo == null) {
            return false;
        }

        if (mDevice == null) {
            return false;
        }

        if (mDevice.getmDeviceType() == RSDeviceType.IPC) {
            return false;
        }
        // 设备全双工远程对讲标志
        long abilities = mChannelInfo.optInt("AbilitiesEx");
        long isFullTalk = (abilities >> 23) & 1;
        return isFullTalk == 1;
    }
    /**
     * Needs an online channel with info but checks no device type; bit 24 of AbilitiesEx alone
     * decides.
     */
    public boolean isSupportSamplingFrequency8K() {
        if (!isOnline.get()) {
            return false;
        }
        if (mChannelInfo == null) {
            return false;
        }
        // 设备支持采样频率 8K 标志
        long abilities = mChannelInfo.optInt("AbilitiesEx");
        long isSupport = (abilities >> 24) & 1;
        return isSupport == 1;
    }
}
