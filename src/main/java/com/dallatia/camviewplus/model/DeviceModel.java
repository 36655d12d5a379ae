/*
 * Plain bean for one device's connection and push settings. The no-argument constructor leaves the
 * field defaults in place, such as a placeholder name, port 9000 and user admin. The full
 * constructor replaces every field except isUsed. toString lists the fields for logging.
 */
package com.dallatia.camviewplus.model;

public class DeviceModel {
    private Long primaryKey;  //id
    private String devName = "New Device";  //设备名称
    private String address = "";//设备地址
    private int port = 9000; //默认填9000
    private String userName = "admin";
    private String password = "";
    /**
     * Empty rather than null by default, so string calls on it work before a value is set.
     */
    private String pushID = "";
    /**
     * -1 until it is set; the full constructor replaces it.
     */
    private int pushType = -1;
    /**
     * Starts at 0 because no initializer is given.
     */
    private int pushOn;
    private boolean isUsed;
    /**
     * -1 until it is set; it is a long, unlike port and pushType.
     */
    private long deviceIndex = -1;


    public DeviceModel() {
    }

    /**
     * Argument order differs from field order: deviceIndex comes last, and isUsed is not an
     * argument.
     */
    public DeviceModel(Long primaryKey, String devName, String address, int port, String userName, String password, String pushID, int pushType, int pushOn,long deviceIndex) {
        this.primaryKey = primaryKey;
        this.devName = devName;
        this.address = address;
        this.port = port;
        this.userName = userName;
        this.password = password;
        this.pushID = pushID;
        this.pushType = pushType;
        this.pushOn = pushOn;
        this.deviceIndex = deviceIndex;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public int getPushOn() {
        return pushOn;
    }

    public void setPushOn(int pushOn) {
        this.pushOn = pushOn;
    }

    public boolean isUsed() {
        return isUsed;
    }

    public void setUsed(boolean isUsed) {
        this.isUsed = isUsed;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    @Override
    public String toString() {
        // Prints every field except pushType, the password included.
        return "DeviceModel{" +
                "primaryKey=" + primaryKey +
                ", devName='" + devName + '\'' +
                ", address='" + address + '\'' +
                ", port=" + port +
                ", userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", pushID='" + pushID + '\'' +
                ", pushOn=" + pushOn +
                ", isUsed=" + isUsed +
                ", deviceIndex=" + deviceIndex +
                '}';
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public long getDeviceIndex() {
        return deviceIndex;
    }

    public void setDeviceIndex(long deviceIndex) {
        this.deviceIndex = deviceIndex;
    }



}
