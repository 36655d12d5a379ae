/*
 * Holds one snapped-object entry as a plain data object: UUId, Chn, Type, start and end times, two
 * image strings and SnapId, each read or assigned directly by its accessor. It repeats the UUId,
 * Chn, time, Background and SnapId fields of SnapedFaceInfoBean. It keeps a Type number in place
 * of the MatchedFaceId, Similarity and Score fields.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class SnapedObjInfoBean {

    private long UUId;
    private int Chn;
    private int Type;
    private long StartTime;
    private long EndTime;
    private String ObjectImage;
    private String Background;
    private long SnapId;

    public long getUUId() {
        return UUId;
    }

    /**
     * The this qualifier is required here because the parameter name hides the field.
     */
    public void setUUId(long UUId) {
        this.UUId = UUId;
    }

    public int getChn() {
        return Chn;
    }

    public void setChn(int chn) {
        Chn = chn;
    }



    public long getStartTime() {
        return StartTime;
    }

    public void setStartTime(long startTime) {
        StartTime = startTime;
    }

    public long getEndTime() {
        return EndTime;
    }

    public void setEndTime(long endTime) {
        EndTime = endTime;
    }

    public String getObjectImage() {
        return ObjectImage;
    }

    public void setObjectImage(String objectImage) {
        ObjectImage = objectImage;
    }

    public String getBackground() {
        return Background;
    }

    public void setBackground(String background) {
        Background = background;
    }

    public long getSnapId() {
        return SnapId;
    }

    public void setSnapId(long snapId) {
        SnapId = snapId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
