/*
 * Immutable value pair set once by the constructor: the alarm output number and its display title,
 * both read back unchanged through the getters.
 */
package com.dallatia.camviewplus.model;

/**
 * One alarm output of a device in the manual alarm list: its number and title.
 */
public class ManualAlarmItemModel {
    private int alarmOutNo;
    private String title;

    public ManualAlarmItemModel(int alarmOutNo, String title) {
        this.alarmOutNo = alarmOutNo;
        this.title = title;
    }

    public int getAlarmOutNo() {
        return alarmOutNo;
    }

    public String getTitle() {
        return title;
    }
}
