/*
 * Links one group to one channel by their keys, like a row of a join table; the primary key is a
 * nullable Long and both links are primitive longs that start at 0.
 */
package com.dallatia.camviewplus.model;

public class GroupChannelModel {
    private Long primaryKey;
    private long groupKey;
    private long channelKey;

    public GroupChannelModel(Long primaryKey, long groupKey, long channelKey) {
        this.primaryKey = primaryKey;
        this.groupKey = groupKey;
        this.channelKey = channelKey;
    }

    public GroupChannelModel() {
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public long getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(long groupKey) {
        this.groupKey = groupKey;
    }

    public long getChannelKey() {
        return channelKey;
    }

    public void setChannelKey(long channelKey) {
        this.channelKey = channelKey;
    }
}
