/*
 * Shows a month calendar whose days are marked from three lists of event dates fetched over the
 * network, together with today's Hijri date and month and year spinners. init sets up the views
 * and spinners and starts the event request. Its success callback parses the dates into three Date
 * sets and passes them to calendarView.updateCalendar. Picking a month or year writes into the
 * calendar's current Calendar and calls updateCalendar again with the sets held at that moment. A
 * static reference to the live instance serves getInstance.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.mivefen.tanzeemulmakatibjava.customcalendar.MaterialHijriCalendarView;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.ColorModel;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.EventResponse;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class CalenderActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Set in init and onResume and cleared in onDestroy, so getInstance returns null before
     * creation and after destruction.
     */
    private static   CalenderActivity calenderActivity;
    private Spinner spinnerMonth, spinnerYear;
    /**
     * Filled from the response's red, black and green lists; each field stays null until the first
     * successful response and is replaced by a new set on every success.
     */
    private HashSet<Date> red;
    private HashSet<Date> black;
    private HashSet<Date> primaryDark;
    TextView islamicdate;

    MaterialHijriCalendarView calendarView;


    public List<ColorModel> redEvents;
    public List<ColorModel> blackEvents;
    public List<ColorModel> greenEvents;
    /**
     * Expects day, month and four-digit year separated by slashes; an event date in another shape
     * throws ParseException, and only that event is skipped.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calender);
        CommonClass.fullScreen(this);
        CommonClass.addlistners(this);
        init();
        addlistners();
        View view = findViewById(R.id.calender_bottom);
        view.setBackgroundColor(getResources().getColor(R.color.colorPrimary));


        // java.time, including HijrahDate, is used only from API 26 on; on older devices
        // islamicdate keeps the text from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            java.time.format.DateTimeFormatter formatter = java.time.format.DateTimeFormatter.ofPattern("dd-MM-uuuu");
            @SuppressLint("SimpleDateFormat") SimpleDateFormat s=new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            Date date=new Date();

            // Today is formatted as dd-MM-yyyy and parsed back with the matching dd-MM-uuuu
            // pattern into a LocalDate. HijrahDate.from converts it, and it is printed with a
            // short month name.
            java.time.LocalDate today = java.time.LocalDate.parse(s.format(date), formatter);
            java.time.format.DateTimeFormatter hijriFormatter = java.time.format.DateTimeFormatter.ofPattern(
                    "dd-MMM-uuuu");
            java.time.chrono.HijrahDate hDate = java.time.chrono.HijrahDate.from(today);
            String hijri_date = hijriFormatter.format(hDate);

            islamicdate.setText(hijri_date);
        }

    }

    private void init() {
        islamicdate=findViewById(R.id.islamicdate);
        calenderActivity = this;

        calendarView = findViewById(R.id.calendar_view);
       calendarView = findViewById(R.id.calendar_view);


        spinnerMonth = findViewById(R.id.spinnerMonth);
        spinnerYear = findViewById(R.id.spinnerYear);


        // Month positions in this adapter are later written directly as Calendar.MONTH values in
        // onItemSelected.
        ArrayAdapter months = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, R.id.textView, getActivity().getResources().getStringArray(R.array.months));
        ArrayAdapter years = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, R.id.textView, getActivity().getResources().getStringArray(R.array.years));
        spinnerMonth.setAdapter(months);
        spinnerYear.setAdapter(years);
        spinnerMonth.setOnItemSelectedListener(this);
        spinnerYear.setOnItemSelectedListener(this);
        // Date.getMonth returns 0 to 11, the same zero-based scheme that onItemSelected writes
        // into Calendar.MONTH.
        spinnerMonth.setSelection(new Date().getMonth());
        spinnerYear.setSelection(0);
        //add events if event available
        getEvents();
    }

    /**
     * fail does nothing, so after an error the three sets keep their earlier contents, or stay
     * null if no response has succeeded yet.
     */
    private void getEvents() {
        UtilMethods.INSTANCE.event(CalenderActivity.this, new mCallBackResponse() {
            @Override
            public void success(String message, String body) {
                // Each set is created before its list is checked, so a null list leaves an empty
                // set and all three sets passed to updateCalendar are non-null.
                EventResponse eventResponse = new Gson().fromJson(body, EventResponse.class);
                red = new HashSet<>();
                redEvents = eventResponse.getRed();
                if (redEvents != null) {
                    for (ColorModel c : redEvents) {
                        try {
                            Date eventDate = sdf.parse(c.getEventDate());
                            red.add(eventDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }

                black = new HashSet<>();
                blackEvents = eventResponse.getBlack();
                if (blackEvents != null) {
                    for (ColorModel c : blackEvents) {
                        try {
                            Date eventDate = sdf.parse(c.getEventDate());
                            black.add(eventDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }

                primaryDark = new HashSet<>();
                greenEvents = eventResponse.getGreen();
                if (greenEvents != null) {
                    for (ColorModel c : greenEvents) {
                        try {
                            Date eventDate = sdf.parse(c.getEventDate());
                            primaryDark.add(eventDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
                calendarView.updateCalendar(red,black,primaryDark);
            }

            @Override
            public void fail(String message) {
            }
        });
    }



    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Used when the selected year text fails to parse, because any exception is swallowed; an
        // entry of "2021" gives 2021, and a non-numeric entry gives 2020.
        int year = 2020;
        try {
            year = Integer.parseInt(spinnerYear.getSelectedItem().toString());
        } catch (Exception ignored) {
        }
        // Month and year are written into the Calendar returned by getCurrentDate, and
        // updateCalendar is then called with the current sets.
        calendarView.getCurrentDate().set(Calendar.MONTH, spinnerMonth.getSelectedItemPosition());
        calendarView.getCurrentDate().set(Calendar.YEAR, year);
        calendarView.updateCalendar(red,black,primaryDark);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }




    public static CalenderActivity getInstance(){
        return calenderActivity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        calenderActivity = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Points the static reference back at this activity when it returns to the foreground.
        calenderActivity = this;
    }

    private void addlistners() {
        findViewById(R.id.dateconverter).setOnClickListener(v -> startActivity(new Intent(this, DateConverter.class)));
    }

      /**
       * Gives the Context used to build the spinner adapters in init.
       */
      private Activity getActivity() {
        return CalenderActivity.this;
    }
}
