/*
 * Plain holder for OldAlarmInfoModelDao: the DAO builds instances with the full constructor and
 * refills them through the setters, so the field set must match the DAO's fifteen columns.
 */
package com.dallatia.camviewplus.db.transfer.model;

/**
 * One alarm row of the old app's "alarminfolist" table; times are kept as text.
 */
public class OldAlarmInfoModel {
    /**
     * A boxed Long, so a row whose id column is NULL stays null rather than becoming 0.
     */
    private Long id;
    private String deviceName;
    private String alarmTypeMsg;
    private String channel;
    private String msg;
    /**
     * The four int fields default to 0 and are always written by the DAO, so an unset one is
     * stored as 0.
     */
    private int isPush;
    private String playTime;
    private int alarmType;
    private int isSelect;
    private int pushType;
    private String hhDDNS;
    private String hhdModel;
    /**
     * nowTime, playTime and event_time are Strings; the DAO copies whatever text the columns hold
     * without parsing it.
     */
    private String nowTime;
    private String pushID;
    private String event_time;

    /**
     * Leaves every reference field null and every int 0 until the setters or the DAO's readEntity
     * fill them.
     */
    public OldAlarmInfoModel() {
    }

    /**
     * Parameter order is the column order of alarminfolist, from id through event_time;
     * OldAlarmInfoModelDao.readEntity passes cursor offsets 0 to 14 by position, so reordering
     * parameters here silently swaps columns of the same type.
     */
    public OldAlarmInfoModel(Long id, String deviceName, String alarmTypeMsg, String channel, String msg, int isPush, String playTime, int alarmType, int isSelect, int pushType, String hhDDNS, String hhdModel, String nowTime, String pushID, String event_time) {
        this.id = id;
        this.deviceName = deviceName;
        this.alarmTypeMsg = alarmTypeMsg;
        this.channel = channel;
        this.msg = msg;
        this.isPush = isPush;
        this.playTime = playTime;
        this.alarmType = alarmType;
        this.isSelect = isSelect;
        this.pushType = pushType;
        this.hhDDNS = hhDDNS;
        this.hhdModel = hhdModel;
        this.nowTime = nowTime;
        this.pushID = pushID;
        this.event_time = event_time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAlarmTypeMsg() {
        return alarmTypeMsg;
    }

    public void setAlarmTypeMsg(String alarmTypeMsg) {
        this.alarmTypeMsg = alarmTypeMsg;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getIsPush() {
        return isPush;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public String getHhDDNS() {
        return hhDDNS;
    }

    public void setHhDDNS(String hhDDNS) {
        this.hhDDNS = hhDDNS;
    }

    public String getHhdModel() {
        return hhdModel;
    }

    public void setHhdModel(String hhdModel) {
        this.hhdModel = hhdModel;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    /**
     * The DAO reads and writes this field through getEvent_time and setEvent_time, so renaming
     * these accessors breaks it.
     */
    public String getEvent_time() {
        return event_time;
    }

    public void setEvent_time(String event_time) {
        this.event_time = event_time;
    }
}
