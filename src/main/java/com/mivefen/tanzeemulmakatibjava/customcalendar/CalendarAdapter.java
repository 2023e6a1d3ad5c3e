/*
 * Renders each cell of a month grid: the Gregorian day number, the Hijri day and month beneath it,
 * and a coloured circle when the day is in one of three event sets, with today's cell marked blue.
 * getView sets each cell's click listener to showDialog, passing a colour key. showDialog either
 * shows the date with its Hijri equivalent, or looks up the day's event in the red, black or green
 * list of the activity returned by CalenderActivity.getInstance(). Days are compared by the Date
 * getters' day, zero-based month and year-minus-1900. The same values are formatted as dd/MM/yyyy
 * to match event dates.
 */
package com.mivefen.tanzeemulmakatibjava.customcalendar;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mivefen.tanzeemulmakatibjava.CalenderActivity;
import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.ColorModel;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;

/**
 * ArrayAdapter over the Date cells supplied by the caller. The three sets decide only a cell's
 * colour and which dialog it opens, and currentDate decides only which cells show their text.
 */
public class CalendarAdapter extends ArrayAdapter<Date> {

    // days with events
    private HashSet<Date> redDates;
    private HashSet<Date> blackDates;
    private HashSet<Date> greenDates;
    // for view inflation
    private LayoutInflater inflater;
    private Context context;
    /**
     * The displayed month. Only its MONTH field is read, to tell cells of this month from the
     * neighbouring months' days that pad the grid.
     */
    private Calendar currentDate;

    /**
     * Any of the three sets may be null, as MaterialHijriCalendarView.updateCalendar() passes null
     * for all of them. getView skips a null set.
     */
    public CalendarAdapter(Context context, ArrayList<Date> days, HashSet<Date> redDates, HashSet<Date> blackDates, HashSet<Date> greenDates, Calendar currentDate) {
        super(context, R.layout.control_calendar_day, days);
        this.redDates = redDates;
        this.blackDates = blackDates;
        this.greenDates = greenDates;
        inflater = LayoutInflater.from(context);
        this.currentDate = currentDate;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // day in question
        Date date = getItem(position);

        // getDate() is the day of month (1–31), getMonth() is zero-based (0–11) and getYear() is
        // the year minus 1900. These three values drive matching, formatting and the dialog.
        final int day = date.getDate();
        final int month = date.getMonth();
        final int year = date.getYear();

        // today
        Date today = new Date();


        String hijriDay="";

        // java.time, and with it HijrahDate, exists only from API 26. Below that, hijriDay stays
        // empty and the Hijri line is blank.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("dd-MM-uuuu");
            LocalDate myDate = null;
            String dayMonthYear=null;
            // Zero-pads the day and the one-based month, so month<9 means one-based month below
            // 10. Example: day 5, month 2, year 124 gives "05-03-2024", which matches the
            // dd-MM-uuuu pattern.
            if (day<10 && month <9)
            {dayMonthYear = "0" + day + "-0"+(month+1)+"-"+(year+1900);}
            else if(day<10 && !(month<9)){dayMonthYear = "0" + day + "-"+(month+1)+"-"+(year+1900);}
            else if(day>=10 && month<9){dayMonthYear = day + "-0"+(month+1)+"-"+(year+1900);}
            else if(day>=10 && !(month<9)){dayMonthYear = day + "-"+(month+1)+"-"+(year+1900);}
            myDate=LocalDate.parse(dayMonthYear, dtf);
            // Converts the ISO date into the Hijrah chronology. HijrahDate.from throws
            // DateTimeException for dates outside the range that chronology supports.
            HijrahDate hijrahDate = HijrahDate.from(myDate);
            // The line break in the pattern puts the two-digit Hijri day and the short month name
            // on separate lines of the hijriDate text.
            DateTimeFormatter hijrahFormatter = DateTimeFormatter.ofPattern("dd\nMMM");
            hijriDay = hijrahFormatter.format(hijrahDate);
        }

        // A recycled cell view is reused, so its background and click listener are reset below
        // before any colour is applied.
        if (view == null)
            view = inflater.inflate(R.layout.control_calendar_day, parent, false);
        // clear styling
        view.setBackgroundResource(0);

