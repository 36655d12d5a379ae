/*
 * Carries the details of one push message as private fields with plain getters and setters. Most
 * fields are strings, such as device name, time, type and channel, alongside two long ids and an
 * int. The time and the zone offset both stay strings, so any parsing or adjustment happens in the
 * code that reads them.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush;

public class DallatiaMessageBean {
    private String PushID;//设备id
    /**
     * The channel value is kept as one string, so any split into separate channels happens outside
     * this bean.
     */
    private String Channel;//通道 一组
    private String DeviceName;//设备名称
    private String Time;//报警时间
    private String Type;//推送类型
    private String TimeDif;//时区
    private String ChannelName;//通道名称
    private String HDDModel;//硬盘模式名字
    private String HDDSN;//硬盘号
    private String hddSubType;//硬盘推送类型
    private String groupName;// group name
    /**
     * groupId and faceId are longs that default to 0, so a message without them cannot be told
     * apart from one carrying 0.
     */
    private long groupId;
    private String faceName;
    private long faceId;
    /**
     * objType defaults to 0 when absent, and its values are not defined here.
     */
    private  int objType;

    public String getPushID() {
        return PushID;
    }

    /**
     * Setters whose parameter differs from the field only in case assign without this., while the
     * HDD setters use this. because their names match exactly.
     */
    public void setPushID(String pushID) {
        PushID = pushID;
    }

    public String getChannel() {
        return Channel;
    }

    public void setChannel(String channel) {
        Channel = channel;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getTimeDif() {
        return TimeDif;
    }

    public void setTimeDif(String timeDif) {
        TimeDif = timeDif;
    }

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String channelName) {
        ChannelName = channelName;
    }

    public String getHDDModel() {
        return HDDModel;
    }

    public void setHDDModel(String HDDModel) {
        this.HDDModel = HDDModel;
    }

    public String getHDDSN() {
        return HDDSN;
    }

    public void setHDDSN(String HDDSN) {
        this.HDDSN = HDDSN;
    }

    public String getHddSubType() {
        return hddSubType;
    }

    public void setHddSubType(String hddSubType) {
        this.hddSubType = hddSubType;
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

    public int getObjType() {
        return objType;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }
}
