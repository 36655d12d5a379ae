/*
 * Checks TimeUtils conversions between date-time strings and epoch milliseconds, and how the
 * device clock is shifted. The default time zone is pinned to GMT+08:00 for each test and restored
 * afterwards, so results don't depend on the machine running the tests.
 */
package com.dallatia.camviewplus.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** Date-time strings of the playback and alarm screens, and the device clock offset. */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    private TimeZone mDefault;

    @Before
    public void setUp() {
        mDefault = TimeZone.getDefault();
        // A non-zero offset makes a mistake in the zone shift show up as a wrong hour.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
    }

    @After
    public void tearDown() {
        // The default zone is JVM-wide, so it is restored for the tests that run after these.
        TimeZone.setDefault(mDefault);
    }

    @Test
    public void convertsBetweenStringsAndMillis() {
        long millis = TimeUtils.string2Millis("2020-03-05 08:07:09");
        assertEquals("2020-03-05 08:07:09", TimeUtils.millis2String(millis));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss", Locale.US);
        assertEquals(millis, TimeUtils.string2Millis("2020-03-0508:07:09", format));
        // Text that does not match the default pattern gives -1 instead of throwing.
        assertEquals(-1, TimeUtils.string2Millis("08:07:09 2020"));
    }

    @Test
    public void alarmTimeGivesItsDayAndTheDeviceClockStaysUnshifted() {
        long alarm = TimeUtils.string2Millis("2020-03-05 08:07:09");
        // The start of the alarm's day is midnight local time on the same date.
        assertEquals("2020-03-05 00:00:00", TimeUtils.getAlarmDateStart(alarm));
        assertEquals("2020-03-05 08:07:09", TimeUtils.getAlarmDate(alarm));

        // The device reports 2020-03-05 08:07:09 of its own clock as if it were UTC.
        long deviceSeconds = 1583395629L;
        // Formatting 1583395629000 in GMT+08:00 alone would show 16:07:09, so this check needs
        // getTimezoneOffset to return -28,800,000 ms here.
        assertEquals("2020-03-05 08:07:09",
                TimeUtils.millis2String(deviceSeconds * 1000 + TimeUtils.getTimezoneOffset()));
    }
}
