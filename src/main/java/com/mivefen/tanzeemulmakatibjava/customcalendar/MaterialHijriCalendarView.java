/*
 * Compound calendar view. It inflates control_calendar, finds its GridView and fills it with 42
 * Date cells, beginning on the Sunday on or before the first of currentDate's month. The cells go
 * to a new CalendarAdapter together with optional event sets. The constructors taking attributes
 * inflate the layout, read the styled attributes and draw a first grid with no event sets. The
 * one-argument constructor does none of this, so grid is never assigned, and updateCalendar needs
 * one of the other constructors.
 */
package com.mivefen.tanzeemulmakatibjava.customcalendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.mivefen.tanzeemulmakatibjava.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;

public class MaterialHijriCalendarView extends LinearLayout {

    private static final String DATE_FORMAT = "MMM yyyy";
    // how many days to show, defaults to six weeks, 42 days
    private static final int DAYS_COUNT = 42;

    // current displayed month
    private Calendar currentDate = Calendar.getInstance();

    // grid of day cells
    private GridView grid;

    public MaterialHijriCalendarView(Context context) {
        super(context);
    }

    public MaterialHijriCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context, attrs);
    }

    public MaterialHijriCalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initControl(context, attrs);
    }

    private void initControl(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.control_calendar, this);

        loadDateFormat(attrs);
        assignUiElements();
        updateCalendar();

    }

    private void loadDateFormat(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CalendarView);

        try {
            ta.getString(R.styleable.CalendarView_dateFormat);

        } finally {
            ta.recycle();
        }
    }

    private void assignUiElements() {
        // layout is inflated, assign local variables to components
        grid = findViewById(R.id.calendar_grid);

    }

    public void updateCalendar() {
        updateCalendar(null, null, null);
    }

    /**
     * Display dates correctly in grid
     */
    public void updateCalendar(HashSet<Date> redDates, HashSet<Date> blackDates, HashSet<Date> greenDates) {
        // Go to first day of the month using local timezone
        ArrayList<Date> cells = new ArrayList<>();
        // Works on a clone, so stepping through days never moves currentDate itself.
        Calendar calendar = (Calendar) currentDate.clone();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so stepping back (value − 1) days lands on
        // Sunday. Example: if the 1st is a Wednesday (4), the grid starts 3 days earlier.
        calendar.add(Calendar.DAY_OF_MONTH, -(calendar.get(Calendar.DAY_OF_WEEK) - 1));
        // fill cells (42 days calendar as per our business logic)
        while (cells.size() < DAYS_COUNT) {
            cells.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // update grid
        CalendarAdapter calendarAdapter = new CalendarAdapter(getContext(), cells, redDates,blackDates,greenDates,
                currentDate);
        // A new adapter is built for every update rather than changing the old one, so the event
        // sets passed here fully replace earlier ones.
        grid.setAdapter(calendarAdapter);
    }

    /**
     * @return the current date
     */
    public Calendar getCurrentDate()
    {
        // Returns the live field, not a copy. Changes to it take effect on the next updateCalendar
        // call.
        return currentDate;
    }

}
