/*
 * Plain holder for one row of the old device table, filled either through the all-field
 * constructor or field by field with the no-argument constructor and setters. The fields are kept
 * exactly as given, with no checks or conversions. Only id is a boxed Long, so it alone can be
 * null. The other numeric fields are primitives and read 0 until they are set.
 */
package com.dallatia.camviewplus.db.transfer.model;

/**
 * One device row of the old app's "dvr_usr" table.
 */
public class OldDeviceModel {
    /**
     * The only nullable numeric field, so a row built with the no-argument constructor reports a
     * null id rather than 0.
     */
    private Long id;
    private String deviceName;
    private String deviceIP;
    private int devicePort;
    private String usrName;
    private String usrPwd;
    /**
     * chnum, ddnsid, useddnsid, usedPush, pushPlatform, indexId and pushType stay as raw ints, and
     * no range is enforced.
     */
    private int chnum;
    private int ddnsid;
    private int useddnsid;
    private String pushID;
    private int usedPush;
    private int pushPlatform;
    private int indexId;
    private String macAddr;
    private int pushType;

    public OldDeviceModel() {
    }

    /**
     * Arguments follow the field order; swapping two of the many int parameters still compiles, so
     * callers must match this order exactly.
     */
    public OldDeviceModel(Long id, String deviceName, String deviceIP, int devicePort, String usrName, String usrPwd, int chnum, int ddnsid, int useddnsid, String pushID, int usedPush, int pushPlatform, int indexId, String macAddr, int pushType) {
        this.id = id;
        this.deviceName = deviceName;
        this.deviceIP = deviceIP;
        this.devicePort = devicePort;
        this.usrName = usrName;
        this.usrPwd = usrPwd;
        this.chnum = chnum;
        this.ddnsid = ddnsid;
        this.useddnsid = useddnsid;
        this.pushID = pushID;
        this.usedPush = usedPush;
        this.pushPlatform = pushPlatform;
        this.indexId = indexId;
        this.macAddr = macAddr;
        this.pushType = pushType;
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

    public String getDeviceIP() {
        return deviceIP;
    }

    public void setDeviceIP(String deviceIP) {
        this.deviceIP = deviceIP;
    }

    public int getDevicePort() {
        return devicePort;
    }

    public void setDevicePort(int devicePort) {
        this.devicePort = devicePort;
    }

    public String getUsrName() {
        return usrName;
    }

    public void setUsrName(String usrName) {
        this.usrName = usrName;
    }

    public String getUsrPwd() {
        // Returned as stored; nothing in this class encodes or hides it.
        return usrPwd;
    }

    public void setUsrPwd(String usrPwd) {
        this.usrPwd = usrPwd;
    }

    public int getChnum() {
        return chnum;
    }

    public void setChnum(int chnum) {
        this.chnum = chnum;
    }

    public int getDdnsid() {
        return ddnsid;
    }

    public void setDdnsid(int ddnsid) {
        this.ddnsid = ddnsid;
    }

    public int getUseddnsid() {
        return useddnsid;
    }

    public void setUseddnsid(int useddnsid) {
        this.useddnsid = useddnsid;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public int getUsedPush() {
        return usedPush;
    }

    public void setUsedPush(int usedPush) {
        this.usedPush = usedPush;
    }

    public int getPushPlatform() {
        return pushPlatform;
    }

    public void setPushPlatform(int pushPlatform) {
        this.pushPlatform = pushPlatform;
    }

    public int getIndexId() {
        return indexId;
    }

    public void setIndexId(int indexId) {
        this.indexId = indexId;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }
}
