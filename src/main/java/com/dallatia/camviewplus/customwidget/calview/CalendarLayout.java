/*
 * Keeps two positions: the shown year and month, and the selected day, both starting at today.
 * Every change, whether new month data, a month step or a day tap, rebuilds the whole day grid
 * from these fields through buildDays, and month steps and day taps then call the listener. Month
 * records arrive as an int of bits through setMonthData and apply only to the month shown.
 */
package com.dallatia.camviewplus.customwidget.calview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Month calendar of the playback screen: a header with the previous/next month arrows and the
 * month, and a grid of days. Days that have records (bit i of the month data is day i+1) are
 * marked; tapping a day selects it and reports it as a button click; changing the month reports
 * the new month (1-based) so its records can be searched.
 */
public class CalendarLayout extends LinearLayout {

    private static final int MARKED_COLOR = Color.rgb(40, 120, 220);
    private static final int SELECTED_COLOR = Color.rgb(255, 140, 0);

    /**
     * Months are 1-based in both calls. isBtn is true when the user tapped the day.
     */
    public interface OnCalendarListener {
        void onDayClick(int year, int month, int day, boolean isBtn);

        void onMonthChanged(int year, int month);
    }

    private OnCalendarListener onCalendarListener;
    private TextView titleView;
    private GridLayout dayGrid;
    private int year;
    private int month;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    /**
     * Bit field for the shown month only; cleared on every month change.
     */
    private int monthData = 0;

    public CalendarLayout(Context context) {
        super(context);
        init(context);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        Calendar today = Calendar.getInstance();
        year = selectedYear = today.get(Calendar.YEAR);
        // Calendar months count from 0, so 1 is added to keep the 1-based month used everywhere
        // else.
        month = selectedMonth = today.get(Calendar.MONTH) + 1;
        selectedDay = today.get(Calendar.DAY_OF_MONTH);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = headerButton(context, "<");
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPreviousMonth();
            }
        });
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        TextView next = headerButton(context, ">");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showNextMonth();
            }
        });
        // Weights 1 : 3 : 1 give the title three fifths of the header width.
        header.addView(previous, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        dayGrid = new GridLayout(context);
        dayGrid.setColumnCount(7);
        addView(dayGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // buildDays needs titleView and dayGrid, so it runs only after both exist.
        buildDays();
    }

    private TextView headerButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 16, 0, 16);
        return button;
    }

    public void setOnCalendarListener(OnCalendarListener listener) {
        this.onCalendarListener = listener;
    }

    /**
     * Marks the days of the shown month whose bit is set (bit 0 = day 1).
     */
    public void setMonthData(int monthData) {
        this.monthData = monthData;
        buildDays();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public boolean isDayMarked(int day) {
        // The range check keeps the shift between 0 and 30; with monthData 4 (binary 100), day 3
        // gives (4 >> 2) & 1 = 1, so it is marked.
        return day >= 1 && day <= 31 && (monthData >> (day - 1) & 1) != 0;
    }

    public void showPreviousMonth() {
        // Month 1 of year Y steps back to month 12 of year Y - 1.
        if (month == 1) {
            month = 12;
            year--;
        } else {
            month--;
        }
        monthChanged();
    }

    public void showNextMonth() {
        // Month 12 of year Y steps on to month 1 of year Y + 1.
        if (month == 12) {
            month = 1;
            year++;
        } else {
            month++;
        }
        monthChanged();
    }

    private void monthChanged() {
        // Old marks belong to the previous month, so they are dropped before the grid is rebuilt;
        // the listener runs last and may call setMonthData with the new month's bits.
        monthData = 0;
        buildDays();
        if (onCalendarListener != null) {
            onCalendarListener.onMonthChanged(year, month);
        }
    }

    /**
     * Taps the given day of the shown month.
     */
    public void clickDay(int day) {
        // The selection moves to the shown month; the day is not checked against the month's
        // length.
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        buildDays();
        if (onCalendarListener != null) {
            // isBtn is always true here, also when clickDay is called from code rather than by a
            // tap.
            onCalendarListener.onDayClick(year, month, day, true);
        }
    }

    private void buildDays() {
        titleView.setText(String.format(Locale.US, "%d-%02d", year, month));
        dayGrid.removeAllViews();
        Calendar first = Calendar.getInstance();
        // clear() drops the current time of day and the other fields, so set() gives exactly day 1
        // of the month.
        first.clear();
        first.set(year, month - 1, 1);
        // Weeks start on Sunday: SUNDAY is 1, so a month starting on a Wednesday (4) gets 3 blank
        // cells.
        int blanks = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Cells are a seventh of the screen width, not of this view's width.
        int cellWidth = getResources().getDisplayMetrics().widthPixels / 7;
        for (int i = 0; i < blanks; i++) {
            dayGrid.addView(new View(getContext()), new GridLayout.LayoutParams(new ViewGroup.LayoutParams(cellWidth, 1)));
        }
        for (int day = 1; day <= days; day++) {
            // A final copy is captured by the click listener, since the loop variable keeps
            // changing.
            final int d = day;
            TextView cell = new TextView(getContext());
            cell.setText(String.valueOf(day));
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 12, 0, 12);
            // The highlight appears only while the selected month is the one shown.
            boolean selected = year == selectedYear && month == selectedMonth && day == selectedDay;
            if (selected) {
                cell.setBackgroundColor(SELECTED_COLOR);
            }
            if (isDayMarked(day)) {
                cell.setTextColor(MARKED_COLOR);
                cell.setTypeface(Typeface.DEFAULT_BOLD);
            }
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickDay(d);
                }
            });
            dayGrid.addView(cell, new GridLayout.LayoutParams(new ViewGroup.LayoutParams(cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT)));
        }
    }
}
