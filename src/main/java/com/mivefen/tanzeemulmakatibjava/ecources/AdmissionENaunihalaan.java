/*
 * Admission form for the course. Text fields collect the student's details, and radio groups
 * collect gender, class and time slot. Three rows of checkboxes record the languages read, written
 * and spoken. The birth date comes from a date picker and is accepted only for ages 11 to 15.
 * Radio listeners store their labels in string fields as choices change. The submit button gathers
 * everything and sends it through UtilMethods.INSTANCE.enaunihalaan. On success, a dialog's OK
 * opens ECourses and finishes this task's activities. On failure, a toast is shown and the form
 * keeps its contents for another try.
 */
package com.mivefen.tanzeemulmakatibjava.ecources;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mivefen.tanzeemulmakatibjava.ECourses;
import com.mivefen.tanzeemulmakatibjava.MyGlide2;
import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;
import com.mivefen.tanzeemulmakatibjava.utils.Helper;
import com.mivefen.tanzeemulmakatibjava.utils.ShowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The activity itself is the click listener for both the date field and the submit button. onClick
 * tells them apart by identity.
 */
public class AdmissionENaunihalaan extends AppCompatActivity implements View.OnClickListener {

    EditText studentname,fathername,mothertounge,address,pincode,mobile,email,dob;
    RadioButton male,female,sixth,seventh,eighth,ninth,slot1,slot2,slot3;
    RadioGroup gender,classinwhic,timeslots;
    TextView title;
    ImageView tanzeemicon;
    Button submitform;
    /**
     * Radio choices live in these fields. A group never touched leaves its field as an empty
     * string, and that is what gets sent.
     */
    String READ="",WRITE="",GENDER="",COURSES="",TIMESLOT="",SPEAK="";
    /**
     * Holds the chosen birth date and seeds the picker. It starts at the current moment.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * The checkboxes with no suffix feed READ, those ending in 1 feed WRITE, and those ending in 2
     * feed SPEAK.
     */
    CheckBox hindi,urdu,english,gujrati,bengali,hindi1,urdu1,english1,gujrati1,bengali1,hindi2,urdu2,english2,gujrati2,bengali2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission_enaunihalaan);
        CommonClass.fullScreen(this);
        getSupportActionBar().hide();
        init();
        MyGlide2.with(this, Uri.parse("https://www.academy.example/appimages/logo.png"), tanzeemicon);
        adlistners();
    }

    private void adlistners() {
        // Each listener maps the checked button id to a label. An id that matches none, such as −1
        // when the group is cleared, leaves the previous label in place.
        classinwhic.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.sixth) {
                    COURSES="Shashum (6th)";
                }
                if (i == R.id.seventh) {
                    COURSES="Haftum(7th)";
                }
                if (i == R.id.eighth) {
                    COURSES="Hashtum (8th)";
                }
                if (i == R.id.ninth) {
                    COURSES="Nahum (9th)";
                }
            }
        });
        timeslots.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.slot1) {
                TIMESLOT="03:30 PM to 05:30 PM";
                }
                if (i == R.id.slot2) {
                    TIMESLOT="01:30 PM to 03:30 PM";
                }
                if (i == R.id.slot3) {
                    TIMESLOT="08:00 PM to 10:00 PM";
                }
            }
        });
        gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.male) {
                    GENDER = "MALE";
                }
                if (i == R.id.female) {
                    GENDER = "FEMALE";
                }
            }
        });
        dob.setOnClickListener(this);
        submitform.setOnClickListener(this);

    }
    /**
     * The picked date is stored in myCalendar before the age check. A rejected date still becomes
     * the picker's starting date next time.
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
     * Age is counted in whole years: someone born on 5 December 2013 is 11 from 5 December 2024.
     */
    private void updateLabel() {
        // Example: 5 December 2013 gives "12-05-13". This formatted text is what the submission
        // sends as the birth date.
        String myFormat = "MM-dd-yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        int age=Helper.age(myCalendar);
        // Accepted ages are 11 to 15. Age 10 and age 16 are both rejected, and dob keeps its
        // previous text.
        if(age<11){
            Toast.makeText(this, "Minimum Age For Madarsa Naunihalan Admission is 11 Years", Toast.LENGTH_SHORT).show();
            return;
        }else if(age>=16){
            Toast.makeText(this, "Maximum Age For Madarsa Naunihalan Admission is 15 Years", Toast.LENGTH_SHORT).show();
            return;
        }
        dob.setText(sdf.format(myCalendar.getTime()));
    }

    private void init() {
        slot1=findViewById(R.id.slot1);
        slot2=findViewById(R.id.slot2);
        slot3=findViewById(R.id.slot3);
        timeslots=findViewById(R.id.timeslots);
        sixth=findViewById(R.id.sixth);
        seventh=findViewById(R.id.seventh);
        eighth=findViewById(R.id.eighth);
        ninth=findViewById(R.id.ninth);
        classinwhic=findViewById(R.id.classinwhic);
        submitform=findViewById(R.id.submitform);
        title=findViewById(R.id.title);
        tanzeemicon=findViewById(R.id.tanzeemicon);
        studentname=findViewById(R.id.studentname);
        fathername=findViewById(R.id.fathername);
        address=findViewById(R.id.address);
        dob=findViewById(R.id.dob);
        pincode=findViewById(R.id.pincode);
        mobile=findViewById(R.id.mobile);
        email=findViewById(R.id.email);
        mothertounge=findViewById(R.id.mothertounge);
        gender=findViewById(R.id.gender);
        male=findViewById(R.id.male);
        female=findViewById(R.id.female);
        hindi=findViewById(R.id.hindi);
        english=findViewById(R.id.english);
        urdu=findViewById(R.id.urdu);
        gujrati=findViewById(R.id.gujrati);
        bengali=findViewById(R.id.bengali);
        hindi1=findViewById(R.id.hindi1);
        english1=findViewById(R.id.english1);
        urdu1=findViewById(R.id.urdu1);
        gujrati1=findViewById(R.id.gujrati1);
        bengali1=findViewById(R.id.bengali1);
        hindi2=findViewById(R.id.hindi2);
        english2=findViewById(R.id.english2);
        urdu2=findViewById(R.id.urdu2);
        gujrati2=findViewById(R.id.gujrati2);
        bengali2=findViewById(R.id.bengali2);
    }

    @Override
    public void onClick(View view) {
        // Opens the picker on myCalendar's date, which is today until a date has been picked.
        if(view==dob){
        new DatePickerDialog(this, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }
        if(view==submitform){
            // The progress dialog is dismissed in both the success and the failure callback.
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setTitle("Loading.....");
            dialog.show();
            // Each list is comma-terminated; for example, Hindi and English give "HINDI,ENGLISH,".
            // Each send starts the lists afresh.
            READ=WRITE=SPEAK="";
            // Assigning rather than appending is harmless here, since READ was just cleared. The
            // same holds for the first WRITE and SPEAK checks.
            if(hindi.isChecked()){
                READ="HINDI,";
            }
            if(urdu.isChecked()){
                READ=READ+"URDU,";
            }
            if(english.isChecked()){
                READ=READ+"ENGLISH,";
            }
            if(gujrati.isChecked()){
                READ=READ+"GUJRATI,";
            }
            if(bengali.isChecked()){
                READ=READ+"BENGALI,";
            }
            if(hindi1.isChecked()){
                WRITE="HINDI,";
            }
            if(urdu1.isChecked()){
                WRITE=WRITE+"URDU,";
            }
            if(english1.isChecked()){
                WRITE=WRITE+"ENGLISH,";
            }
            if(gujrati1.isChecked()){
                WRITE=WRITE+"GUJRATI,";
            }
            if(bengali1.isChecked()){
                WRITE=WRITE+"BENGALI,";
            }
            if(hindi2.isChecked()){
                SPEAK="HINDI,";
            }
            if(urdu2.isChecked()){
                SPEAK=SPEAK+"URDU,";
            }
            if(english2.isChecked()){
                SPEAK=SPEAK+"ENGLISH,";
            }
            if(gujrati2.isChecked()){
                SPEAK=SPEAK+"GUJRATI,";
            }
            if(bengali2.isChecked()){
                SPEAK=SPEAK+"BENGALI,";
            }

            // Text fields are trimmed at send time. The radio labels and language lists go as
            // built above, in the order this call expects.
            UtilMethods.INSTANCE.enaunihalaan(
                    AdmissionENaunihalaan.this,
                    studentname.getText().toString().trim(),
                    fathername.getText().toString().trim(),
                    dob.getText().toString().trim(),
                    address.getText().toString().trim(),
                    pincode.getText().toString().trim(),
                    mobile.getText().toString().trim(),
                    email.getText().toString().trim(),
                    mothertounge.getText().toString().trim(),
                    GENDER,
                    READ,
                    WRITE,
                    SPEAK,
                    COURSES,
                    TIMESLOT,
                    new mCallBackResponse() {
                        @Override
                        public void success(String Response, String data) {
                            dialog.dismiss();
                            ShowDialog.showdialog(AdmissionENaunihalaan.this,
                                    SweetAlertDialog.SUCCESS_TYPE,
                                    "Successfully Submitted",
                                    "Your Response Have Been Recorded !",
                                    "OK",
                                    ()->{
                                        Intent intent = new Intent(AdmissionENaunihalaan.this, ECourses.class);
                                        startActivity(intent);
                                        // Ends this activity and those below it in the task, so
                                        // Back from ECourses does not return to the form.
                                        finishAffinity();
                                    });
                        }

                        @Override
                        public void fail(String error) {
                            dialog.dismiss();
                            // Nothing is reset on failure, so pressing submit again resends the
                            // same data.
                            Toast.makeText(AdmissionENaunihalaan.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                        }
                    });
        }
    }
}
