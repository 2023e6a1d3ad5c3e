/*
 * Drives one admission screen whose state lives in view fields and two answer strings. onCreate
 * sets the layout, hides window chrome, loads the logo, then calls init to bind the views before
 * any listener touches them. It then wires the date picker, a live mobile-prefix check and two
 * radio groups that toggle optional sections and record answers in studyinothschoolQ and
 * premaktabQ. The birth date reaches the form only through myCalendar and updateLabel, and
 * submitform reads everything at once, so the radio strings and the dob text must be current when
 * it runs.
 */
package com.mivefen.tanzeemulmakatibjava.form.form2;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.mivefen.tanzeemulmakatibjava.MadarsaForTeen;
import com.mivefen.tanzeemulmakatibjava.MyGlide2;
import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.Helper;
import com.mivefen.tanzeemulmakatibjava.utils.ShowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Admission form: it collects the fields, validates them in a fixed order and posts them through
 * sendToForm6. Success leads to a dialog and onward; failure says so and keeps the form.
 */
public class NaunihalaanAdmissionActivity extends AppCompatActivity {

    /**
     * View references bound in init; they stay null until it runs, so each method reading them
     * depends on onCreate having called init first.
     */
    TextInputEditText studentname, fname, pob, address, city, district, state, number,
            email, pincode, occfather, mtounge, otherschool, lastclass, othermaktab, premaktabaddress, natinality,
            panjumclear, classwants, read, write, speak, dob;
    RadioButton yes, no, yes1, no1, panjum, awwal, chahrrum, duwwum, atfal;
    Button submit;
    RadioButton  suwwum;

