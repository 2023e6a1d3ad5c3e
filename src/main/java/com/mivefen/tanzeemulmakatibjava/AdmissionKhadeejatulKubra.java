/*
 * Collects an admission application for one madarsa, checks it and sends it to a server. onCreate
 * lays out the form and loads a logo, init binds every view to a field, and addlistenrs wires the
 * radio groups, the birth-date picker, the mobile-number check and the submit button; init must
 * run first, because the listeners are attached to the fields it assigns. Radio choices are kept
 * in the string fields admissionreq, othschool and othmaktab, and submitform sends them with the
 * trimmed text of every input through UtilMethods.sendToForm8. On success a dialog leads to
 * MadarsaForYouth2 and closes the activities beneath it in the task; on failure a toast asks the
 * user to try again.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;
import com.mivefen.tanzeemulmakatibjava.utils.Helper;
import com.mivefen.tanzeemulmakatibjava.utils.ShowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * One screen holding the form's views, the chosen birth date and the radio selections, all shared
 * by the listeners and the submit path.
 */
public class AdmissionKhadeejatulKubra extends AppCompatActivity {
    /**
     * Holds the chosen birth date and is the date the picker opens on: today at first, then the
     * last date picked, even one that updateLabel rejected.
     */
    Calendar myCalendar = Calendar.getInstance();
    TextInputEditText languagespeak, languagesread, languagewrite, number, natinality, dob, studentname, fname, pob, address, city, district, state, pincode, email, occfather, mtounge, otherschool, lastclass, othermaktab, premaktabaddress;
    RadioGroup classwants, studyinothschool, premaktab;
    RadioButton yes, yes1, no, no1, first, second, third, fourth;
    /**
     * Only the radio-group listeners change these, so if the user never touches a group its
     * default here is what gets sent.
     */
    String othschool = "YES", othmaktab = "YES", admissionreq = "I";
    /**
     * Sent as the first value of the form, so the server can tell which madarsa the application is
     * for.
     */
    String madarsa = "Madarsa Khadeejatul Kubra(SA)";
    Button submitform;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission_khadeejatul_kubra);
        CommonClass.fullScreenform(this);
        // The logo's address and the image view are handed to MyGlide2, which fills the view.
        ImageView tanzeemlogo = findViewById(R.id.tanzeemlogo);
        Uri uri = Uri.parse("https://school.example/appImages/logo.png");
        MyGlide2.with(this, uri, tanzeemlogo);
        // Must come before addlistenrs; otherwise the fields that the listeners are set on would
        // still be null.
        init();
        addlistenrs();

    }

    private void addlistenrs() {
        classwants.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to a Roman class number; for example, checking the third
                // button stores "III", and that value is sent as the requested class.
                if (checkedId == R.id.first) {
                    admissionreq = "I";
                } else if (checkedId == R.id.second) {
                    admissionreq = "II";
                } else if (checkedId == R.id.third) {
                    admissionreq = "III";
                } else if (checkedId == R.id.fourth) {
                    admissionreq = "IV";
                }

            }
        });
        submitform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitform(v);
            }
        });
        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on myCalendar's year, month and day, and its result goes to the
                // date listener below.
                new DatePickerDialog(AdmissionKhadeejatulKubra.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit on the whole text; empty text also fails, so clearing the
                // field shows the error. For example, "5123" gets the error and "9123" does not.
                // It only marks the field; submission is not blocked here.
                if (!(number.getText().toString().startsWith("6") || number.getText().toString().startsWith("7") || number.getText().toString().startsWith("8") || number.getText().toString().startsWith("9"))) {
                    number.setError("Mobile Number Should Start With 6,7,8 or 9");
                }
            }
        });
        studyinothschool.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing yes shows linearlayout1 and records "YES"; choosing no hides it and
                // records "NO". validateForm reads the button itself, not this string.
                if (checkedId == R.id.yes) {
                    findViewById(R.id.linearlayout1).setVisibility(View.VISIBLE);
                    othschool = "YES";
                } else if (checkedId == R.id.no) {
                    findViewById(R.id.linearlayout1).setVisibility(View.GONE);
                    othschool = "NO";
                }
            }
        });
        premaktab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same pattern as the school group, for linearlayout2 and the othmaktab flag.
                if (checkedId == R.id.yes1) {
                    findViewById(R.id.linearlayout2).setVisibility(View.VISIBLE);
                    othmaktab = "YES";
                } else if (checkedId == R.id.no1) {
                    findViewById(R.id.linearlayout2).setVisibility(View.GONE);
                    othmaktab = "NO";
                }
            }
        });
    }

    /**
     * Writes the birth date as month/day/two-digit year, so 5 March 2020 shows as "03/05/20".
     * Children under four get a toast instead, and the field keeps its old text.
     */
    private void updateLabel() {
        String myFormat = "MM/dd/yy";
        // Built without a locale, so the device's default locale is used for formatting.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        // Age in whole years: a child born on 5 March 2020 is four from 5 March 2024 on.
        int age = Helper.age(myCalendar);
        if (age < 4) {
            Toast.makeText(this, "Minimum Age For Maktab Admission is 4 Years", Toast.LENGTH_SHORT).show();
        } else {
            dob.setText(sdf.format(myCalendar.getTime()));

        }
    }

    /**
     * Copies the picked date into myCalendar before checking it. The month is zero-based in both
     * the picker and Calendar, so it passes straight through.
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
     * Looks up each view by id from the layout set in onCreate; this must run after
     * setContentView.
     */
    private void init() {
        languagespeak = findViewById(R.id.languagespeak);
        languagesread = findViewById(R.id.languagesread);
        languagewrite = findViewById(R.id.languagewrite);
        number = findViewById(R.id.number);
        natinality = findViewById(R.id.natinality);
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
        studyinothschool = findViewById(R.id.studyinothschool);
        premaktab = findViewById(R.id.premaktab);
        yes = findViewById(R.id.yes);
        yes1 = findViewById(R.id.yes1);
        no = findViewById(R.id.no);
        no1 = findViewById(R.id.no1);
        first = findViewById(R.id.first);
        second = findViewById(R.id.second);
        third = findViewById(R.id.third);
        fourth = findViewById(R.id.fourth);
        submitform = findViewById(R.id.submitform);
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, marking only that field, so
     * the user sees one error at a time. District, state, pincode and the three language fields
     * are never checked.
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
        }
        // The extra fields are required only when their yes button is checked, so hidden, empty
        // fields pass.
        if (yes1.isChecked()) {
            if (othermaktab.getText().toString().isEmpty()) {
                othermaktab.setError("This Field Can Not Be Empty");
                return false;
            } else if (premaktabaddress.getText().toString().isEmpty()) {
                premaktabaddress.setError("This Field Can Not Be Empty");
                return false;
            }
        }
        if (yes.isChecked()) {
            if (otherschool.getText().toString().isEmpty()) {
                otherschool.setError("This Field Can Not Be Empty");
                return false;
            } else if (lastclass.getText().toString().isEmpty()) {
                lastclass.setError("This Field Can Not Be Empty");
                return false;
            }
        }
        // Nationality is checked last, after the conditional groups.
        if (natinality.getText().toString().isEmpty()) {
            natinality.setError("This Field Can Not Be Empty");
            return false;
        }
        return true;
    }

    public void submitform(View view) {
        // Acts only when the passed view is the submit button itself.
        if (view == submitform) {
            if (!validateForm()) {
                return;
            } else {
                if (UtilMethods.INSTANCE.isNetworkAvialable(this)) {
                    // A one-element array holds the dialog so that both callbacks below can
                    // dismiss it.
                    final ProgressDialog[] dialog = {new ProgressDialog(this)};
                    dialog[0].setTitle("Loading.....");
                    dialog[0].show();
                    // Values are passed by position: madarsa, student, father, birth date and
                    // place, nationality, address parts, number, email, occupation, mother tongue,
                    // three languages, the school flag and details, the maktab flag and details,
                    // and the class. Reordering them changes which value lands in which slot.
                    // Hidden optional fields are sent as typed.
                    UtilMethods.INSTANCE.sendToForm8(AdmissionKhadeejatulKubra.this, madarsa, studentname.getText().toString().trim(), fname.getText().toString().trim(), dob.getText().toString().trim(), pob.getText().toString().trim(),
                            natinality.getText().toString().trim(), address.getText().toString().trim(), city.getText().toString().trim(),
                            district.getText().toString().trim(), state.getText().toString().trim(), pincode.getText().toString().trim(),
                            number.getText().toString().trim(), email.getText().toString().trim(), occfather.getText().toString().trim(),
                            mtounge.getText().toString().trim(), languagespeak.getText().toString().trim(), languagesread.getText().toString().trim(),
                            languagewrite.getText().toString().trim(), othschool, otherschool.getText().toString().trim(),
                            lastclass.getText().toString().trim(), othmaktab, othermaktab.getText().toString().trim(),
                            premaktabaddress.getText().toString().trim(), admissionreq, new mCallBackResponse() {
                                @Override
                                public void success(String msg, String json) {
                                    // The loading dialog is closed before the result dialog or
                                    // toast appears.
                                    dialog[0].dismiss();
                                    ShowDialog.showdialog(AdmissionKhadeejatulKubra.this, SweetAlertDialog.SUCCESS_TYPE, "Successfully Submitted", "Your Response Have Been Recorded !", "OK", () -> {
                                        Intent intent = new Intent(AdmissionKhadeejatulKubra.this, MadarsaForYouth2.class);
                                        startActivity(intent);
                                        // Closes this form and the activities beneath it in the
                                        // task, so going back does not return to a submitted form.
                                        finishAffinity();

                                    });
                                }

                                @Override
                                public void fail(String json) {
                                    dialog[0].dismiss();
                                    Toast.makeText(AdmissionKhadeejatulKubra.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                                }
                            });

                }
            }
        }
    }

}
