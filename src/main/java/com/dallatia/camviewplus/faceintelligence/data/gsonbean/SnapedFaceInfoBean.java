/*
 * Holds one snapped-face entry as a plain data object: MatchedFaceId, UUId, Chn, Similarity, start
 * and end times, three image strings, Feature, SnapId, Score and FtVersion. Accessors read or
 * assign fields directly, with no validation. Several fields share name and type with
 * FaceInfoBean. The class has no equals or hashCode of its own, so two instances are equal only
 * when they are the same object.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class SnapedFaceInfoBean {

    private long MatchedFaceId;
    private long UUId;
    private int Chn;
    private double Similarity;
    /**
     * StartTime and EndTime are bare longs. The class neither fixes their unit nor checks that
     * EndTime is not before StartTime.
     */
    private long StartTime;
    private long EndTime;
    private String FaceImage;
    private String BodyImage;
    private String Background;
    private String Feature;
    private long SnapId;
    private int Score;
    private int FtVersion;

    public long getMatchedFaceId() {
        return MatchedFaceId;
    }

    public void setMatchedFaceId(long matchedFaceId) {
        MatchedFaceId = matchedFaceId;
    }

    public long getUUId() {
        return UUId;
    }

    /**
     * The parameter shadows the field, so the this qualifier is what makes the assignment reach
     * the field. Without it, the line would assign the parameter to itself.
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


    public double getSimilarity() {
        return Similarity;
    }

    public void setSimilarity(double similarity) {
        Similarity = similarity;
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

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String faceImage) {
        FaceImage = faceImage;
    }

    public String getBodyImage() {
        return BodyImage;
    }

    public void setBodyImage(String bodyImage) {
        BodyImage = bodyImage;
    }

    public String getBackground() {
        return Background;
    }

    public void setBackground(String background) {
        Background = background;
    }

    public String getFeature() {
        return Feature;
    }

    public void setFeature(String feature) {
        Feature = feature;
    }

    public long getSnapId() {
        return SnapId;
    }

    public void setSnapId(long snapId) {
        SnapId = snapId;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public int getFtVersion() {
        return FtVersion;
    }

    public void setFtVersion(int ftVersion) {
        FtVersion = ftVersion;
    }

}
