/*
 * Order form for diaries or calendars. It shows a remotely loaded logo, flags phone numbers that
 * do not start with 6–9 as the user types, and validates the form on submit. A valid submission
 * shows a success dialog. Its OK button opens DiariesandCalender and clears this task's
 * activities. onCreate calls init before attaching the watchers, because the watchers use fields
 * that init binds.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;
import com.mivefen.tanzeemulmakatibjava.utils.MyClick;
import com.mivefen.tanzeemulmakatibjava.utils.ShowDialog;

public class OrderDiary extends AppCompatActivity {

    ImageView tanzeemlogo;
    RadioButton diary,calender;
    EditText number,whatsapp,email,address,quantity,aaplctname;
    Button submit;
    RadioGroup ordertype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_diary);
        CommonClass.fullScreen(this);


        // This local shadows the field of the same name; init later assigns the field to the same
        // view.
        ImageView tanzeemlogo = findViewById(R.id.tanzeemlogo);
        MyGlide2.with(this, Uri.parse("https://charity.example/appImages/logo.png"),tanzeemlogo);

       init();

       number.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }

           @Override
           public void afterTextChanged(Editable s) {
               // Empty text fails all four prefixes, so deleting the number shows the error too.
               // The mark only informs; validateForm does not check the prefix.
               if (!number.getText().toString().startsWith("6") &&
                       !number.getText().toString().startsWith("7") &&
                       !number.getText().toString().startsWith("8") &&
                       !number.getText().toString().startsWith("9")){
                   number.setError("Enter a Valid Number");
               }
           }
       });

       whatsapp.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }

           @Override
           public void afterTextChanged(Editable s) {
               // Same prefix check as for the number field, applied to the WhatsApp field.
               if (!whatsapp.getText().toString().startsWith("6") &&
                       !whatsapp.getText().toString().startsWith("7") &&
                       !whatsapp.getText().toString().startsWith("8") &&
                       !whatsapp.getText().toString().startsWith("9")){
                   whatsapp.setError("Enter a Valid Number");
               }
           }
       });
    }
    private void init(){
        ordertype = findViewById(R.id.ordertype);
        diary = findViewById(R.id.diary);
        calender = findViewById(R.id.calender);
        number = findViewById(R.id.number);
        whatsapp = findViewById(R.id.whatsapp);
        email = findViewById(R.id.email);
        address = findViewById(R.id.address);
        quantity = findViewById(R.id.quantity);
        aaplctname = findViewById(R.id.aaplctname);
        tanzeemlogo = findViewById(R.id.tanzeemlogo);
        submit = findViewById(R.id.submit);
    }

    /**
     * Has the View-parameter signature of a click handler. It acts only when the clicked view is
     * the submit button, compared by identity.
     */
    public void submitform(View view) {

        if (view == submit){

         if (validateForm()){
            ShowDialog.showdialog(this,SweetAlertDialog.SUCCESS_TYPE,
                    "SUCCESS",
                    "Your Order Has Been Successfully Submitted", "OK",
                    new MyClick() {
                        @Override
                        public void onClick() {

                            Intent intent = new Intent(OrderDiary.this, DiariesandCalender.class);
                            startActivity(intent);
                            // Closes this activity and those below it in the task, so back from
                            // DiariesandCalender does not return to the form.
                            finishAffinity();

                        }
                    }
            );

           }
        }

    }

    /**
     * Checks name, quantity, number, WhatsApp, email and address in that order, and stops at the
     * first failure. The numbers fail only when empty or longer than 10 characters, so "98" passes
     * and an 11-digit value fails. Every failure shows the "empty" message, even for an overlong
     * number or a bad email. The diary/calendar radio choice is not checked.
     */
    public boolean validateForm(){
        if (aaplctname.getText().toString().isEmpty()){
            aaplctname.setError("This Field Can Not Be Empty");
            return false;
        }
        else if (quantity.getText().toString().isEmpty()){
            quantity.setError("This Field Can Not Be Empty");
            return false;
        }
        else if (number.getText().toString().isEmpty() || number.length() >10){
            number.setError("This Field Can Not Be Empty");
            return false;
        }
        else if (whatsapp.getText().toString().isEmpty() || whatsapp.length() >10){
            whatsapp.setError("This Field Can Not Be Empty");
            return false;
        }
        else if (email.getText().toString().isEmpty() ||
                !UtilMethods.INSTANCE.isValidEmail(email.getText().toString())){
            email.setError("This Field Can Not Be Empty");
            return false;
        }
        else if (address.getText().toString().isEmpty()){
            address.setError("This Field Can Not Be Empty");
            return false;
        }
        else {
            return true;
        }
    }
}
