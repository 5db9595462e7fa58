/*
 * Draws a month calendar built entirely in code. The constructor creates a header with two buttons
 * around a title and a seven-column grid, then draws the current month. calendar holds the shown
 * month. The buttons and setCalendar change it, and showMonth redraws the title and every cell
 * from that value. Only the buttons, through changeMonth, notify the listener; setCalendar does
 * not.
 */
package com.elrario.sanatan.hindicalender.Calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import calendar.CalendarListener;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Month grid: a header with previous, the month title and next, then the weekday names and the
 * days of the shown month, seven to a row.
 */
public class CustomCalendar_View extends LinearLayout {
    public final Button previousButton;
    public final Button nextButton;
    public final TextView monthTitle;
    public final GridLayout dayGrid;
    /**
     * Only its year and month affect what is drawn; changeMonth resets the day to 1.
     */
    public Calendar calendar = Calendar.getInstance(Locale.getDefault());
    /**
     * Optional; while it is null, month changes are not reported.
     */
    public CalendarListener calendarListener;

    public CustomCalendar_View(Context context) {
        this(context, null);
    }

    public CustomCalendar_View(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        previousButton = new Button(context);
        previousButton.setText("<");
        monthTitle = new TextView(context);
        monthTitle.setGravity(Gravity.CENTER);
        nextButton = new Button(context);
        nextButton.setText(">");
        header.addView(previousButton);
        // Zero width with weight 1 gives the title all the space between the two buttons.
        header.addView(monthTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(nextButton);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        dayGrid = new GridLayout(context);
        dayGrid.setColumnCount(7);
        addView(dayGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(-1);
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(1);
            }
        });
        // Runs after every view above exists, so the first month can be drawn into them.
        showMonth();
    }

    /**
     * Shows the month of the given calendar. The calendar is copied.
     */
    public void setCalendar(Calendar calendar) {
        // Cloning stops later changes by the caller from moving the shown month, and stops
        // changeMonth from altering the caller's object.
        this.calendar = (Calendar) calendar.clone();
        showMonth();
    }

    public void setCalendarListener(CalendarListener listener) {
        this.calendarListener = listener;
    }

    /**
     * Moves by step months and tells the listener, if one is set.
     */
    public void changeMonth(int step) {
        // Without this, Calendar.add clamps the day, so stepping from January 31 gives February 28
        // or 29 and then March 28 or 29. With day 1 the listener always gets the first of the
        // month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, step);
        showMonth();
        if (calendarListener != null) {
            // The date passed is the first day of the new month, at the time of day the calendar
            // already holds.
            calendarListener.logFormattedDate(calendar.getTime());
        }
    }

    private void showMonth() {
        monthTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.getTime()));
        // Cells are rebuilt on every call, so no day from the previous month is left in the grid.
        dayGrid.removeAllViews();
        // Weekday names are indexed by Calendar.SUNDAY (1) to Calendar.SATURDAY (7).
        String[] weekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            addCell(weekdays[day]);
        }
        Calendar first = (Calendar) calendar.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Empty cells before the first day, so each day sits under its weekday.
        for (int i = Calendar.SUNDAY; i < first.get(Calendar.DAY_OF_WEEK); i++) {
            addCell("");
        }
        // Takes month length and leap years into account: February gives 29 in a leap year and 28
        // otherwise.
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            addCell(String.valueOf(day));
        }
    }

    private void addCell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        // Zero width with column weight 1 makes the seven columns share the width equally instead
        // of sizing to their text.
        params.width = 0;
        dayGrid.addView(cell, params);
    }
}
