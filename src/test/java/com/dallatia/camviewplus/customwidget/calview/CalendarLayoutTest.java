/*
 * Drives a CalendarLayout directly with a listener that records its calls. The test marks a
 * month's days from a bit mask, moves to the next month and taps a day. It then checks the marks
 * and both the order and values of the listener calls. The expected next month is computed from
 * the calendar's own year and month, so the test holds in any month, including December rolling to
 * January.
 */
package com.dallatia.camviewplus.customwidget.calview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Month marks, month change and day pick of the playback calendar. */
@RunWith(RobolectricTestRunner.class)
public class CalendarLayoutTest {

    @Test
    public void marksRecordDaysAndReportsMonthAndDay() {
        CalendarLayout calendar = new CalendarLayout(RuntimeEnvironment.getApplication());
        final List<String> calls = new ArrayList<>();
        calendar.setOnCalendarListener(new CalendarLayout.OnCalendarListener() {
            @Override public void onDayClick(int year, int month, int day, boolean isBtn) {
                calls.add("day " + year + "-" + month + "-" + day + " " + isBtn);
            }
            @Override public void onMonthChanged(int year, int month) {
                calls.add("month " + year + "-" + month);
            }
        });
        // Bit i marks day i + 1: 0b10100 has bits 2 and 4 set, so days 3 and 5 are marked and day
        // 4 is not.
        calendar.setMonthData(0b10100);
        assertTrue(calendar.isDayMarked(3));
        assertTrue(calendar.isDayMarked(5));
        assertFalse(calendar.isDayMarked(4));

        int year = calendar.getYear();
        int month = calendar.getMonth();
        calendar.showNextMonth();
        // Months are 1-based here. Month 12 rolls over to month 1 of year + 1, and any other month
        // just adds one.
        int nextYear = month == 12 ? year + 1 : year;
        int nextMonth = month == 12 ? 1 : month + 1;
        // A new month starts unmarked until its search answers.
        assertFalse(calendar.isDayMarked(3));
        calendar.clickDay(7);
        // The month change is reported first, then the tap, and clickDay passes isBtn as true.
        assertEquals("month " + nextYear + "-" + nextMonth, calls.get(0));
        assertEquals("day " + nextYear + "-" + nextMonth + "-7 true", calls.get(1));
    }
}