    RadioGroup studyinothschool, premaktab;
    /**
     * Starting answers, sent as they are if neither group ever fires a change; the listeners below
     * overwrite them.
     */
    String studyinothschoolQ = "YES", premaktabQ = "YES";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.naunihalaan_admission_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        ImageView img = findViewById(R.id.tanzeemlogo);
        // The logo is fetched from a remote URL through MyGlide2 rather than taken from app
        // resources.
        MyGlide2.with(NaunihalaanAdmissionActivity.this, Uri.parse("https://org.example/appImages/logo.png"), img);
        // init must come before addlistenrs and the listener setup below, since both dereference
        // fields that init assigns.
        init();
        addlistenrs();
        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the first character is tested: 9876543210 passes, while 5123456789 or a
                // cleared field shows the error. The check only flags the field; validateForm
                // tests emptiness and length but not this prefix, so it does not stop submission.
                if (number.getText().toString().startsWith("6") ||
                        number.getText().toString().startsWith("7") ||
                        number.getText().toString().startsWith("8") ||
                        number.getText().toString().startsWith("9")
                ) {

                } else {
                    number.setError("Mobile Number Should Start With 6,7,8 or 9");
                }
            }
        });

        // Runs only when the checked button changes. Yes reveals linearlayout1 and No hides it;
        // any other id, such as -1 after a clear, leaves both the layout and the answer as they
        // were.
        studyinothschool.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.yes){
                    findViewById(R.id.linearlayout1).setVisibility(View.VISIBLE);
                    studyinothschoolQ = "YES";
                }else if(checkedId == R.id.no){
                    findViewById(R.id.linearlayout1).setVisibility(View.GONE);
                    studyinothschoolQ = "NO";
                }
            }
        });
        // Same pattern for linearlayout2, with the answer written into premaktabQ.
        premaktab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.yes1){
                    findViewById(R.id.linearlayout2).setVisibility(View.VISIBLE);
                    premaktabQ = "Yes";
                }else if(checkedId == R.id.no1){
                    findViewById(R.id.linearlayout2).setVisibility(View.GONE);
                    premaktabQ = "No";
                }
            }
        });

    }

    /**
     * Created holding the current date and time, then overwritten by each picked date. A date
     * refused by updateLabel stays here too, so the next picker opens on it.
     */
    Calendar myCalendar = Calendar.getInstance();

    /**
     * Only the dob field gets a click handler here; tapping it opens a picker seeded from
     * myCalendar, so the first opening shows today.
     */
    private void addlistenrs() {
        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(NaunihalaanAdmissionActivity.this, date,
                        myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            // DatePicker months and Calendar.MONTH are both zero-based (0 is January), so
            // monthOfYear is stored unchanged; the hour and minute from creation are kept.
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }

    };

    /**
     * Age is counted in whole years, from the birth date to today. Under 4, or a future date, is
     * refused.
     */
    private void updateLabel() {
        // Two-digit year: 5 March 2018 becomes 03/05/18, and this text is what submitform sends as
        // the birth date.
        String myFormat = "MM/dd/yy";

        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        int age = Helper.age(myCalendar);
        // An age of exactly 4 is accepted. On refusal dob keeps its previous text, either an
        // earlier accepted date or empty, so validateForm still sees an empty field when no valid
        // date was chosen.
        if(age<4){
            Toast.makeText(this, "Minimum Age For Maktab Admission is 4 Years", Toast.LENGTH_SHORT).show();
        }else {
            dob.setText(sdf.format(myCalendar.getTime()));
        }



    }

    /**
     * Must run after setContentView, since findViewById searches the inflated layout; a lookup
     * before that returns null.
     */
    private void init() {
        number = findViewById(R.id.number);
        natinality = findViewById(R.id.natinality);
        panjumclear = findViewById(R.id.panjumclear);

        dob = findViewById(R.id.dob);
        studentname = findViewById(R.id.studentname);
        fname = findViewById(R.id.fname);
        pob = findViewById(R.id.pob);

        address = findViewById(R.id.address);
        address = findViewById(R.id.address);
        city = findViewById(R.id.city);
        district = findViewById(R.id.district);
        state = findViewById(R.id.state);
        number = findViewById(R.id.number);
        email = findViewById(R.id.email);
        pincode = findViewById(R.id.pincode);
        occfather = findViewById(R.id.occfather);
        mtounge = findViewById(R.id.mtounge);
        otherschool = findViewById(R.id.otherschool);
        lastclass = findViewById(R.id.lastclass);
        othermaktab = findViewById(R.id.othermaktab);
        premaktabaddress = findViewById(R.id.premaktabaddress);
        classwants = findViewById(R.id.classwants);
        read = findViewById(R.id.read);
        write = findViewById(R.id.write);
        speak = findViewById(R.id.speak);

        studyinothschool = findViewById(R.id.studyinothschool);
        premaktab = findViewById(R.id.premaktab);
        // yes and yes1 are read by validateForm to decide whether the optional sections are
        // required.
        yes = findViewById(R.id.yes);
        yes1 = findViewById(R.id.yes1);
        no = findViewById(R.id.no);
        no1 = findViewById(R.id.no1);

        atfal = findViewById(R.id.atfal);
        awwal = findViewById(R.id.awwal);
        duwwum = findViewById(R.id.duwwum);
        suwwum = findViewById(R.id.suwwum);
        chahrrum = findViewById(R.id.chahrrum);
        panjum = findViewById(R.id.panjum);

        submit = findViewById(R.id.submit);

    }


    /**
     * Checks run top to bottom and stop at the first failure, so only that field shows an error.
     * district, state, pincode, speak, read and write are never checked and may be sent empty.
     */
    private boolean validateForm() {
        if (studentname.getText().toString().isEmpty()) {
            studentname.setError("Kindly Enter Student Name");
            return false;
        } else if (fname.getText().toString().isEmpty()) {
            fname.setError("Kindly Enter Father Name");
            return false;
        } else if (pob.getText().toString().isEmpty()) {
            pob.setError("Field Can not Be Empty");
            return false;
        } else if (dob.getText().toString().isEmpty()) {
            dob.setError("Kindly Enter Date of Birth");
            return false;
        } else if (number.getText().toString().isEmpty() || number.length() < 10) {
            number.setError("Mobile Number Should Be of 10 Digits");
            return false;
        } else if (address.getText().toString().isEmpty()) {
            address.setError("This Field Can Not Be Empty");
            return false;
        } else if (city.getText().toString().isEmpty()) {
            city.setError("This Field Can Not Be Empty");
            return false;
        } else if (email.getText().toString().isEmpty() || !UtilMethods.INSTANCE.isValidEmail(email.getText().toString())) {
            email.setError("This Field Can Not Be Empty");
            return false;
        } else if (occfather.getText().toString().isEmpty()) {
            occfather.setError("This Field Can Not Be Empty");
            return false;
        } else if (mtounge.getText().toString().isEmpty()) {
            mtounge.setError("This Field Can Not Be Empty");
            return false;
        } else if (yes1.isChecked() && othermaktab.getText().toString().isEmpty()) {
            othermaktab.setError("This Field Can Not Be Empty");
            return false;
        } else if (yes1.isChecked() && premaktabaddress.getText().toString().isEmpty()) {
            premaktabaddress.setError("This Field Can Not Be Empty");
            return false;
        } else if (yes.isChecked() && otherschool.getText().toString().isEmpty()) {
            otherschool.setError("This Field Can Not Be Empty");
            return false;
        } else if (yes.isChecked() && lastclass.getText().toString().isEmpty()) {
            lastclass.setError("This Field Can Not Be Empty");
            return false;
        } else if (panjumclear.getText().toString().isEmpty()) {
            panjumclear.setError("This Field Can Not Be Empty");
            return false;
        } else if (natinality.getText().toString().isEmpty()) {
            natinality.setError("This Field Can Not Be Empty");
            return false;
        } else if (classwants.getText().toString().isEmpty()) {
            classwants.setError("This Field Can Not Be Empty");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Its public void (View) shape is the form Android needs for a layout onClick handler, and
     * this class sets no click listener on submit. It proceeds only when the view is submit,
     * validation passes and the network check succeeds; with no network it returns without any
     * message.
     */
    public void submitform(View view) {
        if (view == submit) {
            if (validateForm()) {
                if(UtilMethods.INSTANCE.isNetworkAvialable(this)) {
                    // The progress dialog is shown before the request and dismissed in both
                    // callbacks, so each callback path must keep its dismiss call.
                    ProgressDialog pd = new ProgressDialog(NaunihalaanAdmissionActivity.this);
                    pd.setTitle("Loading....");
                    pd.show();
                    // Arguments are matched to sendToForm6 by position and are all Strings, so a
                    // reordering still compiles but shifts values between fields. Text in sections
                    // hidden by a No answer is still read and sent, and only the text fields are
                    // trimmed.
                    UtilMethods.INSTANCE.sendToForm6(NaunihalaanAdmissionActivity.this, studentname.getText().toString().trim(),
                            fname.getText().toString().trim(),
                            dob.getText().toString().trim(),
                            pob.getText().toString().trim(),
                            natinality.getText().toString().trim(),
                            address.getText().toString().trim(),
                            city.getText().toString().trim(),
                            district.getText().toString().trim(),
                            state.getText().toString().trim(),
                            pincode.getText().toString().trim(),
                            number.getText().toString().trim(),
                            email.getText().toString().trim(),
                            occfather.getText().toString().trim(),
                            mtounge.getText().toString().trim(),
                            speak.getText().toString().trim(),
                            read.getText().toString().trim(),
                            write.getText().toString().trim(),

                            studyinothschoolQ,
                            otherschool.getText().toString().trim(),
                            lastclass.getText().toString().trim(),
                            premaktabQ,
                            othermaktab.getText().toString().trim(),
                            premaktabaddress.getText().toString().trim(),

                            panjumclear.getText().toString().trim(),
                            classwants.getText().toString().trim(),


                            new mCallBackResponse() {
                                // lastid is unused; moving on to MadarsaForTeen happens in the
                                // lambda handed to ShowDialog.showdialog, not directly in this
                                // callback.
                                @Override
                                public void success(String message, String lastid) {
                                    pd.dismiss();
                                    ShowDialog.showdialog(NaunihalaanAdmissionActivity.this, SweetAlertDialog.SUCCESS_TYPE,
                                            "Successfully Submitted",
                                            "Your Response Have Been Recorded !",
                                            "OK",
                                            () -> {
                                                Intent i = new Intent(NaunihalaanAdmissionActivity.this, MadarsaForTeen.class);
                                                startActivity(i);
                                                // finishAffinity closes this activity and those
                                                // below it in the task with the same affinity, so
                                                // Back from MadarsaForTeen does not return to the
                                                // submitted form.
                                                finishAffinity();
                                            });
                                }

                                @Override
                                public void fail(String message) {
                                    // The callback's message is ignored; the activity stays open
                                    // with every entry intact, so the user can tap submit again.
                                    pd.dismiss();
                                    Toast.makeText(NaunihalaanAdmissionActivity.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                                }
                            });
                }
            }
        }
    }
}
