/*
 * Converts a Gregorian date to Hijri. Tapping the Gregorian text opens a date picker set to today.
 * The chosen day is rebuilt as dd-MM-uuuu text, parsed into a LocalDate, and converted with
 * HijrahDate. The Hijri result goes into the second text view. The convert button puts the string
 * resource text back in that view. The conversion needs java.time, so on devices below API 26
 * choosing a date changes nothing.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link EnglishDate#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EnglishDate extends Fragment implements View.OnClickListener {
    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    TextView gregoriandate, hijridate;
    Button convert;
    /**
     * Filled from the arguments in onCreate only when arguments were set, and null otherwise.
     */
    private String mParam1;
    private String mParam2;

    public EnglishDate() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment EnglishDate.
     */
    public static EnglishDate newInstance(String param1, String param2) {
        EnglishDate fragment = new EnglishDate();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        View view = inflater.inflate(R.layout.fragment_english_date, container, false);

        convert = view.findViewById(R.id.convert);
        gregoriandate = view.findViewById(R.id.gregoriandate);
        hijridate = view.findViewById(R.id.hijridate);
        // The fragment is the one listener for both views. onClick tells them apart by comparing
        // view references.
        gregoriandate.setOnClickListener(this);
        convert.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {

        if (v == gregoriandate) {

            // Only used to start the dialog on the current year, month and day.
            final Calendar c = Calendar.getInstance();


            DatePickerDialog dpd = new DatePickerDialog(getActivity(),

                    new DatePickerDialog.OnDateSetListener() {


                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            Calendar calendar = Calendar.getInstance();
                            calendar.set(year, monthOfYear, dayOfMonth);
                            // The deprecated Date getters below use a zero-based month and count
                            // years from 1900. The branches add 1 and 1900 to restore the usual
                            // values.
                            Date date = new GregorianCalendar(year, monthOfYear, dayOfMonth).getTime();
                            int datecurrent = date.getDate();
                            int getmonth = date.getMonth();
                            int getYear = date.getYear();
                            String finalreturn;

                            // java.time, including LocalDate, DateTimeFormatter and HijrahDate,
                            // exists only from API 26. Older devices skip the whole conversion.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


                                LocalDate gregorianDate;
                                // For parsing, "dd" and "MM" each need exactly two digits. The
                                // branches below therefore add a leading zero to single-digit days
                                // and months.
                                DateTimeFormatter gregorianFormatter = DateTimeFormatter
                                        .ofPattern("dd-MM-uuuu");
                                // Zero-pad day and month to match the dd-MM pattern
                                if (datecurrent < 10) {
                                    // A zero-based month below 9 is January through September,
                                    // which need a padded month. Example: day 5 with month index 2
                                    // gives "05-03-" plus the year. Day 12 with month index 10
                                    // gives "12-11-" plus the year.
                                    if (getmonth < 9) {
                                        getmonth = getmonth + 1;
                                        getYear = getYear + 1900;
                                        finalreturn = "0" + datecurrent + "-0" + getmonth + "-" + getYear;
                                        gregorianDate = LocalDate.parse(finalreturn, gregorianFormatter);
                                    } else {
                                        getmonth = getmonth + 1;
                                        getYear = getYear + 1900;
                                        finalreturn = "0" + datecurrent + "-" + getmonth + "-" + getYear;
                                        gregorianDate = LocalDate.parse(finalreturn, gregorianFormatter);
                                    }
                                } else {
                                    if (getmonth < 9) {
                                        getmonth = getmonth + 1;
                                        getYear = getYear + 1900;
                                        finalreturn = datecurrent + "-0" + getmonth + "-" + getYear;
                                        gregorianDate = LocalDate.parse(finalreturn, gregorianFormatter);
                                    } else {
                                        getmonth = getmonth + 1;
                                        getYear = getYear + 1900;
                                        finalreturn = datecurrent + "-" + getmonth + "-" + getYear;
                                        gregorianDate = LocalDate.parse(finalreturn, gregorianFormatter);
                                    }
                                }
                                //Converting in Hijri
                                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy");
                                // Converts the same day into the Hijrah calendar. HijrahChronology
                                // supports a limited range of dates, and from throws
                                // DateTimeException outside it.
                                HijrahDate hijrahDate = HijrahDate.from(gregorianDate);
                                hijridate.setText(formatter.format(hijrahDate));
                            }
                        }

                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH));
            dpd.show();
        }//end of day month year picker
        if (v == convert) {

            // Only resets the result view to the resource text. The conversion itself runs when a
            // date is chosen in the picker.
            hijridate.setText(getString(R.string.hijri_date));

        }
    }
}
