/*
 * First step of a multi-screen form. It collects a student's name, place of birth, date of birth
 * and guardian details, and the date is chosen in a DatePickerDialog that writes into the dob
 * field. onCreateView looks the fields up in init before wiring listeners, because the listeners
 * need those views. Pressing next1 runs validateForm. If the form passes, a Serializable FormData
 * is built from three of the fields and handed to the next destination under the key "data"
 * through the Navigation component.
 */
package com.mivefen.tanzeemulmakatibjava.form.ui.main;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.form.FormData;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class FeesHelpFragment extends Fragment implements View.OnClickListener {


    FloatingActionButton next1;
    TextInputEditText studentname;
    TextInputEditText pob;
    TextInputEditText dob;
    TextInputEditText guadname;
    TextInputEditText gauanum;
    TextInputEditText relation;

    /**
     * Holds the last chosen date and starts at the current time; it also seeds the picker, so
     * reopening the dialog shows the previous choice.
     */
    Calendar myCalendar = Calendar.getInstance();

    private MainViewModel mViewModel;

    public static FeesHelpFragment newInstance() {
        return new FeesHelpFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment, container, false);
        init(view);
        addListeners();
        return view;
    }

    private void addListeners() {
        next1.setOnClickListener(this);
        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's starting year, month and day come from myCalendar; Calendar months
                // are zero-based, which is what DatePickerDialog expects.
                new DatePickerDialog(getContext(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * This is a field initialiser, so the listener exists before addListeners hands it to the
     * dialog; it stores the picked parts in myCalendar and then refreshes the dob text.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }

    };

    /**
     * Formats myCalendar with the month/day/two-digit-year pattern in the default locale and
     * writes the result into dob.
     */
    private void updateLabel() {
        String myFormat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        String myFormat2 = "yyyy";
        SimpleDateFormat sdf2 = new SimpleDateFormat(myFormat2);
        dob.setText(sdf.format(myCalendar.getTime()));
    }

    private void init(View view) {

        next1 = view.findViewById(R.id.next1);
        studentname = view.findViewById(R.id.studentname);
        pob = view.findViewById(R.id.pob);
        dob = view.findViewById(R.id.dob);
        guadname = view.findViewById(R.id.guadname);
        gauanum = view.findViewById(R.id.gauanum);
        relation = view.findViewById(R.id.relation);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    public void onClick(View v) {
        // Only next1 is registered with this listener; the identity check keeps any other view
        // from triggering navigation.
        if (v == next1) {
            if (validateForm()) {
                FormData data = new FormData();
                // setfname receives the trimmed date-of-birth text, and the student name is passed
                // untrimmed. Only these three fields are copied into FormData; the guardian fields
                // are checked by validateForm but not sent on.
                data.setfname(dob.getText().toString().trim());
                data.setStudentname(studentname.getText().toString());
                data.setPob(pob.getText().toString().trim());
                Bundle bundle = new Bundle();
                // The key "data" must match the one the next screen reads with getSerializable.
                bundle.putSerializable("data", data);
                Navigation.findNavController(v).navigate(R.id.action_feesHelpFragment_to_mainFragment2, bundle);
            }
        }
    }

    /**
     * Checks the fields from top to bottom and returns false at the first empty one, so only that
     * field shows an error. Text made only of spaces counts as filled, because nothing is trimmed
     * here.
     */
    private boolean validateForm() {
        if (studentname.getText().toString().isEmpty()) {
            studentname.setError("Field is compulsory");
            return false;
        }
        if (pob.getText().toString().isEmpty()) {
            pob.setError("Field is compulsory");
            return false;
        }
        if (dob.getText().toString().isEmpty()) {
            dob.setError("Field is compulsory");
            return false;
        }
        if (guadname.getText().toString().isEmpty()) {
            guadname.setError("Field is compulsory");
            return false;
        }
        if (gauanum.getText().toString().isEmpty()) {
            gauanum.setError("Field is compulsory");
            return false;
        }
        if (relation.getText().toString().isEmpty()) {
            relation.setError("Field is compulsory");
            return false;
        }
        return true;
    }
}
