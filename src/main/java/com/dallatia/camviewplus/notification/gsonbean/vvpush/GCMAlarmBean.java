/*
 * Holds the fields of one alarm push record as plain private fields, each reached through its own
 * getter and setter pair. No method checks, converts or links one field to another, so every value
 * comes back exactly as it was set.
 */
package com.dallatia.camviewplus.notification.gsonbean.vvpush;

public class GCMAlarmBean {

    /**
     * Every String field starts as null and objType starts at 0, so a field that was never set
     * reads back as null, or 0 for objType.
     */
    private String pushID;
    private String alarmTime;
    private String alarmType;
    private String groupId;
    private String faceName;
    private String faceId;
    private String channelID;
    private String groupName;
    private String timeDiff;
    /**
     * objType is the only primitive field, so a reader cannot tell an unset value from an explicit
     * 0. The time fields alarmTime and timeDiff are kept as raw strings and are never parsed here.
     */
    private int objType;
    private String hddSubType;
    private String HDDSN;
    private String HDDModel;

    public String getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(String timeDiff) {
        this.timeDiff = timeDiff;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public int getObjType() {
        return objType;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public String getHddSubType() {
        return hddSubType;
    }

    public void setHddSubType(String hddSubType) {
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
}
