/*
 * Holds the year, month and day of a month-record search, a searchOvered flag, and an int whose
 * low 31 bits collect the days found to have records.
 */
package com.dallatia.camviewplus.playback;

public class MonthRecordQuery {

    private boolean searchOvered = false;
    /**
     * Starts at 0, meaning no day is marked yet.
     */
    private int monthRecordResult = 0;
    private int year;
    private int month;
    private int day;

    public MonthRecordQuery(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public boolean ismSearchOvered() {
        return searchOvered;
    }

    public void setmSearchOvered(boolean mSearchOvered) {
        this.searchOvered = mSearchOvered;
    }

    public int getmMonthRecordResult() {
        return monthRecordResult;
    }

    public void setmMonthRecordResult(int monthRecordResult) {
        this.monthRecordResult = monthRecordResult;
    }

    public int getmYear() {
        return year;
    }

    public void setmYear(int mYear) {
        this.year = mYear;
    }

    public int getmMonth() {
        return month;
    }

    public void setmMonth(int mMonth) {
        this.month = mMonth;
    }

    public int getmDay() {
        return day;
    }

    public void setmDay(int mDay) {
        this.day = mDay;
    }


    // Each bit of the result marks a day of the month (bit 0 = day 1).
    public void addDay(int day){
        // Days outside 1 to 31 are ignored so the shift stays inside the int. For example, day 5
        // sets bit 4 and adds 16 to the result. Adding the same day twice leaves the result
        // unchanged.
        if(day < 1 || day > 31)
            return;

        this.monthRecordResult |= (1 << (day - 1));
    }
}
