/*
 * Serializable holder for one online device's details: name, type, P2P identifier, IP and port,
 * plus optional MAC address, version, net mask and gateway. The five-argument constructor leaves
 * the last four fields null, and the nine-argument constructor fills all of them. The empty
 * constructor leaves every field null so the setters can fill them. All values are kept as
 * strings, the port included, so callers parse them if they need numbers.
 */
package com.dallatia.camviewplus.model;

import java.io.Serializable;

/**
 * 在线设备的详情类
 */
public class OnlineDeviceDetail implements Serializable {

    /**
     * Fixed serialization version; changing it makes instances serialized earlier fail to
     * deserialize with an InvalidClassException.
     */
    public static final long serialVersionUID = 1234567890L;
    private String deviceName;//设备名字
    private String deviceType;//设备类型
    private String deviceP2P;
    private String deviceIp;//设备Ip
    private String devicePort;//设备Port

    /**
     * These four fields are capitalized and are assigned without "this." because the parameter
     * names differ from them only in case.
     */
    private String MacAddr;
    private String DevVersion;
    private String NetMask;
    private String Gateway;

    /**
     * Leaves MacAddr, DevVersion, NetMask and Gateway null.
     */
    public OnlineDeviceDetail(String deviceName, String deviceType, String deviceP2P, String deviceIp, String devicePort) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.deviceP2P = deviceP2P;
        this.deviceIp = deviceIp;
        this.devicePort = devicePort;
    }

    public OnlineDeviceDetail(String deviceName, String deviceType, String deviceP2P, String deviceIp, String devicePort, String macAddr, String devVersion, String netMask, String gateway) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.deviceP2P = deviceP2P;
        this.deviceIp = deviceIp;
        this.devicePort = devicePort;
        MacAddr = macAddr;
        DevVersion = devVersion;
        NetMask = netMask;
        Gateway = gateway;
    }

    /**
     * Every field starts null and is populated through the setters.
     */
    public OnlineDeviceDetail() {

    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceP2P() {
        return deviceP2P;
    }

    public void setDeviceP2P(String deviceP2P) {
        this.deviceP2P = deviceP2P;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public String getDevicePort() {
        return devicePort;
    }

    public void setDevicePort(String devicePort) {
        this.devicePort = devicePort;
    }

    public String getMacAddr() {
        return MacAddr;
    }

    public void setMacAddr(String macAddr) {
        MacAddr = macAddr;
    }

    public String getDevVersion() {
        return DevVersion;
    }

    public void setDevVersion(String devVersion) {
        DevVersion = devVersion;
    }

    public String getNetMask() {
        return NetMask;
    }

    public void setNetMask(String netMask) {
        NetMask = netMask;
    }

    public String getGateway() {
        return Gateway;
    }

    public void setGateway(String gateway) {
        Gateway = gateway;
    }
}
