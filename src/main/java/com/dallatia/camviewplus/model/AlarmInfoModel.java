/*
 * Holds one alarm record as a Serializable bean: push and channel identifiers, alarm type and
 * text, IO and disk details, times, a device name and an optional face alarm. Values come in
 * through the all-fields constructor or the setters. Nothing is checked or derived, so each getter
 * returns exactly what was last stored.
 */
package com.dallatia.camviewplus.model;

import com.dallatia.camviewplus.model.alarmmodel.FaceAlarmInfo;

import java.io.Serializable;

public class AlarmInfoModel implements Serializable {
    /**
     * A fixed value, so Java serialization does not compute one from the class layout; changing it
     * breaks reading instances stored under the old value.
     */
    public static final long serialVersionUID = 1234567890L;
    /**
     * A boxed Long, so it can be null, for example on instances built with the no-argument
     * constructor.
     */
    private Long primaryKey;
    private String pushID;
    private String channelID;       //通道ID
    private String channelIndex;
    private String alarmTypeContent;
    /**
     * Stored independently of alarmTypeContent; nothing keeps the code and the text consistent.
     */
    private int alarmType;
    private String alarmTimeFormat;
    private String channelName;//通道名称
    private String ioName;//IO名称
    private String hddsn;//硬盘序列号
    private String hddSubType;//硬盘子类型
    private String hddmodel;
    /**
     * Starts at -1 only with the no-argument constructor; the full constructor always overwrites
     * it.
     */
    private int pushType = -1;
    /**
     * Kept apart from alarmTimeFormat and nowTime; none of the three is derived from another.
     */
    private long alarmTime;
    private long nowTime;
    /**
     * A selection flag that is serialized together with the alarm data.
     */
    private boolean selected;
    private String deviceName;

    public AlarmInfoModel() {
    }

    /**
     * Serializing this model also writes this object, which therefore must be Serializable when it
     * is not null.
     */
    private FaceAlarmInfo faceAlarmInfo;

    /**
     * Takes every field in declaration order; most arguments are Strings, so two swapped arguments
     * still compile.
     */
    public AlarmInfoModel(Long primaryKey, String pushID, String channelID, String channelIndex, String alarmTypeContent,
                          int alarmType, String alarmTimeFormat, String channelName, String ioName, String hddsn,
                          String hddSubType, String hddmodel, int pushType, long alarmTime,
                          long nowTime, boolean selected, String deviceName,FaceAlarmInfo faceAlarmInfo) {
        this.primaryKey = primaryKey;
        this.pushID = pushID;
        this.channelID = channelID;
        this.channelIndex = channelIndex;
        this.alarmTypeContent = alarmTypeContent;
        this.alarmType = alarmType;
        this.alarmTimeFormat = alarmTimeFormat;
        this.channelName = channelName;
        this.ioName = ioName;
        this.hddsn = hddsn;
        this.hddSubType = hddSubType;
        this.hddmodel = hddmodel;
        this.pushType = pushType;
        this.alarmTime = alarmTime;
        this.nowTime =nowTime;
        this.selected = selected;
        this.deviceName = deviceName;
        this.faceAlarmInfo =faceAlarmInfo;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public String getChannelIndex() {
        return channelIndex;
    }

    public void setChannelIndex(String channelIndex) {
        this.channelIndex = channelIndex;
    }

    public String getAlarmTypeContent() {
        return alarmTypeContent;
    }

    public void setAlarmTypeContent(String alarmTypeContent) {
        this.alarmTypeContent = alarmTypeContent;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmTimeFormat() {
        return alarmTimeFormat;
    }

    public void setAlarmTimeFormat(String alarmTimeFormat) {
        this.alarmTimeFormat = alarmTimeFormat;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getIoName() {
        return ioName;
    }

    public void setIoName(String ioName) {
        this.ioName = ioName;
    }

    public String getHddsn() {
        return hddsn;
    }

    public void setHddsn(String hddsn) {
        this.hddsn = hddsn;
    }

    public String getHddSubType() {
        return hddSubType;
    }

    public void setHddSubType(String hddSubType) {
        this.hddSubType = hddSubType;
    }

    public String getHddmodel() {
        return hddmodel;
    }

    public void setHddmodel(String hddmodel) {
        this.hddmodel = hddmodel;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    /**
     * Named getSelected rather than isSelected, so tools that expect the is-prefix for booleans
     * will not find it.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public FaceAlarmInfo getFaceAlarmInfo() {
        return faceAlarmInfo;
    }

    public void setFaceAlarmInfo(FaceAlarmInfo faceAlarmInfo) {
        this.faceAlarmInfo = faceAlarmInfo;
    }
}
