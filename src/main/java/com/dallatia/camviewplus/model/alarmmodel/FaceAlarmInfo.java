/*
 * Plain bean with getters and setters; Gson fills and writes its fields by name when
 * FaceAlarmConverter moves it to and from the alarm table, so a renamed field reads back as null
 * or 0 from alarms stored earlier.
 */
package com.dallatia.camviewplus.model.alarmmodel;

/**
 * The face or object details of a face/human-vehicle alarm, stored with the alarm as JSON text
 * through FaceAlarmConverter.
 */
public class FaceAlarmInfo {
    private String groupId;
    private String groupName;
    private String faceId;
    private String faceName;
    /**
     * A number here, while the Baidu push message carries objType as a string.
     */
    private int objType;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public int getObjType() {
        return objType;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }
}
