/*
 * Keeps one device's push-subscription settings as an AlarmTypeBean that is read from the device
 * and written back to it. The constructor fetches the JSON through queryJsonParam and parses it in
 * initJsonPushBean. The get...ChnFlags methods expose per-channel bit lists, and the update
 * methods flip single bits in those lists or in the HDD sub-type mask. subscribe() serializes the
 * whole bean and sends it, so edits only reach the device when it is called after them. When no
 * settings could be read, every getter yields null or false and subscribe() fails.
 */
package com.dallatia.camviewplus.notification.pushUtil;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeBean;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.camviewplus.utils.GsonUtils;

import java.util.List;

import org.json.JSONObject;

public class SubscriptionPushManager extends PushSubscriptionManager {

    /**
     * Device used for both the read and the write; when it is null, queryJsonParam returns null
     * and subscribe fails.
     */
    private RSDevice mRSDevice;
    /**
     * Parsed settings. It stays null when the reply was empty or failed to parse, and every
     * accessor checks for that.
     */
    private AlarmTypeBean mAlarmTypeBean;

    public SubscriptionPushManager(RSDevice device) {
        mRSDevice = device;
        // Runs the device query during construction, so the bean is loaded or null before any
        // getter is used.
        initJsonPushBean();
    }

    private AlarmTypeBean getAlarmTypeBean() {
        return mAlarmTypeBean;
    }

    @Override
    public List<Integer> getIOAlarmChnFlags() {
        return getAlarmTypeBean() == null ? null : getAlarmTypeBean().getIoAlarm();
    }

    @Override
    public List<Integer> getLowPowerChnFlags() {
        return getAlarmTypeBean() == null ? null : getAlarmTypeBean().getLowPower();
    }

    @Override
    public List<Integer> getHumanVehicleChnFlags() {
        // This layout has no human/vehicle list, so callers get null here, just as when no
        // settings were loaded.
        return null;
    }

    @Override
    public List<Integer> getPersonAlarmChnFlags() {
        return getAlarmTypeBean() == null ? null : getAlarmTypeBean().getPersonAlarm();
    }

    @Override
    public List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> getFaceGroupBeans() {
        return null;
    }

    @Override
    public List<Integer> getPIRAlarmChnFlags() {
        return getAlarmTypeBean() == null ? null : getAlarmTypeBean().getPirAlarm();
    }

    @Override
    public List<Integer> getMotionAlarmChnFlags() {
        return getAlarmTypeBean() == null ? null : getAlarmTypeBean().getMotionAlarm();
    }

    @Override
    public List<Integer> getSmartAlarmChnFlags() {
        return getAlarmTypeBean() == null ? null : getAlarmTypeBean().getSmartAlarm();
    }

    @Override
    public List<Integer> getVideoLossChnFlags() {
        return getAlarmTypeBean() == null ? null : getAlarmTypeBean().getVideoLoss();
    }


    @Override
    public Boolean isSupportHDDAlarm() {
        // HDD push counts as supported only when hddPush is exactly 1; any other value, or missing
        // settings, gives false.
        return getAlarmTypeBean() == null ? false : getAlarmTypeBean().getHddPush() == 1;
    }

    @Override
    public Boolean isUsedHDDsubAlarm(int index) {
        // Tests bit index of the hddPushSub mask: with a mask of 41 (0b101001), index 3 gives true
        // and index 1 gives false.
        return getAlarmTypeBean() == null ? false : ((getAlarmTypeBean().getHddPushSub() >> index) & 1) == 1;
    }

    @Override
    public List<Integer> getHddAlarmTypes() {
        return null;
    }

    @Override
    public void updateIOAlarmChnFlags(boolean isEnable, int channel) {
        // Reads the list through the same getter the UI uses and sets or clears the channel bit in
        // it; nothing happens when that list is null.
        updateChannelStatus(getIOAlarmChnFlags(), isEnable, channel);
    }

    @Override
    public void updateLowPowerAlarmChnFlags(boolean isEnable, int channel) {
        updateChannelStatus(getLowPowerChnFlags(), isEnable, channel);
    }

    @Override
    public void updateHumanVehicleAlarmChnFlags(boolean isEnable, int channel) {

    }

    @Override
    public void updatePersonAlarmChnFlags(boolean isEnable, int channel) {
        updateChannelStatus(getPersonAlarmChnFlags(), isEnable, channel);
    }

    @Override
    public void updateFacePushGrpChnFlags(int grp, boolean isEnable, int channel) {

    }

    @Override
    public void updateFacePushByLevel2(int grpPos, boolean isEnable, int channel) {

    }

    @Override
    public void updatePirAlarmChnFlags(boolean isEnable, int channel) {
        updateChannelStatus(getPIRAlarmChnFlags(), isEnable, channel);
    }

