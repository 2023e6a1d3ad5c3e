/*
 * Collects a long student admission form, checks the required fields and posts every field as
 * trimmed text through UtilMethods.sendToForm9. On success it shows a confirmation dialog and then
 * moves to JameatuzZ, clearing the task behind it. onCreate must call init before addlistners and
 * the mobile-number watcher, because both use the view fields that init binds from the layout. The
 * listeners and the submit step share two pieces of state: the chosen future-role radio button,
 * kept in infuturevalue, and the birth date, kept in myCalendar. A birth date only reaches the dob
 * field once the age check in updateLabel passes.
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
import com.mivefen.tanzeemulmakatibjava.utils.MyClick;
import com.mivefen.tanzeemulmakatibjava.utils.ShowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class JZAdmissionForm extends AppCompatActivity {
    TextInputEditText studentname, number, adharnumber, fname,mname,religion, dob,pob,premaktab,genhealth,classstudied,previschool,academicedu,suggetionstoimprove,futureother,cityp,districtp,city,district,localmobile,natinality,email;
    TextInputEditText temp_address , state , pincode , address,statep,pincodep,localaddress,whyreledu,whipersonalityulike,whipersonalityulike2,whichbookulike,waytohome_details;
    /**
     * This is the value sent for the future-role answer. It keeps this default until the radio
     * group reports a change, so a form submitted without touching the group sends this string.
     */
    String infuturevalue = "Moallema";
    View llfuture;
    Button submitform;
    RadioGroup infuture;
    RadioButton faqeeha,moallema,muballegha,mozaffea,others;
    /**
     * Backing calendar for the date picker. It starts at the current time, so the first picker
     * opens on today, and later pickers open on the last date chosen. updateLabel reads it for the
     * age check.
     */
    Calendar myCalendar = Calendar.getInstance();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_j_z_admission_form);
        CommonClass.fullScreenform(this);
        ImageView tanzeemlogo = findViewById(R.id.tanzeemlogo);
        String url = "https://school-portal.example/appImages/logo.png";
        MyGlide2.with(this, Uri.parse(url),tanzeemlogo);
        // The order matters here: init assigns every view field, and addlistners and the watcher
        // below dereference them, so calling either before init would throw NullPointerException.
        init();
        addlistners();
        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit and marks the field unless its text starts with 6, 7, 8 or
                // 9. Only the first digit is checked, so "5123" is flagged and "9" is not. An
                // emptied field is also flagged, because an empty string starts with none of them.
                // Length is left to validateForm.
                if (!(number.getText().toString().startsWith("6") || number.getText().toString().startsWith("7") || number.getText().toString().startsWith("8") || number.getText().toString().startsWith("9"))) {
                    number.setError("Enter a Valid Number");
                }
            }
        });

    }

    private void addlistners() {
        // The branches are separate ifs, but the ids are distinct, so at most one matches. An id
        // outside these five leaves infuturevalue as it was. The "others" branch also makes the
        // llfuture container visible.
        infuture.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.faqeeha ){
                    infuturevalue = "faqeeha";
                }if (id == R.id.moallema ){
                    infuturevalue = "moallema";
                }if (id == R.id.muballegha ){
                    infuturevalue = "muballegha";
                }if (id == R.id.mozaffea ){
                    infuturevalue = "mozaffea";
                }if (id == R.id.others ){
                    infuturevalue = "others";
                    llfuture.setVisibility(View.VISIBLE);
                }
            }
        });
        submitform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitform(view);
            }
        });

        // The dob field is filled through a picker rather than by typing. The picker opens on the
        // date held in myCalendar, and on confirm the date listener below writes the choice back
        // into it.
        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(JZAdmissionForm.this,date,myCalendar.get(Calendar.YEAR),myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }
    /**
     * Stores the picked date in myCalendar before updateLabel runs. DatePicker delivers a
     * zero-based month and Calendar.MONTH uses the same base, so the month is stored unchanged.
     * myCalendar keeps the date even when updateLabel refuses it, so the next picker opens on that
     * refused date.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker viewDate, int year, int month, int day) {
            myCalendar.set(Calendar.YEAR , year);
            myCalendar.set(Calendar.MONTH ,month );
            myCalendar.set(Calendar.DATE ,day);
            updateLabel();
        }
    };

    /**
     * Age is counted in whole years, from the birth date to today. Under 17 is rejected with a
     * toast and leaves dob unchanged. Accepted dates are shown as MM/dd/yy, e.g. the fifth of
     * March becomes "03/05/" followed by the two-digit year.
     */
    private void updateLabel() {
        String myformat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myformat);
        if (Helper.age(myCalendar) < 17){
            Toast.makeText(this, "Minimum Age For Maktab Admission is 17 Years", Toast.LENGTH_SHORT).show();
        }else {
            // This formatted text is exactly what submitform later sends as the dob value.
            dob.setText(sdf.format(myCalendar.getTime()));
        }
    }

    private void init() {
        localmobile = findViewById(R.id.localmobile);
        classstudied = findViewById(R.id.classstudied);
        previschool = findViewById(R.id.previschool);
        natinality = findViewById(R.id.natinality);
        email = findViewById(R.id.email);
        llfuture = findViewById(R.id.llfuture);
        suggetionstoimprove = findViewById(R.id.suggetionstoimprove);
        futureother = findViewById(R.id.futureother);
        faqeeha = findViewById(R.id.faqeeha);
        moallema = findViewById(R.id.moallema);
        muballegha = findViewById(R.id.muballegha);
        mozaffea = findViewById(R.id.mozaffea);
        others = findViewById(R.id.others);
        infuture = findViewById(R.id.infuture);
        cityp = findViewById(R.id.cityp);
        districtp = findViewById(R.id.districtp);
        city = findViewById(R.id.city);
        district = findViewById(R.id.district);
        studentname = findViewById(R.id.studentname);
        number = findViewById(R.id.number);
        adharnumber = findViewById(R.id.adharnumber);
        fname = findViewById(R.id.fname);
        mname = findViewById(R.id.mname);
        religion = findViewById(R.id.religion);
        dob = findViewById(R.id.dob);
        pob = findViewById(R.id.pob);
        premaktab = findViewById(R.id.premaktab);
        genhealth = findViewById(R.id.genhealth);
        whyreledu = findViewById(R.id.whyreledu);
        whipersonalityulike =  findViewById(R.id.whipersonalityulike);
        whipersonalityulike2 = findViewById(R.id.whipersonalityulike2);
        academicedu = findViewById(R.id.academicedu);
        temp_address = findViewById(R.id.temp_address);
        state = findViewById(R.id.state);
        pincode = findViewById(R.id.pincode);
        address = findViewById(R.id.address);
        statep = findViewById(R.id.statep);
        pincodep = findViewById(R.id.pincodep);
        localaddress = findViewById(R.id.localaddress);
        waytohome_details = findViewById(R.id.waytohome_details);
        submitform = findViewById(R.id.submitform);
        whichbookulike = findViewById(R.id.whichbookulike);

    }
    /**
     * Comparing the view with submitform means only that button triggers a send. An invalid form
     * stops here, with validateForm having already set an error. If isNetworkAvialable returns
     * false, the method returns without any message.
     */
    public void submitform(View view){
        if (view == submitform){
            boolean isValid = validateForm();

            if (isValid){
                if (UtilMethods.INSTANCE.isNetworkAvialable(this)){
                    // A new progress dialog is created for each submission, and both callbacks
                    // dismiss it, so it stays up until the request reports back.
                    ProgressDialog progressDialog = new ProgressDialog(this);
                    progressDialog.setTitle("Loading....");
                    progressDialog.show();
                    // Arguments are positional and must follow sendToForm9's parameter order.
                    // Every text field is trimmed, while infuturevalue is passed as stored. Fields
                    // that validateForm does not check, such as cityp or previschool, may be sent
                    // as empty strings.
                    UtilMethods.INSTANCE.sendToForm9(this,
                            studentname.getText().toString().trim(),
                            fname.getText().toString().trim(),
                            mname.getText().toString().trim(),
                            number.getText().toString().trim(),
                            email.getText().toString().trim(),
                            temp_address.getText().toString().trim(),
                            city.getText().toString().trim(),
                            district.getText().toString().trim(),
                            state.getText().toString().trim(),
                            pincode.getText().toString().trim(),
                            address.getText().toString().trim(),
                            cityp.getText().toString().trim(),
                            districtp.getText().toString().trim(),
                            statep.getText().toString().trim(),
                            pincodep.getText().toString().trim(),
                            adharnumber.getText().toString().trim(),
                            religion.getText().toString().trim(),
                            natinality.getText().toString().trim(),
                            dob.getText().toString().trim(),
                            pob.getText().toString().trim(),
                            premaktab.getText().toString().trim(),
                            genhealth.getText().toString().trim(),
                            classstudied.getText().toString().trim(),
                            previschool.getText().toString().trim(),
                            infuturevalue,
                            futureother.getText().toString().trim(),
                            whipersonalityulike.getText().toString().trim(),
                            whichbookulike.getText().toString().trim(),
                            suggetionstoimprove.getText().toString().trim(),
                            academicedu.getText().toString().trim(),
                            localaddress.getText().toString().trim(),
                            localmobile.getText().toString().trim(),
                            waytohome_details.getText().toString().trim(),
                            new mCallBackResponse() {
                                @Override
                                public void success(String data, String message) {
                                    progressDialog.dismiss();
                                    // On OK the user goes to JameatuzZ, and finishAffinity closes
                                    // this activity and those below it in the task, so Back cannot
                                    // return to the submitted form.
                                    ShowDialog.showdialog(JZAdmissionForm.this, SweetAlertDialog.SUCCESS_TYPE, "Successfully Submitted", "Your Response Have Been Recorded !", "OK", new MyClick() {
                                        @Override
                                        public void onClick() {
                                            Intent intent = new Intent(JZAdmissionForm.this , JameatuzZ.class);
                                            startActivity(intent);
                                            finishAffinity();
                                        }
                                    });
                                }

                                @Override
                                public void fail(String error) {
                                    // The entered values stay in the fields, so the user can press
                                    // submit again without retyping.
                                    progressDialog.dismiss();
                                    Toast.makeText(JZAdmissionForm.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                                }
                            });
                }
            }

        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one, setting an error on
     * that field only and returning false, so a form with several gaps shows them one press at a
     * time. Emptiness is tested on the untrimmed text, so a field holding only spaces passes here
     * but is sent as an empty string after submitform trims it. Any field not listed here is
     * optional.
     */
    private boolean validateForm() {
        if (studentname.getText().toString().isEmpty()) {
            studentname.setError("Kindly Enter Student Name");
            return false;
        } else if (number.getText().toString().isEmpty() || number.length() < 10) {
            number.setError("Mobile Number Should Be of 10 Digits");
            return false;
        } else if (email.getText().toString().isEmpty()) {
            email.setError("This Field Can Not Be Empty");
            return false;
        } else if (adharnumber.getText().toString().isEmpty()) {
            adharnumber.setError("This Field Can Not Be Empty");
            return false;
        } else if (fname.getText().toString().isEmpty()) {
            fname.setError("This Field Can Not Be Empty");
            return false;
        } else if (mname.getText().toString().isEmpty()) {
            mname.setError("This Field Can Not Be Empty");
            return false;
        } else if (religion.getText().toString().isEmpty()) {
            religion.setError("This Field Can Not Be Empty");
            return false;
        }else if (dob.getText().toString().isEmpty()) {
            dob.setError("This Field Can Not Be Empty");
            return false;
        }else if (premaktab.getText().toString().isEmpty()) {
            premaktab.setError("This Field Can Not Be Empty");
            return false;
        }else if (pob.getText().toString().isEmpty()) {
            pob.setError("This Field Can Not be Empty");
            return false;
        }else if (whichbookulike.getText().toString().isEmpty()) {
            whichbookulike.setError("This Field Can Not Be Empty");
            return false;
        }else if (academicedu.getText().toString().isEmpty()) {
            academicedu.setError("This Field Can Be Empty");
            return false;
        }else  if (temp_address.getText().toString().isEmpty()) {
            temp_address.setError("This Field Can Not Be Empty");
            return false;
        }else
        if (localaddress.getText().toString().isEmpty()) {
            localaddress.setError("This Field can Not Be Empty");
            return false;
        }else
        if (waytohome_details.getText().toString().isEmpty()) {
            waytohome_details.setError("This Field Can Not Be Empty");
            return false;
        }
        return  true;
    }
}
