/*
 * Holds a flat set of alarm push switches: three int settings and seven integer lists, read and
 * written through plain getters and setters. Where the field comments apply, 0 means off and 1
 * means on. An int left unset reads 0, so a new bean starts with those settings off, while every
 * list starts as null.
 */
package com.dallatia.camviewplus.notification.gsonbean;

import java.util.List;

public class AlarmTypeBean {
    private int hddPush;// 0 关闭, 1 打开
    /**
     * hddPushSub has no 0/1 comment, unlike hddPush, and nothing here limits its range.
     */
    private int hddPushSub;
    private int intellect;// 0 关闭, 1 打开
    private List<Integer> ioAlarm;//0 关闭, 1 打开
    private List<Integer> lowPower;//0 关闭, 1 打开

    private List<Integer> motionAlarm;//0 关闭, 1 打开
    private List<Integer> pirAlarm;//0 关闭, 1 打开
    private List<Integer> smartAlarm;//0 关闭, 1 打开
    private List<Integer> videoLoss;//0 关闭, 1 打开
    /**
     * personAlarm has the same type as the other lists but carries no on/off comment.
     */
    private List<Integer> personAlarm;

    public int getHddPush() {
        return hddPush;
    }

    public void setHddPush(int hddPush) {
        this.hddPush = hddPush;
    }

    public int getHddPushSub() {
        return hddPushSub;
    }

    public void setHddPushSub(int hddPushSub) {
        this.hddPushSub = hddPushSub;
    }

    public int getIntellect() {
        return intellect;
    }

    public void setIntellect(int intellect) {
        this.intellect = intellect;
    }

    public List<Integer> getIoAlarm() {
        // Returns the stored list itself, so changes made through it reach this bean; every list
        // getter here does the same.
        return ioAlarm;
    }

    public void setIoAlarm(List<Integer> ioAlarm) {
        this.ioAlarm = ioAlarm;
    }

    public List<Integer> getLowPower() {
        return lowPower;
    }

    public void setLowPower(List<Integer> lowPower) {
        this.lowPower = lowPower;
    }

    public List<Integer> getMotionAlarm() {
        return motionAlarm;
    }

    public void setMotionAlarm(List<Integer> motionAlarm) {
        this.motionAlarm = motionAlarm;
    }

    public List<Integer> getPirAlarm() {
        return pirAlarm;
    }

    public void setPirAlarm(List<Integer> pirAlarm) {
        this.pirAlarm = pirAlarm;
    }

    public List<Integer> getSmartAlarm() {
        return smartAlarm;
    }

    public void setSmartAlarm(List<Integer> smartAlarm) {
        this.smartAlarm = smartAlarm;
    }

    public List<Integer> getVideoLoss() {
        return videoLoss;
    }

    public void setVideoLoss(List<Integer> videoLoss) {
        this.videoLoss = videoLoss;
    }

    public List<Integer> getPersonAlarm() {
        return personAlarm;
    }

    public void setPersonAlarm(List<Integer> personAlarm) {
        this.personAlarm = personAlarm;
    }
}
