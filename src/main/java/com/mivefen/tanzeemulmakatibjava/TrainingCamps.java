/*
 * Shows a training-camp application form with name, address, district, state, mobile and WhatsApp
 * fields, with the logo loaded from a fixed URL. onCreate binds the fields through init before it
 * attaches the mobile-number watcher, because the watcher reads the number field. submitform goes
 * on only for the submit button and only after validateForm passes, then shows a success dialog
 * whose OK action opens CultureSection. The code here does not send or store the entered values.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;
import com.mivefen.tanzeemulmakatibjava.utils.MyClick;
import com.mivefen.tanzeemulmakatibjava.utils.ShowDialog;

public class TrainingCamps extends AppCompatActivity {

    /**
     * All are bound in init and stay null until then, so any use before init throws.
     */
    TextInputEditText aaplctname,address,district,state,number,whatsapp;
    Button submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_camps);
        CommonClass.fullScreen(TrainingCamps.this);
        /*
            To set tanzeem Logo
         */
        ImageView imageView = findViewById(R.id.tanzeemlogo);
        MyGlide2.with(TrainingCamps.this, Uri.parse("https://org.example/appImages/logo.png"),imageView);

        // init must run before the watcher below is attached, since number is null until it is
        // bound.
        init();
        addlistners();

        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Flags the field whenever its text does not begin with 6, 7, 8 or 9; a field that
                // has been emptied also fails all four tests and gets the error. Only the first
                // digit is checked here, and length is left to validateForm.
                if (!number.getText().toString().startsWith("6")
                        && !number.getText().toString().startsWith("7") && !number.getText().toString().startsWith("8")
                        && !number.getText().toString().startsWith("9")) {
                    number.setError("Enter a Valid Number");
                }
            }
        });

    }

    public void init(){
        submit = findViewById(R.id.submit);

        /*
            To Set Apt Id
         */
        aaplctname = findViewById(R.id.aaplctname);
        address = findViewById(R.id.address);
        district = findViewById(R.id.district);
        state = findViewById(R.id.state);
        number = findViewById(R.id.number);
        whatsapp = findViewById(R.id.whatsapp);

    }

    public void addlistners(){

    }

    public void submitform(View view){
        // Compares by reference, so only the submit button itself goes on and any other view
        // passed in is ignored.
        if(view==submit){
            if(validateForm()){
                ShowDialog.showdialog(TrainingCamps.this,SweetAlertDialog.SUCCESS_TYPE, "Successfully Submitted", "Your Response Have Been Recorded !",
                        "OK", new MyClick() {
                            @Override
                            public void onClick() {
                                // Starting CultureSection and then calling finishAffinity closes
                                // this form and the activities below it with the same affinity, so
                                // Back does not return to the filled form.
                                Intent intent = new Intent(TrainingCamps.this,CultureSection.class);
                                startActivity(intent);
                                finishAffinity();
                            }
                        });
            }
        }
    }

    /**
     * Checks the fields top to bottom and stops at the first failure, so only one field shows an
     * error at a time, and returns true only when all six pass. Example: with name and address
     * filled and district blank, the error goes on district and false is returned before state or
     * the numbers are looked at.
     */
    public boolean validateForm(){

        if(aaplctname.getText().toString().isEmpty()){
            aaplctname.setError("This Field Can Not Be Empty");
            return false;
        }

        if(address.getText().toString().isEmpty()){
            address.setError("This Field Can Not Be Empty");
            return false;
        }

        if(district.getText().toString().isEmpty()){
            district.setError("This Field Can Not Be Empty");
            return false;
        }

        if(state.getText().toString().isEmpty()){
            state.setError("This Field Can Not Be Empty");
            return false;
        }

        // Needs at least ten characters, so 98765, of length 5, fails. The leading-digit test is
        // only the live warning from the watcher and is not part of this check.
        if(number.getText().toString().isEmpty() || number.length()<10){
            number.setError("This Field Can Not Be Empty");
            return false;
        }

        if(whatsapp.getText().toString().isEmpty() || whatsapp.length()<10){
            whatsapp.setError("This Field Can Not Be Empty");
            return false;
        }

        return true;
    }
}
