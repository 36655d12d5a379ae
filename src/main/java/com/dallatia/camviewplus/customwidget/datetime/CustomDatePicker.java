/*
 * Holds the current pick in one Calendar, selected, bounded by startCalendar and endCalendar. show
 * parses and clamps the opening time, builds the dialog on first use and loads the wheels from
 * selected; every wheel change reads all wheels back into selected, clamps it and reloads the
 * wheel ranges, so the day wheel always fits the chosen month. confirm does one last read and
 * passes the milliseconds of selected and the request code to the handler.
 */
package com.dallatia.camviewplus.customwidget.datetime;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date-time picker dialog: year, month, day and (when asked for) hour and minute wheels kept inside
 * the start..end range. OK hands the picked time in milliseconds and the request code to the
 * result handler.
 */
public class CustomDatePicker {

    /**
     * Receives the picked time (ms since 1970) with the request code the picker was opened for.
     */
    public interface ResultHandler {
        void handle(long time, int requestCode);
    }

    /**
     * Tried first for every string, in Locale.US; the format passed in is the second try.
     */
    private static final String RANGE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private final Context context;
    private final SimpleDateFormat dateFormat;
    private final ResultHandler handler;
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private String title;
    private int requestCode;
    private boolean showSpecificTime = false;
    private boolean loop = true;
    private boolean supportAnimation = true;

    private Dialog dialog;
    private TextView titleView;
    private NumberPicker yearPicker, monthPicker, dayPicker, hourPicker, minutePicker;

    public CustomDatePicker(Context context, SimpleDateFormat dateFormat, String title, ResultHandler handler,
                            String startDate, String endDate, int requestCode) {
        this.context = context;
        this.dateFormat = dateFormat;
        this.title = title;
        this.handler = handler;
        this.requestCode = requestCode;
        // A null or unreadable start becomes 0 ms (the epoch), and a null or unreadable end
        // becomes the moment the picker was built.
        startCalendar.setTime(parse(startDate, new Date(0)));
        endCalendar.setTime(parse(endDate, new Date()));
    }

    private Date parse(String text, Date fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            // A fresh formatter per call; when it fails the picker's own format is tried, and the
            // fallback is returned if both fail or that format is null.
            return new SimpleDateFormat(RANGE_FORMAT, Locale.US).parse(text);
        } catch (ParseException e) {
            if (dateFormat != null) {
                try {
                    return dateFormat.parse(text);
                } catch (ParseException ignored) {
                }
            }
            return fallback;
        }
    }

    public void showSpecificTime(boolean show) {
        // Read by show for the wheels' visibility and by readPickers, which keeps the old hour and
        // minute while it is false.
        this.showSpecificTime = show;
    }

    /**
     * Applied only when the wheels are built on the first show; later calls do not change them.
     */
    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    public void setSupportAnimation(boolean supportAnimation) {
        // Only false has an effect, and only when show runs.
        this.supportAnimation = supportAnimation;
    }

    public void updateTitle(String title, int requestCode) {
        this.title = title;
        this.requestCode = requestCode;
        // Before the first show there is no title view; show applies the stored title then.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * null until show has run once.
     */
    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Opens the dialog on the given time (in the picker's format, or "yyyy-MM-dd HH:mm:ss"); a time
     * that cannot be read opens on now. The time is kept inside the range.
     */
    public void show(String time) {
        Date date = parse(time, null);
        if (date == null && dateFormat != null && time != null) {
            try {
                date = dateFormat.parse(time);
            } catch (ParseException ignored) {
            }
        }
        // A null or unreadable time opens on now; then the pick is pulled into the range, so a
        // time before the start opens on the start.
        selected.setTime(date == null ? new Date() : date);
        if (selected.before(startCalendar)) {
            selected.setTime(startCalendar.getTime());
        } else if (selected.after(endCalendar)) {
            selected.setTime(endCalendar.getTime());
        }
        // The dialog and wheels are built once and reused by later show calls.
        if (dialog == null) {
            buildDialog();
        }
        titleView.setText(title);
        hourPicker.setVisibility(showSpecificTime ? View.VISIBLE : View.GONE);
        minutePicker.setVisibility(showSpecificTime ? View.VISIBLE : View.GONE);
        refreshPickers();
        if (!supportAnimation && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(0);
        }
        dialog.show();
    }

    private NumberPicker picker(LinearLayout row) {
        NumberPicker picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(loop);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                // Reading first and then resetting every range keeps the wheels in line with the
                // clamped pick.
                readPickers();
                refreshPickers();
            }
        });
        row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void buildDialog() {
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 24, 0, 24);
        root.addView(titleView);

        LinearLayout wheels = new LinearLayout(context);
        yearPicker = picker(wheels);
        monthPicker = picker(wheels);
        dayPicker = picker(wheels);
        // Hour and minute wheels are always built; show hides them when no time of day is asked
        // for.
        hourPicker = picker(wheels);
        minutePicker = picker(wheels);
        root.addView(wheels);

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        dialog.setContentView(root);
    }

    private void readPickers() {
        // The day is capped at the month's length: day 31 after switching to month 4 becomes 30.
        int day = Math.min(dayPicker.getValue(), daysIn(yearPicker.getValue(), monthPicker.getValue()));
        // Seconds are set to 0; hour and minute come from selected itself while their wheels are
        // hidden.
        selected.set(yearPicker.getValue(), monthPicker.getValue() - 1, day,
                showSpecificTime ? hourPicker.getValue() : selected.get(Calendar.HOUR_OF_DAY),
                showSpecificTime ? minutePicker.getValue() : selected.get(Calendar.MINUTE), 0);
        // Months are not limited in the range's first and last years, so a pick outside the range
        // is pulled back to its nearest end here.
        if (selected.before(startCalendar)) {
            selected.setTime(startCalendar.getTime());
        } else if (selected.after(endCalendar)) {
            selected.setTime(endCalendar.getTime());
        }
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // month is 1-based; clear() and day 1 keep the calendar on that month before its length is
        // read.
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static void setRange(NumberPicker picker, int min, int max, int value) {
        // Min and max go first so the value is set against the new range.
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }

    private void refreshPickers() {
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH) + 1;
        setRange(yearPicker, startCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.YEAR), year);
        // Months always run 1..12, even in the first and last year; readPickers does the range
        // clamping.
        setRange(monthPicker, 1, 12, month);
        setRange(dayPicker, 1, daysIn(year, month), selected.get(Calendar.DAY_OF_MONTH));
        setRange(hourPicker, 0, 23, selected.get(Calendar.HOUR_OF_DAY));
        setRange(minutePicker, 0, 59, selected.get(Calendar.MINUTE));
    }

    /**
     * Hands the picked time to the handler and closes the dialog.
     */
    public void confirm() {
        // Reads the wheels once more so the handler gets the clamped pick; needs show to have run,
        // since it dismisses the dialog built there.
        readPickers();
        if (handler != null) {
            handler.handle(selected.getTimeInMillis(), requestCode);
        }
        dialog.dismiss();
    }
}
