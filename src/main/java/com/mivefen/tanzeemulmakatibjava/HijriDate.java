/*
 * Converts a Hijri date into a Gregorian one inside a fragment and writes the result into the
 * gregoriandate label. There are two ways in: typed year, month and day fields converted when
 * convert is tapped, or a DatePickerDialog opened by tapping the hijridate label and seeded with
 * today's Islamic-calendar date. Both build a java.time HijrahDate and turn it into a LocalDate,
 * so both need API 26, and the picker also needs API 24 to open at all. reset empties the three
 * fields and puts the label back to its resource text.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.app.DatePickerDialog;
import android.icu.util.Calendar;
import android.icu.util.IslamicCalendar;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public class HijriDate extends Fragment {
    /**
     * These keys tie newInstance to onCreate: both must use the same strings, or the stored values
     * come back null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    Button reset , convert;
    TextView gregoriandate ,hijridate;
    EditText txtyear , txtmonth ,txtday;

    /**
     * Values go through setArguments rather than constructor parameters because the framework
     * restores a fragment's arguments when it recreates the fragment with the empty constructor.
     */
    public static HijriDate newInstance(String param1, String param2) {
        HijriDate fragment = new HijriDate();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs this public no-argument constructor to recreate the fragment after a
     * configuration change or process death.
     */
    public HijriDate() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the constructor instead of
        // newInstance; both fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_hijri_date, container, false);


        reset = view.findViewById(R.id.reset);
        gregoriandate  = view.findViewById(R.id.gregoriandate);
        hijridate = view.findViewById(R.id.hijridate);

        txtyear = view.findViewById(R.id.txtyear);
        txtmonth = view.findViewById(R.id.txtmonth);
        txtday = view.findViewById(R.id.txtday);
        convert = view.findViewById(R.id.convert);

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                txtyear.getText().clear();
                txtmonth.getText().clear();
                txtday.getText().clear();

                // The label goes back to the gregorian_date string resource rather than to an
                // empty string.
                gregoriandate.setText(getString(R.string.gregorian_date));

            }
        });

        convert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String gregorianText = null;


                // java.time needs API 26. Below that, gregorianText stays null and setText(null)
                // leaves the label empty.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // parseInt throws NumberFormatException on an empty or non-numeric field.
                // HijrahDate.of throws DateTimeException for fields out of range, such as month
                // 13. Either is reported and the shown date stays.
                try {
                    int year = Integer.parseInt(txtyear.getText().toString());
                    int month = Integer.parseInt(txtmonth.getText().toString());
                    int day = Integer.parseInt(txtday.getText().toString());
                    HijrahDate hijrahDate = HijrahDate.of(year, month, day);
                    // LocalDate.from converts through the epoch day, so the result is the same day
                    // in the ISO calendar. toString gives a four-digit year, a two-digit month and
                    // a two-digit day joined by hyphens.
                    gregorianText = LocalDate.from(hijrahDate).toString();
                } catch (NumberFormatException | DateTimeException e) {
                    Toast.makeText(getActivity(), "Failed, Try Again", Toast.LENGTH_LONG).show();
                    return;
                }
                }
                gregoriandate.setText(gregorianText);


            }
        });


        // Below API 24 this handler does nothing, so tapping the label shows no picker.
        hijridate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                //Android N and over
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){



                    // Calendar.MONTH counts from 0, which is the same base the picker expects for
                    // its initial month. The picker starts at today's Hijri date and reaches back
                    // to Hijri years.
                    Calendar mcurrentDate= new IslamicCalendar();
                    int mYear = mcurrentDate.get(Calendar.YEAR);
                    int mMonth = mcurrentDate.get(Calendar.MONTH);
                    int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog mDatePicker=new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

                        public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                            Calendar mcurrentDate = new IslamicCalendar(selectedyear, selectedmonth, selectedday);
                            Date date = mcurrentDate.getTime();
                            int d = date.getDate();
                            int m = date.getMonth();
                            int y = date.getYear();

                            String ldate = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                final java.time.format.DateTimeFormatter formatter =
                                        DateTimeFormatter.ofPattern("dd-MM-uuuu");
                                // The picker offers days and years no Hijri month or year has.
                                try {
                                    // DatePicker months count from 0 while HijrahDate months count
                                    // from 1, hence the +1: a picked month index of 8 becomes
                                    // Hijri month 9.
                                    HijrahDate hijrahDate = HijrahDate.of(selectedyear, selectedmonth + 1, selectedday);
                                    ldate = LocalDate.from(hijrahDate).toString();
                                    gregoriandate.setText(ldate);
                                } catch (DateTimeException e) {
                                    Toast.makeText(getActivity(), "Failed, Try Again", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }, mYear, mMonth, mDay);
                    // setMinDate takes epoch milliseconds. Month 0 of java.util.GregorianCalendar
                    // is January, so the bound is the first day of year 1300 in that calendar.
                    mDatePicker.getDatePicker().setMinDate(new java.util.GregorianCalendar(1300, 0, 1).getTimeInMillis());
                    // Re-applies the starting values after the bound is set, because setMinDate
                    // can move a selection that falls before it.
                    mDatePicker.updateDate(mYear, mMonth, mDay);
                    mDatePicker.show();

                }


            }
        });



        return view;
    }
}