    @Override
    public void updateMotionAlarmChnFlags(boolean isEnable, int channel) {
        updateChannelStatus(getMotionAlarmChnFlags(), isEnable, channel);
    }

    @Override
    public void updateSmartAlarmChnFlags(boolean isEnable, int channel) {
        updateChannelStatus(getSmartAlarmChnFlags(), isEnable, channel);
    }

    @Override
    public void updateVideoLossAlarmChnFlags(boolean isEnable, int channel) {
        updateChannelStatus(getVideoLossChnFlags(), isEnable, channel);
    }

    @Override
    public void updateAlarmEnable(int event, boolean isEnable) {
        // Without loaded settings the call is ignored. Otherwise the event's bit in hddPushSub is
        // set or cleared, and event 3 also carries its default sub-options with it.
        if (mAlarmTypeBean != null) {
            int hddPushSub = mAlarmTypeBean.getHddPushSub();
            if (!isEnable) {
                // Disabling event 3 on a full mask of 63 clears bits 3, 0 and 5, which leaves 22
                // (0b010110).
                hddPushSub &= ~(1 << event);
                // 当取消Hdd等事件推送时，需要关闭其子选项的推送状态
                if (event == 3) {
                    // HDD Error 0x01
                    hddPushSub &= ~1;
                    // Cannot find disk 0x08
                    hddPushSub &= ~8;
                    // HDD smart 0x20
                    hddPushSub &= ~(1 << 5);
                }
            } else {
                // Enabling event 3 on an empty mask sets bits 3, 0 and 5, which gives 41
                // (0b101001).
                hddPushSub |= 1 << event;
                // 当开启HDD推送时，需要开启默认的其子选项推送
                if (event == 3) {
                    // HDD Error 0x01
                    hddPushSub = hddPushSub | 0b1;
                    // Cannot find disk 0x08
                    hddPushSub = hddPushSub | 0b1000;
                    // HDD smart 0x20
                    hddPushSub = hddPushSub | 0b100000;
                }
            }
            // The new mask is stored in the bean, so it goes out with the next subscribe().
            mAlarmTypeBean.setHddPushSub(hddPushSub);
        }
    }

    /**
     * Each list element holds 32 channels, so channel 35 maps to element 1, bit 3. A channel past
     * the end of the list, or a null list, reads as disabled.
     */
    public static boolean isChannelEnable(List<Integer> flags, int chnId) {
        if (flags != null) {
            int index = chnId / Integer.SIZE;
            int position = chnId % Integer.SIZE;
            return (index < flags.size() ? ((flags.get(index) >> position) & 1) : 0) == 1;
        } else {
            return false;
        }
    }

    /**
     * Uses the same 32-channels-per-element layout as isChannelEnable. A position past the list
     * end is silently ignored, so the list is never grown.
     */
    public void updateChannelStatus(List<Integer> flags, boolean isEnable, int position) {
        if (flags != null) {
            int index = position / Integer.SIZE;
            int location = position % Integer.SIZE;
            if (index < flags.size()) {
                int tmpFlags = flags.get(index);
                // Writes the updated int back with set(), which changes the list that was passed
                // in.
                flags.set(index, isEnable ? (tmpFlags | (1 << location)) : (tmpFlags & ~(1 << location)));
            }
        }
    }


    @Override
    public void initJsonPushBean() {
        String jsonValue = queryJsonParam();

        // A null or empty reply leaves the current bean as it is, and that bean is still null when
        // this runs from the constructor.
        if (TextUtils.isEmpty(jsonValue)) {
            return;
        }
        try {
            // A syntax error is logged and swallowed, so mAlarmTypeBean keeps its previous value.
            mAlarmTypeBean = GsonUtils.fromJson(jsonValue, AlarmTypeBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Log.e("Error", "************************* JsonSyntaxException!!");
        }
    }

    @Override
    public String queryJsonParam() {
        if (mRSDevice == null) {
            return null;
        }
        // Reads the settings with an empty JSON request, and the returned string is parsed as an
        // AlarmTypeBean.
        String value = RSRemoteSetting.getParameter(mRSDevice, 728, 1000, new JSONObject());
        return value;
    }

    /**
     * 保存UI上采集到的本地数据
     */
    @Override
    public RSDefine.RSErrorCode subscribe() {
        // Fails before sending anything when the device is missing or not currently connected.
        if (mRSDevice == null || !mRSDevice.isConnected.get()) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        // Nothing was loaded, so there is no settings object to write back.
        if (mAlarmTypeBean == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        String jsonValue = GsonUtils.toJson(mAlarmTypeBean);
        // Sends the whole bean in one write and returns the device's result code unchanged.
        RSDefine.RSErrorCode errorCode = RSRemoteSetting.setParameter(mRSDevice, 728, 2000, jsonValue);

        return errorCode;
    }
}
