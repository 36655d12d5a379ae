/*
 * Converts between epoch milliseconds and date-time text, by default in DEFAULT_PATTERN, and
 * derives day and month starts for the playback and alarm screens. A new SimpleDateFormat is made
 * on each call, since one instance is not thread-safe. All formatting uses the phone's zone unless
 * the caller passes its own format.
 */
package com.dallatia.camviewplus.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date-time strings as the devices and the playback screens use them: "yyyy-MM-dd HH:mm:ss" in
 * the phone's time zone unless a format is given.
 */
public class TimeUtils {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    private static SimpleDateFormat defaultFormat() {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault());
    }

    public static String millis2String(long millis) {
        return millis2String(millis, defaultFormat());
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * Returns -1 when the string does not match the format.
     */
    public static long string2Millis(String time) {
        return string2Millis(time, defaultFormat());
    }

    public static long string2Millis(String time, DateFormat format) {
        try {
            // A null string throws NullPointerException inside parse, which is caught, so null
            // also gives -1; parsing stops at the end of the pattern, so text after it is ignored.
            return format.parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    /**
     * Today at 00:00:00.
     */
    public static String getNowDayStart() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) + " 00:00:00";
    }

    /**
     * This month as "yyyy-MM".
     */
    public static String getNowYearMonth() {
        return new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date());
    }

    /**
     * The start (00:00:00) of the day the given moment falls on.
     */
    public static String getAlarmDateStart(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // e.g. a moment at 14:35:12 local time becomes 00:00:00 on the same day, which is then
        // formatted with the default pattern.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return millis2String(calendar.getTimeInMillis());
    }

    /**
     * The given moment as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getAlarmDate(long millis) {
        return millis2String(millis);
    }

    /**
     * Devices count time as their local wall clock taken for UTC. Adding this (the negated offset
     * of the phone's zone) to such a time before formatting it in the phone's zone shows the
     * device's wall clock unchanged.
     */
    public static long getTimezoneOffset() {
        // e.g. for a phone at UTC+8 this is -28,800,000 ms: a device time of 12:00 read as UTC,
        // minus 8 hours, is 04:00 UTC, which the phone shows as 12:00.
        return -TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }
}
