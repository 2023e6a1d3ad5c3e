/*
 * Runs a scrollable application form and, on a valid submit, moves the user on to GetSupport.
 * onCreate goes full screen, then init binds every view and hides the repeatable blocks, and only
 * after that are listeners, watchers and remote icons attached. The add and back buttons share
 * onClick and use two counters to reveal or hide blocks in order. The date picker writes dob only
 * for an age of at least 18. validateForm checks fields in a fixed order and stops at the first
 * failure, and the TET fields count only when yes is checked.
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;
import com.mivefen.tanzeemulmakatibjava.utils.Helper;
import com.mivefen.tanzeemulmakatibjava.utils.MyClick;
import com.mivefen.tanzeemulmakatibjava.utils.ShowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * This activity is the click listener for the four add and back buttons; every other view gets its
 * own anonymous listener.
 */
public class Engt extends AppCompatActivity implements View.OnClickListener {
    ImageView linkedin,facebook,twitter,youtube,pinterest,instagram;
    /**
     * Form inputs that validateForm reads; tetcollege, yearpassingtet, maxmarks and obtmarkstet
     * are required only while yes is checked.
     */
    TextInputEditText aaplctname,tetcollege,yearpassingtet,maxmarks,obtmarkstet,otherprocourse,
            fname,
            dob,
            age,
            address,
            city,
            district,
            state,
            pincode,
            number,
            whatsapp,
            email,
            lanuageseclevel;
    /**
     * Social handle fields, each shown or hidden by tapping its icon; validateForm never reads
     * them.
     */
    EditText facebooktxt,
            twittertxt,
            youtubetxt,
            instagramtxt,
            pinteresttxt,
    linkedintxt;
    Button submitform,addyear,addexp,backyear,backexp;
    RadioButton english,urdu,male,female,married,unmarried,widowed,yes,no;
    RadioGroup formtype,gender,passedtet,maritalstatus;

