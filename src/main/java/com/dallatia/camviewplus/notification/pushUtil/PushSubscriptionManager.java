/*
 * Defines the contract for a device's alarm push subscription. An implementation builds a JSON
 * push bean, edits per-channel flags for each alarm kind, and then calls subscribe, which returns
 * an RSErrorCode. The abstract queryJsonParam is protected, so only subclasses produce the query
 * string.
 */
package com.dallatia.camviewplus.notification.pushUtil;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;

import java.util.List;

public abstract class PushSubscriptionManager {

    protected abstract String queryJsonParam();

    public abstract void initJsonPushBean();

    public abstract RSDefine.RSErrorCode subscribe();

    /**
     * The boolean turns the flag on or off for one channel. The same shape is used for every alarm
     * kind below.
     */
    public abstract void updateMotionAlarmChnFlags(boolean is, int channel);

    public abstract void updateIOAlarmChnFlags(boolean is, int channel);

    public abstract void updateVideoLossAlarmChnFlags(boolean is, int channel);

    public abstract void updatePirAlarmChnFlags(boolean is, int channel);

    public abstract void updatePersonAlarmChnFlags(boolean is, int channel);

    public abstract void updateSmartAlarmChnFlags(boolean is, int channel);

    public abstract void updateLowPowerAlarmChnFlags(boolean is, int channel);

    public abstract void updateHumanVehicleAlarmChnFlags(boolean is, int channel);

    /**
     * Each getter returns the current channel flag values for one alarm kind as a list of
     * integers.
     */
    public abstract List<Integer> getPersonAlarmChnFlags();

    public abstract List<Integer> getPIRAlarmChnFlags();

    public abstract List<Integer> getSmartAlarmChnFlags();

    public abstract List<Integer> getIOAlarmChnFlags();

    public abstract List<Integer> getVideoLossChnFlags();

    public abstract List<Integer> getMotionAlarmChnFlags();

    public abstract List<Integer> getHddAlarmTypes();

    public abstract List<Integer> getLowPowerChnFlags();

    public abstract List<Integer> getHumanVehicleChnFlags();

    public abstract Boolean isSupportHDDAlarm();

    /**
     * Takes a disk number, so HDD sub-alarms are tracked per disk rather than per channel.
     */
    public abstract Boolean isUsedHDDsubAlarm(int hddno);

    public abstract void updateAlarmEnable(int type, boolean status);

    /**
     * Face alarms are keyed by a group flag plus a channel index, unlike the other alarm kinds,
     * which use a channel only.
     */
    public abstract void updateFacePushGrpChnFlags(int flag, boolean status, int chnIndex);

    public abstract void updateFacePushByLevel2(int grpid, boolean status, int chnIndex);

    public abstract List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> getFaceGroupBeans();

}
