/*
 * Holds one snapshot row of the old image table, filled through the all-field constructor or
 * through setters after the no-argument constructor. id is the only nullable number, and channel
 * defaults to 0.
 */
package com.dallatia.camviewplus.db.transfer.model;

/**
 * One snapshot row of the old app's "images" table.
 */
public class OldImageModel {
    private Long id;
    private String deviceName;
    private int channel;
    private String imageName;
    /**
     * Kept as the text read from the row; this class never parses or formats it.
     */
    private String saveTime;

    public OldImageModel() {
    }

    /**
     * Arguments follow the field order: id, deviceName, channel, imageName, saveTime.
     */
    public OldImageModel(Long id, String deviceName, int channel, String imageName, String saveTime) {
        this.id = id;
        this.deviceName = deviceName;
        this.channel = channel;
        this.imageName = imageName;
        this.saveTime = saveTime;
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

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }
}
