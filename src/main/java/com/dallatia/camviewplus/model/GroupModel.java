/*
 * A plain data holder for a channel group: a boxed key that stays null until set, and a display
 * name, with a no-argument constructor and setters for code that fills the fields one by one.
 */
package com.dallatia.camviewplus.model;

/**
 * A named channel group; its channels are GroupChannelModel rows with its key.
 */
public class GroupModel {
    private Long primaryKey;
    private String groupName;

    public GroupModel() {
    }

    public GroupModel(Long primaryKey, String groupName) {
        this.primaryKey = primaryKey;
        this.groupName = groupName;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
