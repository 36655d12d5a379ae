/*
 * Alarm message data held in private fields, each with a getter and a setter and no validation or
 * derived values. It covers the alarm type and time, the push and channel IDs, an IO name, disk
 * fields, face group and face fields, an object type and a time difference.
 */
package com.dallatia.camviewplus.notification.gsonbean.tutkpush;

public class TutkMessageBean {

    /**
     * Stored as a raw int code; nothing in this class maps codes to names.
     */
    private int alarmType;
    private String pushID;
    private String channelID;
    /**
     * Kept as a string, unlike timeDiff, which is an int, so any arithmetic that combines the two
     * needs parsing first.
     */
    private String alarmTime;
    private String ioName;
    /**
     * HDDSubType: 硬盘的子类型，1H 表示该硬盘为热插拔盘，0H 表示不是。
     */
    private int hddSubType;
    /**
     * HDDSN=硬盘序列号
     * HDDModel=硬盘型号
     */
    private String HDDSN;
    private String HDDModel;
    private String groupName;
    /**
     * groupId and faceId are long, while every other numeric field here is an int.
     */
    private long groupId;
    private String faceName;
    private long faceId;

    /**
     * Integer code whose meaning this class does not define.
     */
    private int objType;
    /**
     * timeDiff：通道时间(utc时间戳+时区+夏令时差值)--->与对应设备岁当前时区的时间差
     */
    private int timeDiff;

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public long getFaceId() {
        return faceId;
    }

    public void setFaceId(long faceId) {
        this.faceId = faceId;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    /**
     * Returns the difference as stored; this class neither converts nor checks it.
     */
    public int getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(int timeDiff) {
        this.timeDiff = timeDiff;
    }

    public String getIoName() {
        return ioName;
    }

    public void setIoName(String ioName) {
        this.ioName = ioName;
    }

    public int getHddSubType() {
        return hddSubType;
    }

    public void setHddSubType(int hddSubType) {
        this.hddSubType = hddSubType;
    }

    public String getHDDSN() {
        return HDDSN;
    }

    public void setHDDSN(String HDDSN) {
        this.HDDSN = HDDSN;
    }

    public String getHDDModel() {
        return HDDModel;
    }

    public void setHDDModel(String HDDModel) {
        this.HDDModel = HDDModel;
    }

    public int getObjType() {
        return objType;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }
}
