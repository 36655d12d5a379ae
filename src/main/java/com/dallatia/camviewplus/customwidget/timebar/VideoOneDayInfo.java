/*
 * Holds the date fields of one day, a mutable list of its record segments and a flag for whether
 * the search for that day is done; only the flag and the list contents change after construction.
 */
package com.dallatia.camviewplus.customwidget.timebar;

import java.util.ArrayList;
import java.util.List;

/**
 * The record segments found on one day, and whether the day search that fills them has finished.
 */
public class VideoOneDayInfo {

    private int year;
    private int month;
    private int day;
    private boolean mSearchOvered = false;
    private List<VideoHourOfDayInfo> videoHourOfDayInfoList = new ArrayList<>();

    public VideoOneDayInfo(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * Returns the live list, so callers fill it in place rather than through a setter.
     */
    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        return videoHourOfDayInfoList;
    }

    public boolean ismSearchOvered() {
        return mSearchOvered;
    }

    public void setmSearchOvered(boolean searchOvered) {
        this.mSearchOvered = searchOvered;
    }
}