    /**
     * Count of shown blocks in views, kept between 0 and SIZE; blocks 0 to count-1 are the visible
     * ones.
     */
    int count = 0;
    /**
     * SIZE is a compile-time constant, so using it above its declaration is legal; the array holds
     * the six detail blocks in reveal order.
     */
    View[] views = new View[SIZE];
    public static final int SIZE = 6;
    /**
     * Same counter rule as count, over views1 and the range 0 to SIZE2.
     */
    int count1 = 0;
    View[] views1 = new View[SIZE2];
    public static final int SIZE2 = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_engt);
        CommonClass.fullScreen(this);
        ImageView imagelogo = findViewById(R.id.tanzeemlogo);
        MyGlide2.with(this, Uri.parse("https://orgportal.example/appImages/logo.png"),imagelogo);
        // init must run before anything below, because every listener, watcher and image call
        // dereferences fields it assigns and would throw on null.
        init();
        addlistners();
        imagesfromurl();
        // Flags the number as soon as it does not start with 6 to 9, for example "5123", while
        // "9123" adds no error. It only sets an error and never blocks typing, and a field emptied
        // by deleting every digit is flagged too.
        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!number.getText().toString().startsWith("6") &&
                        !number.getText().toString().startsWith("7")
                        && !number.getText().toString().startsWith("8")
                        && !number.getText().toString().startsWith("9"))
                {
                    number.setError("Enter a Valid Number");
                }
            }
        });
        // Same start-digit check for the whatsapp field.
        whatsapp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!whatsapp.getText().toString().startsWith("6") &&
                        !whatsapp.getText().toString().startsWith("7")
                        && !whatsapp.getText().toString().startsWith("8")
                        && !whatsapp.getText().toString().startsWith("9"))
                {
                    whatsapp.setError("Enter a Valid Number");
                }
            }
        });
        // Shows linearlayout1 for yes and hides it for no; any other id leaves it as it is.
        passedtet.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.yes){
                    findViewById(R.id.linearlayout1).setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.no) {
                    findViewById(R.id.linearlayout1).setVisibility(View.GONE);
                }

            }
        });
        // english shows tetsection and urdu hides it; validateForm ignores formtype, so the TET
        // checks still follow only the yes button.
        formtype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.english){
                    findViewById(R.id.tetsection).setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.urdu) {
                    findViewById(R.id.tetsection).setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Passes each of the six icons its remote image through MyGlide2; it relies on init having
     * found those ImageViews.
     */
    private void imagesfromurl() {
        MyGlide2.with(this, Uri.parse("https://orgportal.example/appImages/facebook.png"),facebook);
        MyGlide2.with(this, Uri.parse("https://orgportal.example/appImages/twitter_icon.png"),twitter);
        MyGlide2.with(this, Uri.parse("https://orgportal.example/appImages/pinterest.png"),pinterest);
        MyGlide2.with(this, Uri.parse("https://orgportal.example/appImages/linkedin.png"),linkedin);
        MyGlide2.with(this, Uri.parse("https://orgportal.example/appImages/youtube.png"),youtube);
        MyGlide2.with(this, Uri.parse("https://orgportal.example/appImages/instagram.png"),instagram);
    }

    /**
     * Add shows the next hidden block and then advances the counter, and back steps the counter
     * down and hides that block, so blocks hide in reverse order. Example: with count 2, blocks 0
     * and 1 are shown, add shows views[2] and count becomes 3, and back hides views[2] and count
     * returns to 2. At SIZE or at 0 the press does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view == addyear) {
            if(count < SIZE)
            {
                // Post-increment: the block at the old count is shown, then count moves past it.
                views[count++].setVisibility(View.VISIBLE);
            }
        }
        if(view == backyear)
        {
            if(count > 0)
            {
                // Pre-decrement: the last shown block sits at count-1.
                views[--count].setVisibility(View.GONE);
            }
        }

        if (view == addexp) {
            if(count1 < SIZE2)
            {
                views1[count1++].setVisibility(View.VISIBLE);
            }
        }
        if(view == backexp)
        {
            if(count1 > 0)
            {
                views1[--count1].setVisibility(View.GONE);
            }
        }

    }
    private void init() {
        addyear = findViewById(R.id.addyear);
        backyear = findViewById(R.id.backyear);
        views[0] = findViewById(R.id.details1);
        views[1] = findViewById(R.id.details2);
        views[2] = findViewById(R.id.details3);
        views[3] = findViewById(R.id.details4);
        views[4] = findViewById(R.id.deatils5);
        views[5] = findViewById(R.id.details6);
        // Hiding every block here makes the screen agree with count 0; a block left visible would
        // make the first add show an already shown block.
        for (View mview: views){
            mview.setVisibility(View.GONE);
        }
        addexp= findViewById(R.id.addexp);
        backexp = findViewById(R.id.backexp);
        views1[0] = findViewById(R.id.expe1);
        views1[1] = findViewById(R.id.expe2);
        views1[2] = findViewById(R.id.expe3);
        for (View view: views1){
            view.setVisibility(View.GONE);
        }
        english  = findViewById(R.id.english);
        urdu  = findViewById(R.id.urdu);
        male = findViewById(R.id.male);
        female = findViewById(R.id.female);
        married = findViewById(R.id.married);
        unmarried = findViewById(R.id.unmarried);
        widowed = findViewById(R.id.widowed);
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
        formtype = findViewById(R.id.formtype);
        gender = findViewById(R.id.gender);
        passedtet = findViewById(R.id.passedtet);
        maritalstatus = findViewById(R.id.maritalstatus);
        aaplctname = findViewById(R.id.aaplctname);
        tetcollege = findViewById(R.id.tetcollege);
        yearpassingtet = findViewById(R.id.yearpassingtet);
        maxmarks = findViewById(R.id.maxmarks);
        obtmarkstet = findViewById(R.id.obtmarkstet);
        otherprocourse= findViewById(R.id.otherprocourse);
        fname = findViewById(R.id.fname);
        fname = findViewById(R.id.fname);
        dob = findViewById(R.id.dob);
        age = findViewById(R.id.age);
        address = findViewById(R.id.address);
        city = findViewById(R.id.city);
        district = findViewById(R.id.district);
        state = findViewById(R.id.state);
        pincode = findViewById(R.id.pincode);
        number = findViewById(R.id.number);
        whatsapp = findViewById(R.id.whatsapp);
        email = findViewById(R.id.email);
        lanuageseclevel = findViewById(R.id.lanuageseclevel);
        lanuageseclevel = findViewById(R.id.lanuageseclevel);
        twitter = findViewById(R.id.twitter);
        twittertxt = findViewById(R.id.twittertxt);
        youtube = findViewById(R.id.youtube);
        youtubetxt = findViewById(R.id.youtubetxt);
        instagram = findViewById(R.id.instagram);
        instagramtxt = findViewById(R.id.instagramtxt);
        pinterest = findViewById(R.id.pinterest);
        pinteresttxt = findViewById(R.id.pinteresttxt);
        linkedin = findViewById(R.id.linkedin);
        linkedintxt = findViewById(R.id.linkedintxt);
        facebooktxt = findViewById(R.id.facebooktxt);
        facebook = findViewById(R.id.facebook);
        submitform = findViewById(R.id.submitform);
    }
    /**
     * Shared by the picker and its listener. It starts at the current time and keeps the last
     * picked date even when that date is rejected, so the picker reopens on it.
     */
    Calendar myCalendar = Calendar.getInstance();

    /**
     * DatePicker's monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged.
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

    private void addlistners() {
        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker on whatever date myCalendar holds.
                new DatePickerDialog(Engt.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

            }
        });
        // These four buttons all reach onClick above, which tells them apart by reference.
        addyear.setOnClickListener(this);
        backyear.setOnClickListener(this);
        addexp.setOnClickListener(this);
        backexp.setOnClickListener(this);
        // Each icon toggles only its own handle field.
        linkedin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visibelinkedin();
            }
        });
        pinterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visiblepinterest();
            }
        });
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visibleinstagram();
            }
        });
        youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visibleyoutube();
            }
        });
        twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visibletwitter();
            }
        });
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visiblefb();
            }
        });

    }
    /**
     * GONE becomes VISIBLE, and any other state, VISIBLE or INVISIBLE, becomes GONE; the five
     * methods below follow the same rule.
     */
    private void visibelinkedin(){
        if (linkedintxt.getVisibility() == View.GONE){
            linkedintxt.setVisibility(View.VISIBLE);
        }else
            linkedintxt.setVisibility(View.GONE);
    }
    private void visiblepinterest(){
        if (pinteresttxt.getVisibility() == View.GONE){
            pinteresttxt.setVisibility(View.VISIBLE);
        }else
            pinteresttxt.setVisibility(View.GONE);
    }
    private void visibleinstagram(){
        if (instagramtxt.getVisibility() == View.GONE){
            instagramtxt.setVisibility(View.VISIBLE);
        }else
            instagramtxt.setVisibility(View.GONE);
    }
    private void visibleyoutube(){
        if (youtubetxt.getVisibility() == View.GONE){
            youtubetxt.setVisibility(View.VISIBLE);
        }else
            youtubetxt.setVisibility(View.GONE);
    }
    private void visibletwitter(){
        if (twittertxt.getVisibility() == View.GONE){
            twittertxt.setVisibility(View.VISIBLE);
        }else
            twittertxt.setVisibility(View.GONE);
    }
    private void visiblefb(){
        if (facebooktxt.getVisibility() == View.GONE){
            facebooktxt.setVisibility(View.VISIBLE);
        }else
            facebooktxt.setVisibility(View.GONE);
    }
    /**
     * Formats with the default locale, so 7 March 2006 becomes "03/07/06". Only dob is written,
     * and the age field still has to be typed in.
     */
    private void updateLabel() {
        String myFormat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        // Age in whole years: born on 7 March 2006, one is 18 from 7 March 2024. Under 18 shows the
        // toast and leaves dob as it was.
        if (Helper.age(myCalendar) < 18) {
            Toast.makeText(this, "Minimum Age For Application is 18 Years", Toast.LENGTH_SHORT).show();
        } else {
            dob.setText(sdf.format(myCalendar.getTime()));
        }
    }



    /**
     * Nothing in this class registers this method; it acts only when the view passed is the
     * submitform button.
     */
    public void submitform(View view) {
        if (view == submitform) {
            if (validateForm()) {
                // The dialog is shown only after validateForm returns true.
                ShowDialog.showdialog(this, SweetAlertDialog.SUCCESS_TYPE, "Successfully Submitted", "Your Response Have Been Recorded !", "OK", new MyClick() {
                    @Override
                    public void onClick() {
                        // finishAffinity closes this activity and those below it in the same task,
                        // so back does not return to the submitted form.
                        Intent i = new Intent(Engt.this, GetSupport.class);
                        startActivity(i);
                        finishAffinity();
                    }
                });
            }
        }
    }

    /**
     * Checks fields top to bottom and returns false at the first empty or invalid one, so at most
     * one new error appears per submit. The order is applicant, fname, dob, age, address parts,
     * both phones, email, language level, the TET fields when yes is checked, and otherprocourse.
     */
    private boolean validateForm() {
        if (aaplctname.getText().toString().isEmpty()) {
            aaplctname.setError("Kindly Enter Student Name");
            return false;
        }
        if (fname.getText().toString().isEmpty()) {
            fname.setError("Kindly Enter Student Name");
            return false;
        }
        if (dob.getText().toString().isEmpty()) {
            dob.setError("Kindly Enter Student Name");
            return false;
        }
        if (age.getText().toString().isEmpty()) {
            age.setError("Kindly Enter Student Name");
            return false;
        }
        if (address.getText().toString().isEmpty()) {
            address.setError("Kindly Enter Student Name");
            return false;
        }
        if (city.getText().toString().isEmpty()) {
            city.setError("Kindly Enter Student Name");
            return false;
        }
        if (district.getText().toString().isEmpty()) {
            district.setError("Kindly Enter Student Name");
            return false;
        }
        if (state.getText().toString().isEmpty()) {
            state.setError("Kindly Enter Student Name");
            return false;
        }
        if (pincode.getText().toString().isEmpty()) {
            pincode.setError("Kindly Enter Student Name");
            return false;
        }
        // length() counts characters. Anything with 10 or more passes here if, as the watcher
        // asks, it starts with 6 to 9.
        if (number.getText().toString().isEmpty() || number.length() < 10 || !number.getText().toString().matches("[6-9].*")) {
            number.setError("Mobile Number Should Be of 10 Digits");
            return false;
        }
        // Same rule as number: "9876543210" passes, "98765" fails on length, and "5876543210"
        // fails the pattern, which needs a first character from 6 to 9.
        if (whatsapp.getText().toString().isEmpty() || whatsapp.length() < 10 || !whatsapp.getText().toString().matches("[6-9].*")) {
            whatsapp.setError("Mobile Number Should Be of 10 Digits");
            return false;
        }
        // The email fails when it is empty or when UtilMethods.INSTANCE.isValidEmail rejects it.
        if (email.getText().toString().isEmpty() || !UtilMethods.INSTANCE.isValidEmail(email.getText().toString())) {
            email.setError("This Field Can Not Be Empty");
            return false;
        }
        if (lanuageseclevel.getText().toString().isEmpty()) {
            lanuageseclevel.setError("This Field Can Not Be Empty");
            return false;
        }
        // The TET fields are required only while yes is checked; with no or with neither button
        // checked, the block is skipped.
        if (yes.isChecked()){
        if (tetcollege.getText().toString().isEmpty()) {
            tetcollege.setError("This Field Can Not Be Empty");
            return false;
        }
        if (yearpassingtet.getText().toString().isEmpty()) {
            yearpassingtet.setError("This Field Can Not Be Empty");
            return false;
        }
        if (maxmarks.getText().toString().isEmpty()) {
            maxmarks.setError("This Field Can Not Be Empty");
            return false;
        }
        if (obtmarkstet.getText().toString().isEmpty()) {
            obtmarkstet.setError("This Field Can Not Be Empty");
            return false;
        }
    }
        // This check runs whatever the TET choice is.
        if (otherprocourse.getText().toString().isEmpty()) {
            otherprocourse.setError("Kindly Enter Student Name");
            return false;
        }

        // Reached only after every earlier check has passed.
        return true;
    }
}
