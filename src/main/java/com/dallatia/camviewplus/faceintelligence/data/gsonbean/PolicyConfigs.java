/*
 * Base set of policy option lists shared by PolicyConfigsBean and NormalAlarmoutPolicyConfigsBean.
 * Each field is a bare list with a getter and setter that read or assign it directly. Gson reads
 * and writes inherited fields along with a subclass's own fields. So these keys appear next to
 * ChnAlarmOut in either subclass's JSON.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

public class PolicyConfigs {
    /**
     * The class creates none of these lists, so each one stays null until a setter or a parser
     * fills it.
     */
    private List<Integer> ChnBuzzerOpt;
    private List<Integer> LatchTimeOpt;
    private List<Integer> SaveImg;
    private List<Integer> SendEmail;
    private List<Integer> UploadToFtp;
    private List<Integer> UploadToCloud;
    private List<Integer> ShowThumbnail;
    private List<Integer> Record;
    private List<Integer> Push;
    /**
     * Nested three levels deep, the same shape as ChnAlarmOut in NormalAlarmoutPolicyConfigsBean.
     * The code fixes no size at any level.
     */
    private List<List<List<Integer>>> AlarmSchedule;

    public List<Integer> getChnBuzzerOpt() {
        return ChnBuzzerOpt;
    }

    /**
     * Setters keep the caller's list reference, so edits to that list after the call also change
     * this configuration.
     */
    public void setChnBuzzerOpt(List<Integer> chnBuzzerOpt) {
        ChnBuzzerOpt = chnBuzzerOpt;
    }

    public List<Integer> getLatchTimeOpt() {
        return LatchTimeOpt;
    }

    public void setLatchTimeOpt(List<Integer> latchTimeOpt) {
        LatchTimeOpt = latchTimeOpt;
    }

    public List<Integer> getSaveImg() {
        return SaveImg;
    }

    public void setSaveImg(List<Integer> saveImg) {
        SaveImg = saveImg;
    }

    public List<Integer> getSendEmail() {
        return SendEmail;
    }

    public void setSendEmail(List<Integer> sendEmail) {
        SendEmail = sendEmail;
    }

    public List<Integer> getUploadToFtp() {
        return UploadToFtp;
    }

    public void setUploadToFtp(List<Integer> uploadToFtp) {
        UploadToFtp = uploadToFtp;
    }

    public List<Integer> getUploadToCloud() {
        return UploadToCloud;
    }

    public void setUploadToCloud(List<Integer> uploadToCloud) {
        UploadToCloud = uploadToCloud;
    }

    public List<Integer> getShowThumbnail() {
        return ShowThumbnail;
    }

    public void setShowThumbnail(List<Integer> showThumbnail) {
        ShowThumbnail = showThumbnail;
    }

    public List<Integer> getRecord() {
        return Record;
    }

    public void setRecord(List<Integer> record) {
        Record = record;
    }

    public List<Integer> getPush() {
        return Push;
    }

    public void setPush(List<Integer> push) {
        Push = push;
    }

    public List<List<List<Integer>>> getAlarmSchedule() {
        return AlarmSchedule;
    }

    public void setAlarmSchedule(List<List<List<Integer>>> alarmSchedule) {
        AlarmSchedule = alarmSchedule;
    }
}
