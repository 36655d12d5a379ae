/*
 * Builds a date picker bounded by a start and an end time, with a handler that stores the picked
 * time in milliseconds and the request code. It shows the picker at a given time and confirms. In
 * the second round the picker is retitled with a new request code and shown at a time before the
 * lower bound. The confirmed time is expected to be held at that bound's minute.
 */
package com.dallatia.camviewplus.customwidget.datetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Picking a search time; a time outside the range is held at its edge. */
@RunWith(RobolectricTestRunner.class)
public class CustomDatePickerTest {

    @Test
    public void handsThePickedTimeAndRequestCodeToTheHandler() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        // got[0] receives the picked time in epoch milliseconds and got[1] the request code.
        final long[] got = {0, 0};
        CustomDatePicker picker = new CustomDatePicker(activity, format, "Start time",
                (time, requestCode) -> { got[0] = time; got[1] = requestCode; },
                "2020-01-01 00:00:00", "2030-12-31 23:59:59", 1);
        picker.showSpecificTime(true);
        picker.show("2024-03-05 08:30");
        picker.confirm();
        assertEquals(format.parse("2024-03-05 08:30").getTime(), got[0]);
        assertEquals(1, got[1]);
        // Confirming also closes the picker's dialog.
        assertFalse(picker.getDialog().isShowing());

        picker.updateTitle("End time", 2);
        // 1999 is before the 2020 lower bound, so the pick must be held at the start of the range.
        picker.show("1999-01-01 00:00");
        picker.confirm();
        // The bound is given with seconds, but the result is compared with the bound parsed in the
        // minute format, which is 2020-01-01 00:00.
        assertEquals(format.parse("2020-01-01 00:00").getTime(), got[0]);
        assertEquals(2, got[1]);
    }
}
