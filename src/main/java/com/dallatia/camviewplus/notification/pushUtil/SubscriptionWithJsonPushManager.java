/*
 * Holds one device's push-subscription settings in a message-style JSON layout: a msgType plus a
 * data object with one section per alarm kind. The constructor requests the settings with a
 * getPushSubscribe message and parses the reply into AlarmTypeWithJsonPushBean. The getters walk
 * from data to a section to its chnFlags, and they return null at any missing level. Update
 * methods flip bits in those lists, where each element carries 8 channels, and in the HDD type
 * mask. subscribe() relabels the message as setPushSubscribe and sends the whole bean, so changes
 * reach the device only when it runs after them.
 */
package com.dallatia.camviewplus.notification.pushUtil;

import android.content.Context;
import android.text.TextUtils;

import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.camviewplus.utils.GsonUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionWithJsonPushManager extends PushSubscriptionManager {
    private Context mContext;
    private RSDevice mRSDevice;

    private AlarmTypeWithJsonPushBean alarmTypeWithJsonPushBean;

    public SubscriptionWithJsonPushManager(RSDevice device) {
        this(null, device);
    }

    public SubscriptionWithJsonPushManager(Context app, RSDevice device) {
        mRSDevice = device;
        // Only the application context is kept, so an Activity passed in is not retained.
        mContext = app == null ? null : app.getApplicationContext();
        // Loads settings right away. A null device leaves the bean null, so every getter returns
        // null or false.
        initJsonPushBean();
    }

    /**
     * Each element holds 8 channels here, so position 10 maps to element 1, bit 2. Positions
     * beyond the list are ignored, and null lists are skipped.
     */
    public void updateChannelStatus(List<Integer> flags, boolean isEnable, int position) {
        if (flags != null) {
            int index = position / Byte.SIZE;
            int location = position % Byte.SIZE;
            if (index < flags.size()) {
                int tmpFlags = flags.get(index);
                flags.set(index, isEnable ? (tmpFlags | (1 << location)) : (tmpFlags & ~(1 << location)));
            }
        }
    }

    @Override
    public void updateAlarmEnable(int event, boolean isEnable) {
        // All three levels must exist. In this layout the HDD type mask lives in
        // data.hddAlarm.type.
        if (alarmTypeWithJsonPushBean != null && alarmTypeWithJsonPushBean.getData() != null && alarmTypeWithJsonPushBean.getData().getHddAlarm() != null) {
            int hddPushSub = alarmTypeWithJsonPushBean.getData().getHddAlarm().getType();
            if (!isEnable) {
                // The bit rules match the other layout: disabling event 3 on a mask of 63 leaves
                // 22, and enabling it on 0 gives 41.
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
            // Stored back into the bean so it is sent by the next subscribe().
            alarmTypeWithJsonPushBean.getData().getHddAlarm().setType(hddPushSub);
        }
    }

    /**
     * Reads with the same 8-channels-per-element layout, so channel 17 is element 2, bit 1. A
     * missing element or a null list means disabled.
     */
    public static boolean isChannelEnable(List<Integer> flags, int chnId) {
        if (flags != null) {
            int index = chnId / Byte.SIZE;
            int position = chnId % Byte.SIZE;
            return ((index < flags.size() ? ((flags.get(index) >> position) & 1) : 0) == 1);
        } else {
            return false;
        }
    }

    @Override
    public void initJsonPushBean() {
        String jsonValue = queryJsonParam();
        // Besides a null or empty reply, the literal "err" is also treated as no data, which
        // leaves the bean unchanged.
        if (TextUtils.isEmpty(jsonValue) || "err".equals(jsonValue)) {
            return;
        }
        alarmTypeWithJsonPushBean = GsonUtils.fromJson(jsonValue, AlarmTypeWithJsonPushBean.class);
    }

    /**
     * Returns the held bean itself, so callers can read or edit its fields before calling
     * subscribe().
     */
    public AlarmTypeWithJsonPushBean getAlarmTypeWithJsonPushBean() {
        return alarmTypeWithJsonPushBean;
    }

    @Override
    protected String queryJsonParam() {
        if (mRSDevice == null) {
            return null;
        }
        try {
            // The request is a message of type getPushSubscribe with an empty data object.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("msgType", "getPushSubscribe");
            jsonObject.put("data", new JSONObject());
            return RSRemoteSetting.getParameter(mRSDevice, 429, 900, jsonObject);
        } catch (JSONException e) {
            // A JSONException while building the request leads to a null return, which
            // initJsonPushBean treats as no data.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public RSDefine.RSErrorCode subscribe() {
        if (mRSDevice == null || !mRSDevice.isConnected.get()) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        if (alarmTypeWithJsonPushBean == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        // The stored bean's msgType is overwritten and stays as setPushSubscribe after this call.
        alarmTypeWithJsonPushBean.setMsgType("setPushSubscribe");
        String jsonValue = GsonUtils.toJson(alarmTypeWithJsonPushBean);
        // Returns the device's result code for the write unchanged.
        RSDefine.RSErrorCode errorCode = RSRemoteSetting.setParameter(mRSDevice, 429, 2000, jsonValue);
        return errorCode;
    }

    /**
     * 根据当前两级菜单，修改为ChnFlags配置
     */
    @Override
    public void updateFacePushByLevel2(int grpPos, boolean isEnable, int chnId) {
        // The group index must be within the list, and a null group or a group without chnFlags
        // leaves everything unchanged.
        List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> groups = getFaceGroupBeans();
        if (groups != null && grpPos >= 0 && grpPos < groups.size()) {
            AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean grpFlag = groups.get(grpPos);
            List<Integer> chnFlags = grpFlag == null ? null : grpFlag.getChnFlags();
            if (grpFlag != null && chnFlags != null) {
                updateChannelStatus(chnFlags, isEnable, chnId);
            }
        }
    }

    /**
     * 获取json最外层的设置
     */
    private AlarmTypeWithJsonPushBean.DataBean getData() {
        return alarmTypeWithJsonPushBean == null ? null : alarmTypeWithJsonPushBean.getData();
    }

    @Override
    public List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> getFaceGroupBeans() {
        // Each level is checked for null before descending, so a reply without faceAlarm yields
        // null rather than an exception.
        return getData() == null ? null : getData().getFaceAlarm() == null ? null : getData().getFaceAlarm().getGroup();
    }

    @Override
    public List<Integer> getHumanVehicleChnFlags() {
        return getData() == null ? null : getData().getHumanVehicle() == null ? null : getData().getHumanVehicle().getChnFlags();
    }

    @Override
    public List<Integer> getIOAlarmChnFlags() {
        return getData() == null ? null : getData().getIOAlarm() == null ? null : getData().getIOAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getLowPowerChnFlags() {
        return getData() == null ? null : getData().getLowPower() == null ? null : getData().getLowPower().getChnFlags();
    }

    @Override
    public List<Integer> getPIRAlarmChnFlags() {
        return getData() == null ? null : getData().getPIRAlarm() == null ? null : getData().getPIRAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getMotionAlarmChnFlags() {
        return getData() == null ? null : getData().getMotionAlarm() == null ? null : getData().getMotionAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getSmartAlarmChnFlags() {
        return getData() == null ? null : getData().getSmartAlarm() == null ? null : getData().getSmartAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getVideoLossChnFlags() {
        return getData() == null ? null : getData().getVideoLoss() == null ? null : getData().getVideoLoss().getChnFlags();
    }

    @Override
    public Boolean isSupportHDDAlarm() {
        // HDD push counts as enabled only when hddAlarm.enabled equals 1.
        return getData() == null ? false : getData().getHddAlarm() == null ? false : getData().getHddAlarm().getEnabled() == 1;
    }

    @Override
    public Boolean isUsedHDDsubAlarm(int index) {
        // Tests bit index of hddAlarm.type; for example, type 41 gives true for indexes 0, 3 and
        // 5.
        return getData() == null ? false : getData().getHddAlarm() == null ? false : ((getData().getHddAlarm().getType() >> index) & 1) == 1;
    }

    @Override
    public List<Integer> getHddAlarmTypes() {
        return getData() == null ? null : getData().getHddAlarm() == null ? null : null;
    }

    @Override
    public List<Integer> getPersonAlarmChnFlags() {
        // This layout carries no person-alarm list, so null is returned, and
        // updatePersonAlarmChnFlags below does nothing.
        return null;
    }

    @Override
    public void updateIOAlarmChnFlags(boolean isEnable, int chnId) {
        updateChannelStatus(getIOAlarmChnFlags(), isEnable, chnId);
    }

    @Override
    public void updateLowPowerAlarmChnFlags(boolean isEnable, int chnId) {
        updateChannelStatus(getLowPowerChnFlags(), isEnable, chnId);
    }

    @Override
    public void updatePirAlarmChnFlags(boolean isEnable, int chnId) {
        updateChannelStatus(getPIRAlarmChnFlags(), isEnable, chnId);
    }

    @Override
    public void updateMotionAlarmChnFlags(boolean isEnable, int chnId) {
        updateChannelStatus(getMotionAlarmChnFlags(), isEnable, chnId);
    }

    @Override
    public void updateSmartAlarmChnFlags(boolean isEnable, int chnId) {
        updateChannelStatus(getSmartAlarmChnFlags(), isEnable, chnId);
    }

    @Override
    public void updateVideoLossAlarmChnFlags(boolean isEnable, int chnId) {
        updateChannelStatus(getVideoLossChnFlags(), isEnable, chnId);
    }

    @Override
    public void updateHumanVehicleAlarmChnFlags(boolean isEnable, int chnId) {
        // Human/vehicle flags exist only in this layout, and they are updated with the 8-channel
        // mapping.
        updateChannelStatus(getHumanVehicleChnFlags(), isEnable, chnId);
    }

    @Override
    public void updatePersonAlarmChnFlags(boolean isEnable, int chnId) {

    }

    @Override
    public void updateFacePushGrpChnFlags(int grp, boolean isEnable, int chnId) {
        // Stops quietly when there are no groups, the index is out of range or the group is null.
        // updateChannelStatus also ignores a null chnFlags list.
        List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> groups = getFaceGroupBeans();
        if (groups == null) {
            return;
        }
        if (grp < 0 || grp >= groups.size()) {
            return;
        }
        AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean group = groups.get(grp);
        if (group == null) {
            return;
        }
        List<Integer> tinyList = group.getChnFlags();
        updateChannelStatus(tinyList, isEnable, chnId);
    }
}