        // Default for a day with no event: the dialog with an empty colour key, showing the date
        // and its Hijri form.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             showDialog(day,month,year,"");
            }
        });

            // The checks run red, black, green, each overwriting the background and
            // listener. If a date is in several sets, the last match wins. Matching by day, month
            // and year ignores time of day.
            if (redDates != null) {
                for (Date red : redDates) {
                    if (red.getDate() == day &&
                            red.getMonth() == month &&
                            red.getYear() == year) {
                        // mark this day for event
                        view.setBackgroundResource(R.drawable.circle_red);
                        view.setOnClickListener(null);
                        // The "red" key makes showDialog search redEvents for this day's
                        // dd/MM/yyyy string.
                        view.setOnClickListener(view2 -> {
                            showDialog(day,month,year,"red");

                         });
                        // One match is enough to colour the cell, so the rest of the set is not
                        // scanned.
                        break;
                    }
                }
            }


            if (blackDates != null) {
                for (Date black : blackDates) {
                    if (black.getDate() == day &&
                            black.getMonth() == month &&
                            black.getYear() == year) {
                        // mark this day for event
                        view.setBackgroundResource(R.drawable.circle_black);
                        view.setOnClickListener(null);
                        view.setOnClickListener(view2 -> {
                            showDialog(day,month,year,"black");
                         });
                        break;
                    }
                }
            }

            if (greenDates != null) {
                for (Date green : greenDates) {
                    if (green.getDate() == day &&
                            green.getMonth() == month &&
                            green.getYear() == year) {
                        // mark this day for event
                        view.setBackgroundResource(R.drawable.circle_primary_dark);
                        view.setOnClickListener(null);
                        view.setOnClickListener(view2 -> {
                            showDialog(day,month,year,"green");

                        });
                        break;
                    }
                }
            }


            // mark if tody date
            if (today.getDate() == day && today.getMonth() == month && today.getYear() == year) {
                // The blue circle replaces any event colour, but the event listener set above
                // stays. Tapping today still opens its event dialog.
                view.setBackgroundResource(R.drawable.circle_blue);
            }


            Log.e("month", month + "");
            Log.e("currentDate", currentDate.get(Calendar.MONTH) + "");

            TextView normalDate = view.findViewById(R.id.normalDate);
            TextView hijriDate = view.findViewById(R.id.hijriDate);

            // Comparing the month alone is enough. The 42 cells span at most three consecutive
            // months, so no cell can share this month number from another year. Out-of-month cells
            // keep their background and listener, but their text is hidden.
            if (month==currentDate.get(Calendar.MONTH)) {
                // A recycled cell may come hidden from an out-of-month day.
                normalDate.setVisibility(View.VISIBLE);
                hijriDate.setVisibility(View.VISIBLE);
                normalDate.setText(String.valueOf(day));
                hijriDate.setText(hijriDay);
                normalDate.setTypeface(null, Typeface.NORMAL);
                normalDate.setTextColor(Color.WHITE);
                hijriDate.setTypeface(null, Typeface.NORMAL);
                hijriDate.setTextColor(Color.WHITE);
            } else {
                normalDate.setVisibility(View.GONE);
                hijriDate.setVisibility(View.GONE);
            }


        return view;
    }

    /**
     * Builds the date as dd/MM/yyyy, for example day 7, month 0, year 124 gives "07/01/2024". This
     * is the form compared, ignoring case, with each ColorModel's event date. Nothing is shown
     * when CalenderActivity.getInstance() returns null.
     */
    private void showDialog(int day, int month, int year,String color) {
        String ds="";
        String ms="";
        String ys=String.valueOf(year+1900);
        if(day<10){ds="0"+day;}else{ds=day+"";};
        if(month<9){ms="0"+(month+1);}else{ms=(month+1)+"";};
        ds=ds+"/"+ms+"/"+ys;

        Log.e("TAG", "showDialog: "+ds);

        TextView name,des;
        if(CalenderActivity.getInstance()!=null) {
            AlertDialog alertDialog = new AlertDialog.Builder(CalenderActivity.getInstance()).create();
            // Inflated with no parent, because the dialog receives the view through setView below.
            View dialogView =
                    LayoutInflater.from(CalenderActivity.getInstance()).inflate(R.layout.event_dialog, null);
            // "red", "black" and "green" read redEvents, blackEvents and greenEvents respectively.
            // "" shows the date with its Hijri equivalent.
            switch (color) {
                case "":
                    name = dialogView.findViewById(R.id.eventname);
                    des = dialogView.findViewById(R.id.eventdes);
                    name.setText(ds);

                    String hday = "";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("dd-MM-uuuu");
                        LocalDate myDate = null;
                        String dayMonthYear=null;
                        if (day<10 && month <9)
                        {dayMonthYear = "0" + day + "-0"+(month+1)+"-"+(year+1900);}
                        else if(day<10 && !(month<9)){dayMonthYear = "0" + day + "-"+(month+1)+"-"+(year+1900);}
                        else if(day>=10 && month<9){dayMonthYear = day + "-0"+(month+1)+"-"+(year+1900);}
                        else if(day>=10 && !(month<9)){dayMonthYear = day + "-"+(month+1)+"-"+(year+1900);}
                        myDate=LocalDate.parse(dayMonthYear, dtf);
                        HijrahDate hijrahDate = HijrahDate.from(myDate);
                        // The pattern has no separators, so the description shows day, short month
                        // name and four-digit year run together.
                        DateTimeFormatter hijrahFormatter = DateTimeFormatter.ofPattern("ddMMMyyyy");
                        hday = hijrahFormatter.format(hijrahDate);
                    }  des.setText(hday);
                    break;
                case "black":
                    if (CalenderActivity.getInstance().blackEvents != null) {
                        for (ColorModel c : CalenderActivity.getInstance().blackEvents) {
                            // When several events share the date, each match overwrites the texts,
                            // so the last one in the list is shown. With no match, the texts stay
                            // as the layout inflates them.
                            if (c.getEventDate().equalsIgnoreCase(ds)) {
                                name = dialogView.findViewById(R.id.eventname);
                                des = dialogView.findViewById(R.id.eventdes);
                                name.setText(c.getEventName());
                                des.setText(c.getEventDes());
                            }
                        }
                    }
                    break;
                case "red":
                    if (CalenderActivity.getInstance().redEvents != null) {
                        for (ColorModel c : CalenderActivity.getInstance().redEvents) {
                            if (c.getEventDate().equalsIgnoreCase(ds)) {
                                name = dialogView.findViewById(R.id.eventname);
                                des = dialogView.findViewById(R.id.eventdes);
                                name.setText(c.getEventName());
                                des.setText(c.getEventDes());
                            }
                        }
                    }
                    break;
                case "green":
                    if (CalenderActivity.getInstance().greenEvents != null) {
                        for (ColorModel c : CalenderActivity.getInstance().greenEvents) {
                            if (c.getEventDate().equalsIgnoreCase(ds)) {
                                name = dialogView.findViewById(R.id.eventname);
                                des = dialogView.findViewById(R.id.eventdes);
                                name.setText(c.getEventName());
                                des.setText(c.getEventDes());
                            }
                        }
                    }
                    break;
            }

            alertDialog.setView(dialogView);
            alertDialog.show();
        }

    }
}
