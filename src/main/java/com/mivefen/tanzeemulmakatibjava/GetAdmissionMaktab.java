/*
 * Collects a maktab admission form for a child and sends it through UtilMethods.sendToForm4. The
 * date of birth is set from a date picker, and updateLabel applies an age check to it. Three radio
 * groups set the string flags currmaktab, previousmaktab and admissionfor; the two yes/no groups
 * also show or hide their follow-up sections. submitform validates the fields in a fixed order,
 * then sends the trimmed texts and the flags if a network is available. After a successful send, a
 * confirmation dialog leads to KidsMaktab and closes this screen.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class GetAdmissionMaktab extends AppCompatActivity {
    /**
     * Form inputs; init binds each one, and submitform reads each one as trimmed text.
     */
    TextInputEditText dob,studentname,fname,pob,address,city,district,state,mobilenumber,email,
        pincode,occfather,mtounge,otherschool,lastclass,othermaktab,
        premaktabaddress,languagespeak,languagesread,languagewrite;


    CheckBox read,write,speak;
    /**
     * Sent as the current-school answer; it stays YES until the studyinothschool group reports a
     * change, whatever the radio buttons first show.
     */
    String currmaktab = "YES";
    /**
     * Sent as the previous-maktab answer; it stays YES until the premaktab group reports a change.
     */
    String previousmaktab = "YES";
    RadioGroup studyinothschool,premaktab,classwants;
    RadioButton yes,yes1,no,no1,atfal,awwal,duwwum,suwwum,chahrrum,panjum;
    Button submit;
    /**
     * Class sent with the form; it stays Atfaal until a classwants button is chosen.
     */
    String admissionfor="Atfaal";
    /**
     * Shared with the picker: each time the dialog opens, the calendar supplies the start date,
     * and it then receives the picked date.
     */
    Calendar myCalendar;
    {
        // Starts at the current time, so the first picker opens on today.
        myCalendar = Calendar.getInstance();
    }

    /**
     * Stores the picked date into myCalendar before updateLabel runs. A date rejected by the age
     * check therefore still stays in myCalendar, and the next picker opens on it. monthOfYear is
     * zero-based like Calendar.MONTH, so January arrives as 0 and is stored unchanged.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }

    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_admission_maktab);
        CommonClass.fullScreen(this);
        ImageView logo = findViewById(R.id.tanzeemlogo);
        MyGlide2.with(this, Uri.parse("https://org-images.example/appImages/logo.png"),logo);

        // init must run before addlistenrs and the watcher below, because they use the views that
        // init finds.
        init();
        addlistenrs();

        // After each edit, flags a number that is empty or starts with a digit outside 6 to 9;
        // typing "4" is flagged at once. validateForm checks only emptiness and length, so this
        // mark does not block submission.
        mobilenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(mobilenumber.getText().toString().startsWith("6") ||
                        mobilenumber.getText().toString().startsWith("7") ||
                        mobilenumber.getText().toString().startsWith("8") ||
                        mobilenumber.getText().toString().startsWith("9")){

                }else {
                    mobilenumber.setError("Enter a Valid Number");
                }
            }
        });

    }

    /**
     * Wires the date field and the three radio groups. Each group handler maps the checked id to a
     * flag, and the two yes/no handlers also show or hide their follow-up layout.
     */
    private void addlistenrs() {
        dob.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens on the date currently held in myCalendar; the chosen date goes to the date
                // listener.
                new DatePickerDialog(GetAdmissionMaktab.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        studyinothschool.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // A cleared group reports -1, which matches no branch, so the flag and the visibility
            // stay as they were.
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.yes) {
                    findViewById(R.id.linearlayout1).setVisibility(View.VISIBLE);
                    currmaktab="YES";

                } else if (checkedId == R.id.no) {

                    findViewById(R.id.linearlayout1).setVisibility(View.GONE);
                    currmaktab="NO";
                }

            }
        });
        classwants.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Each class button maps to a fixed string sent as admissionfor; an id that matches no
            // branch leaves the previous choice in place.
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.atfal) {
                    admissionfor="Atfaal";

                } else if (checkedId == R.id.awwal) {
                    admissionfor="Awwal";
                }
                else if (checkedId == R.id.duwwum) {
                    admissionfor="Duwwum";
                }
                else if (checkedId == R.id.suwwum) {
                    admissionfor="Suwwum";
                }
                else if (checkedId == R.id.chahrrum) {
                    admissionfor="Chahrrum";
                }
                else if (checkedId == R.id.panjum) {
                    admissionfor="Panjum";
                }

            }
        });

        premaktab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Works like the first group, but for the previous-maktab section, linearlayout2, and
            // the previousmaktab flag.
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.yes1) {
                    findViewById(R.id.linearlayout2).setVisibility(View.VISIBLE);
                    previousmaktab="YES";

                } else if (checkedId == R.id.no1) {
                    findViewById(R.id.linearlayout2).setVisibility(View.GONE);
                    previousmaktab="NO";
                }

            }
        });
    }

    /**
     * Age is counted in whole years, from the birth date to today; under 4 is rejected. A
     * rejected date leaves the dob text as it was.
     */
    private void updateLabel() {
        // Month, day, then a two-digit year, each as two digits joined by slashes.
        String myFormat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        int age = Helper.age(myCalendar);

        if(age<4){
            Toast.makeText(this, "Minimum Age For Maktab Admission is 4 Years", Toast.LENGTH_SHORT).show();
        }else {
            dob.setText(sdf.format(myCalendar.getTime()));
        }
    }

    /**
     * Binds every view that the listeners, validateForm and submitform use; it must run before any
     * of them touches a view.
     */
    private void init() {
        dob = findViewById(R.id.dob);
        studentname = findViewById(R.id.studentname);
        fname = findViewById(R.id.fname);
        pob = findViewById(R.id.pob);
        address = findViewById(R.id.address);
        address = findViewById(R.id.address);
        city = findViewById(R.id.city);
        district = findViewById(R.id.district);
        state = findViewById(R.id.state);
        mobilenumber = findViewById(R.id.mobilenumber);
        email = findViewById(R.id.email);
        pincode = findViewById(R.id.pincode);
        occfather = findViewById(R.id.occfather);
        mtounge = findViewById(R.id.mtounge);
        otherschool = findViewById(R.id.otherschool);
        lastclass = findViewById(R.id.lastclass);
        othermaktab = findViewById(R.id.othermaktab);
        premaktabaddress = findViewById(R.id.premaktabaddress);

        studyinothschool = findViewById(R.id.studyinothschool);
        premaktab = findViewById(R.id.premaktab);
        classwants = findViewById(R.id.classwants);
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
        read = findViewById(R.id.read);
        write = findViewById(R.id.write);
        speak = findViewById(R.id.speak);
        submit = findViewById(R.id.submit);
        languagespeak = findViewById(R.id.languagespeak);
        languagesread = findViewById(R.id.languagesread);
        languagewrite = findViewById(R.id.languagewrite);


    }


    /**
     * Checks run top to bottom and return at the first failure, so one error shows per attempt.
     * District, state and pincode are not checked and may be sent empty. A mobile value shorter
     * than 10 characters fails. The email fails if it is empty or if isValidEmail rejects it.
     */
    private boolean validateForm() {

        if(studentname.getText().toString().isEmpty()){
            studentname.setError("Kindly Enter Student Name");
            return false;
        }else if(fname.getText().toString().isEmpty()){
            fname.setError("Kindly Enter Father Name");
            return false;
        }else if(pob.getText().toString().isEmpty()){
            pob.setError("Field Can not Be Empty");
            return false;
        }else if(dob.getText().toString().isEmpty()){
            dob.setError("Kindly Enter Date of Birth");
            return false;
        }else if(mobilenumber.getText().toString().isEmpty() || mobilenumber.length()<10){
            mobilenumber.setError("Mobile Number Should Be of 10 Digits");
            return false;
        }else if(address.getText().toString().isEmpty()){
            address.setError("This Field Can Not Be Empty");
            return false;
        }else if(city.getText().toString().isEmpty()){
            city.setError("This Field Can Not Be Empty");
            return false;
        }else if(email.getText().toString().isEmpty() || !UtilMethods.INSTANCE.isValidEmail(email.getText().toString())){
            email.setError("This Field Can Not Be Empty");
            return false;
        }else if(occfather.getText().toString().isEmpty()){
            occfather.setError("This Field Can Not Be Empty");
            return false;
        }else if(mtounge.getText().toString().isEmpty()){
            mtounge.setError("This Field Can Not Be Empty");
            return false;
        }

        // The other-maktab fields are required only while yes1 is checked. With no1 checked, or
        // with neither button checked, they are skipped, but their text is still sent as it
        // stands.
        if(yes1.isChecked()){

            if(othermaktab.getText().toString().isEmpty()){
                othermaktab.setError("This Field Can Not Be Empty");
                return false;
            }else if(premaktabaddress.getText().toString().isEmpty()){
                premaktabaddress.setError("This Field Can Not Be Empty");
                return false;
            }

        }

        // The school fields are required only while yes is checked; otherwise they are skipped,
        // but their text is still sent.
        if(yes.isChecked()){

            if(otherschool.getText().toString().isEmpty()){
                otherschool.setError("This Field Can Not Be Empty");
                return false;
            }else if(lastclass.getText().toString().isEmpty()){
                lastclass.setError("This Field Can Not Be Empty");
                return false;
            }
        }

        // The three language fields are always required; they are checked in the order speak,
        // write, read.
        if(languagespeak.getText().toString().isEmpty()){
            languagespeak.setError("This Field Can Not Be Empty");
            return false;

        }else if(languagewrite.getText().toString().isEmpty()){
            languagewrite.setError("This Field can Not Be Empty");
            return false;

        }else if (languagesread.getText().toString().isEmpty()){
            languagesread.setError("This Field can Not Be Empty");

            return false;

        }

        return true;
    }

    /**
     * Acts only when the passed view is submit, so it serves as a click handler for that button
     * alone. Without a network, the tap does nothing and shows nothing.
     */
    public void submitform(View view) {
        if(view == submit){
            if(validateForm()){
                if(UtilMethods.INSTANCE.isNetworkAvialable(this)){
                    // Every text is trimmed before sending, so " Pune " goes out as "Pune"; the
                    // three flags go as their stored strings.
                    UtilMethods.INSTANCE.sendToForm4( this,
                            studentname.getText().toString().trim(),
                            fname.getText().toString().trim(),
                            dob.getText().toString().trim(),
                            pob.getText().toString().trim(),
                            address.getText().toString().trim(),
                            city.getText().toString().trim(),
                            district.getText().toString().trim(),
                            state.getText().toString().trim(),
                            pincode.getText().toString().trim(),
                            mobilenumber.getText().toString().trim(),
                            email.getText().toString().trim(),
                            occfather.getText().toString().trim(),
                            mtounge.getText().toString().trim(),
                            languagespeak.getText().toString().trim(),
                            languagesread.getText().toString().trim(),
                            languagewrite.getText().toString().trim(),
                            currmaktab,
                            otherschool.getText().toString().trim(),
                            lastclass.getText().toString().trim(),
                            previousmaktab,
                            othermaktab.getText().toString().trim(),
                            premaktabaddress.getText().toString().trim(),
                            admissionfor,
                            new mCallBackResponse() {
                        @Override
                        public void success(String data, String message) {
                            // The next screen opens only when the dialog's button is pressed, not
                            // as soon as the send succeeds.
                            ShowDialog.showdialog(GetAdmissionMaktab.this,SweetAlertDialog.SUCCESS_TYPE,
                                    "Successfully Submitted",
                                    "Your Response Have Been Recorded !",
                                    "OK", () -> {

                                Intent intent = new Intent(GetAdmissionMaktab.this, KidsMaktab.class);
                        startActivity(intent);
                        // finishAffinity closes this screen and the screens below it in the task
                        // that share its affinity. KidsMaktab, started just before, sits above
                        // them and stays open, so Back does not return to the form.
                        finishAffinity();
                    });
                        }

                        @Override
                        public void fail(String error) {
                            // On failure the filled form stays, so the user can tap submit again.
                            Toast.makeText(GetAdmissionMaktab.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }
    }

}
