/*
 * Collects an admission application for one madarsa, checks it and posts it through
 * UtilMethods.sendToForm8. onCreate sets the layout and loads a logo, then init binds every view
 * to a field before addlistenrs attaches listeners that use those fields, so that order must hold.
 * Radio listeners store the chosen class and the yes/no answers in string fields that submitform
 * reads later. The date picker writes into the shared myCalendar and, through updateLabel, into
 * dob. On submit, validateForm stops at the first bad field; when online, a progress dialog stays
 * up until the callback reports success or failure.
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

public class AdmissionAbutalib extends AppCompatActivity {

    TextInputEditText languagespeak,languagesread,languagewrite,number,natinality;
    TextInputEditText dob,studentname,fname,pob,address,city,district,state,pincode;
    TextInputEditText email,occfather,mtounge,otherschool,lastclass,othermaktab,premaktabaddress;
    RadioGroup classwants,studyinothschool,premaktab;
    RadioButton yes,yes1,no,no1,first,second,third,fourth;

    Button submitform;
    /**
     * Holds the last date picked; the picker opens on it and the age check reads it, so the first
     * picker shows today's date.
     */
    Calendar myCalendar = Calendar.getInstance();



    /**
     * Answers sent with the form: each radio listener overwrites one of these, and until it fires
     * the value here is what submitform sends; madarsa never changes and goes with every
     * submission.
     */
    String othschool="YES",othmaktab="YES",admissionreq="I",madarsa="Madarsa Abu Talib (AS)";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id that init looks up must exist in this layout, or findViewById returns null and
        // wiring the listeners fails.
        setContentView(R.layout.activity_settings_page);
        CommonClass.fullScreenform(this);
        ImageView tanzeemlogo = findViewById(R.id.tanzeemlogo);
        MyGlide2.with(this, Uri.parse("https://school.example/appImages/logo.png"),tanzeemlogo);
        // Must run before addlistenrs, which calls methods on the fields init fills.
        init();
        addlistenrs();

    }

    private void addlistenrs() {
        classwants.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id matching none of the four buttons, such as the -1 a cleared group reports,
                // leaves admissionreq as it was.
                if (checkedId == R.id.first) {
                    admissionreq="I";
                } else if (checkedId == R.id.second) {
                    admissionreq="II";
                }else if (checkedId == R.id.third) {
                    admissionreq="III";
                }else if (checkedId == R.id.fourth) {
                    admissionreq="IV";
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
                // The picker starts at myCalendar, so after one pick it reopens on that date
                // rather than today; the chosen date comes back through the date listener below.
                new DatePickerDialog(AdmissionAbutalib.this, date, myCalendar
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
                // Runs after every edit and flags any text whose first character is not 6 to 9, so
                // clearing the field shows the error as well; "5123" is flagged, "9" is not.
                if (!number.getText().toString().startsWith("6") && !number.getText().toString().startsWith("7") && !number.getText().toString().startsWith("8") && !number.getText().toString().startsWith("9") )
                {
                    number.setError("Mobile Number Should Start With 6,7,8 or 9");
                }
            }
        });

        studyinothschool.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.yes) {
                    // linearlayout1 holds the other-school fields; validateForm decides whether to
                    // check them from yes.isChecked(), not from othschool, so the button and this
                    // string must stay in step.
                    findViewById(R.id.linearlayout1).setVisibility(View.VISIBLE);
                    othschool="YES";
                }else if (checkedId == R.id.no) {
                    findViewById(R.id.linearlayout1).setVisibility(View.GONE);
                    othschool="NO";
                }
            }
        });

        premaktab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.yes1) {
                    // Same pattern as above for the previous-maktab fields in linearlayout2,
                    // checked in validateForm through yes1.isChecked().
                    findViewById(R.id.linearlayout2).setVisibility(View.VISIBLE);
                    othmaktab="YES";
                }else if (checkedId == R.id.no1) {
                    findViewById(R.id.linearlayout2).setVisibility(View.GONE);
                    othmaktab="NO";
                }
            }
        });

    }
    /**
     * Created when the activity is constructed, so it already exists when the first dob click
     * needs it.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            // DatePicker months are zero-based like Calendar.MONTH, so the value passes through
            // unchanged.
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }

    };
    private void updateLabel() {
        // With this pattern, 5 March 2020 becomes "03/05/20"; submitform sends this text as the
        // date of birth.
        String myFormat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        // myCalendar already holds the new date here, so even a refused date becomes the picker's
        // next starting point.
        int age = Helper.age(myCalendar);

        // Age in whole years: born on 5 March 2020, a child is four from 5 March 2024. On
        // refusal, dob keeps its previous text.
        if (age<4)
        {
            Toast.makeText(this, "Minimum Age For Maktab Admission is 4 Years", Toast.LENGTH_SHORT).show();
            return;
        }

        dob.setText(sdf.format(myCalendar.getTime()));
    }


    private void init()
    {
        // Binds each view to its field; the radio buttons bound at the end are read directly in
        // validateForm, while the groups get listeners.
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

    private boolean validateForm() {
        // Checks run top to bottom and return at the first failure, so only one field shows an
        // error per attempt; district, state, pincode and the three language fields are never
        // checked and may be sent empty.
        if (studentname.getText().toString().isEmpty())
        {
            studentname.setError("Kindly Enter Student Name");
            return false;
        }
        if (fname.getText().toString().isEmpty())
        {
            fname.setError("Kindly Enter Father Name");
            return false;
        }
        if (pob.getText().toString().isEmpty())
        {
            pob.setError("Field Can not Be Empty");
            return false;
        }
        if (dob.getText().toString().isEmpty())
        {
            dob.setError("Kindly Enter Date of Birth");
            return false;
        }
        // Exactly ten digits, the first of them 6 to 9.
        if (!number.getText().toString().matches("[6-9][0-9]{9}"))
        {
            number.setError("Mobile Number Should Be of 10 Digits");
            return false;
        }
        if (address.getText().toString().isEmpty())
        {
            address.setError("This Field Can Not Be Empty");
            return false;
        }
        if (city.getText().toString().isEmpty())
        {
            city.setError("This Field Can Not Be Empty");
            return false;
        }
        // Rejects both empty text and text that UtilMethods.isValidEmail refuses.
        if (email.getText().toString().isEmpty() || !UtilMethods.INSTANCE.isValidEmail(email.getText().toString()))
        {
            email.setError("This Field Can Not Be Empty");
            return false;
        }
        if (occfather.getText().toString().isEmpty())
        {
            occfather.setError("This Field Can Not Be Empty");
            return false;
        }
        if (mtounge.getText().toString().isEmpty())
        {
            mtounge.setError("This Field Can Not Be Empty");
            return false;
        }
        // The previous-maktab name and address are required only when the yes1 answer is selected.
        if (yes1.isChecked())
        {
            if (othermaktab.getText().toString().isEmpty())
            {
                othermaktab.setError("This Field Can Not Be Empty");
                return false;
            }
            if (premaktabaddress.getText().toString().isEmpty())
            {
                premaktabaddress.setError("This Field Can Not Be Empty");
                return false;
            }
        }
        // Likewise the other school and last class are required only when yes is selected.
        if (yes.isChecked())
        {
            if (otherschool.getText().toString().isEmpty())
            {
                otherschool.setError("This Field Can Not Be Empty");
                return false;
            }
            if (lastclass.getText().toString().isEmpty())
            {
                lastclass.setError("This Field Can Not Be Empty");
                return false;
            }
        }
        if (natinality.getText().toString().isEmpty())
        {
            natinality.setError("This Field Can Not Be Empty");
            return false;
        }
        return true;
    }

    /**
     * Public with a View parameter so it can also serve as a layout click handler; the comparison
     * ignores clicks from any other view.
     */
    public void submitform(View view)
    {
        if (view==submitform)
        {
            if (validateForm())
            {
                // When no network is reported, the method returns without any message and nothing
                // is sent.
                if (UtilMethods.INSTANCE.isNetworkAvialable(this))
                {
                    // Shown before the request and dismissed in both success and fail, so it
                    // always closes once the callback answers.
                    ProgressDialog dialog = new ProgressDialog(AdmissionAbutalib.this);
                    dialog.setTitle("Loading.....");
                    dialog.show();

                    // The 25 strings are positional and trimmed; their order must match
                    // sendToForm8's parameters. Hidden conditional fields are still sent with
                    // whatever text they hold, next to the YES/NO flags that tell the receiver
                    // whether to use them.
                    UtilMethods.INSTANCE.sendToForm8(this, madarsa,studentname.getText().toString().trim(), fname.getText().toString().trim(), dob.getText().toString().trim(), pob.getText().toString().trim(),
                            natinality.getText().toString().trim(), address.getText().toString().trim(), city.getText().toString().trim(), district.getText().toString().trim(), state.getText().toString().trim(),
                            pincode.getText().toString().trim(), number.getText().toString().trim(), email.getText().toString().trim(),
                            occfather.getText().toString().trim(), mtounge.getText().toString().trim(), languagespeak.getText().toString().trim(),languagesread.getText().toString().trim(),languagewrite.getText().toString().trim(),
                            othschool, otherschool.getText().toString().trim(), lastclass.getText().toString().trim(), othmaktab,
                            othermaktab.getText().toString().trim(),premaktabaddress.getText().toString().trim(),admissionreq, new mCallBackResponse() {
                                @Override
                                public void success(String message, String detail) {
                                    dialog.dismiss();
                                    // The lambda runs when the user presses OK, so the form stays
                                    // visible behind the success dialog until then.
                                    ShowDialog.showdialog(AdmissionAbutalib.this, SweetAlertDialog.SUCCESS_TYPE, "Successfully Submitted", "Your Response Have Been Recorded !", "OK", () -> {

                                                Intent intent  = new Intent(AdmissionAbutalib.this, MadarsaForYouth2.class);
                                                startActivity(intent);
                                                // Closes this activity and those below it in the
                                                // task, so Back from MadarsaForYouth2 cannot return
                                                // to the submitted form.
                                                finishAffinity();

                                            }
                                    );


                                }



                                // A failed submit says so and keeps the form open.
                                @Override
                                public void fail(String error) {
                                    dialog.dismiss();
                                    // The entered text stays in place, so pressing submit again
                                    // resends the same data.
                                    Toast.makeText(AdmissionAbutalib.this, "Failed, Try Again", Toast.LENGTH_LONG).show();

                                }
                            });
                }
            }
        }
    }

}
