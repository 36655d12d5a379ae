/*
 * A date-time value with second precision, plus static helpers for the "year-month-day
 * hour:minute:second" text used for playback ranges. dataTimeFromString and formatString convert
 * between that text and the fields. The string helpers keep the date part and rewrite only the
 * time to the start or end of the same day.
 */
package com.dallatia.camviewplus.playback;

public class PlaybackDateTime {

    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;


    public PlaybackDateTime(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    /**
     * Expects exactly one space between date and time, three '-' parts and three ':' parts, and
     * returns null otherwise. A part that is not an integer makes Integer.parseInt throw
     * NumberFormatException instead of returning null. No field is range-checked, so month 13 is
     * accepted.
     */
    public static PlaybackDateTime dataTimeFromString(String time){
        String[] yearMonthDayTimeArry = time.split(" ");
        if (yearMonthDayTimeArry.length != 2) {
            return null;
        }
        String yearMonthDay = yearMonthDayTimeArry[0];
        String hourMinuteSecond = yearMonthDayTimeArry[1];
        String[] yearMonthDayArry = yearMonthDay.split("-");
        String[] hourMinuteSecondArry = hourMinuteSecond.split(":");
        if (yearMonthDayArry.length != 3 || hourMinuteSecondArry.length != 3) {
            return null;
        }

        PlaybackDateTime playbackDateTime = new PlaybackDateTime(Integer.parseInt(yearMonthDayArry[0]),
                Integer.parseInt(yearMonthDayArry[1]),
                Integer.parseInt(yearMonthDayArry[2]),
                Integer.parseInt(hourMinuteSecondArry[0]),
                Integer.parseInt(hourMinuteSecondArry[1]),
                Integer.parseInt(hourMinuteSecondArry[2])
        );
        return playbackDateTime;
    }

    /**
     * Keeps the date of beginDateTime and sets the time to 23:59:59, the last second of that day.
     * beginDateTime must not be null.
     */
    public static PlaybackDateTime endTimeFromDateTime(PlaybackDateTime beginDateTime){
        return new PlaybackDateTime(beginDateTime.getYear(), beginDateTime.getMonth(), beginDateTime.getDay(), 23, 59, 59);
    }

    /**
     * Splits on single spaces, keeps the first token and replaces the second with 23:59:59. Any
     * tokens after the second are dropped. Text without a space gives an empty string.
     */
    public static String endTimeStringFromDateTimeString(String dateTimeStr) {
        String[] arry = dateTimeStr.split(" ");
        if (arry.length < 2) {
            return "";
        }
        arry[1] = "23:59:59";
        return arry[0] + " " + arry[1];
    }

    /**
     * Same splitting rules as endTimeStringFromDateTimeString, but the time becomes 00:00:00.
     */
    public static String beginTimeStringFromDateTimeString(String dateTimeStr) {
        String[] arry = dateTimeStr.split(" ");
        if (arry.length < 2) {
            return "";
        }
        arry[1] = "00:00:00";
        return arry[0] + " " + arry[1];
    }


    /**
     * Date-only form whose time is midnight.
     */
    public PlaybackDateTime(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = 0;
        this.minute = 0;
        this.second = 0;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    /**
     * The year is unpadded and the other fields are padded to two digits, so month 3 and hour 7
     * print as 03 and 07. dataTimeFromString reads this layout back.
     */
    public String formatString(){
        return String.format("%d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
    }




}
