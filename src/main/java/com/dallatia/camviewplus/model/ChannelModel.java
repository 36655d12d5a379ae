/*
 * Plain bean for one channel of a device, linked to it through deviceKey, with a name, number,
 * stream type and usage flag.
 */
package com.dallatia.camviewplus.model;

public class ChannelModel {
    /**
     * Nullable boxed key, null until it is set.
     */
    private Long primaryKey;
    private long deviceKey;
    private String channelName;
    private int channelNO;
    /**
     * Not a constructor argument, so it is false on every new instance until setUsed is called.
     */
    private boolean isUsed;
    /**
     * Is 1 only after the no-argument constructor; the full constructor takes it explicitly.
     */
    private int streamType = 1;

    public ChannelModel() {
    }

    public ChannelModel(Long primaryKey, long deviceKey, String channelName, int channelNO, int streamType) {
        this.primaryKey = primaryKey;
        this.deviceKey = deviceKey;
        this.channelName = channelName;
        this.channelNO = channelNO;
        this.streamType = streamType;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public long getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(long deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getChannelNO() {
        return channelNO;
    }

    public void setChannelNO(int channelNO) {
        this.channelNO = channelNO;
    }


    public boolean isUsed() {
        return isUsed;
    }

    public void setUsed(boolean isUsed) {
        this.isUsed = isUsed;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }


}
