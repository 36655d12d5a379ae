/*
 * Holds one recording row of the old video table, with the same layout as the image row plus the
 * video file name. It is filled through the all-field constructor or through setters, with no
 * validation.
 */
package com.dallatia.camviewplus.db.transfer.model;

/**
 * One record row of the old app's "videos" table; imageName is its thumbnail.
 */
public class OldVideoModel {
    private Long id;
    private String deviceName;
    private int channel;
    private String videoName;
    /**
     * A separate file name from videoName; both are stored independently, and neither is derived
     * from the other.
     */
    private String imageName;
    private String saveTime;

    public OldVideoModel() {
    }

    /**
     * The two adjacent String parameters videoName and imageName are easy to swap without a
     * compile error.
     */
    public OldVideoModel(Long id, String deviceName, int channel, String videoName, String imageName, String saveTime) {
        this.id = id;
        this.deviceName = deviceName;
        this.channel = channel;
        this.videoName = videoName;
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

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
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
