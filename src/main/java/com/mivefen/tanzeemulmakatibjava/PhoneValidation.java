/*
 * Verifies a phone number by texting a random four-digit code to it and checking what the user
 * types back. Typing into the phone field triggers sendOTP, which stores the number and code in
 * the mobile and otp1 fields. The ok button handler then compares the entered code against otp1. A
 * match saves the verified flag and number in AppSharedPreferences and opens MyTransactions; a
 * mismatch shows a warning whose button leaves for SupportTanzeemNative. onStart skips the whole
 * flow when the flag is already set.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.AppSharedPreferences;
import com.mivefen.tanzeemulmakatibjava.utils.MyClick;
import com.mivefen.tanzeemulmakatibjava.utils.ShowDialog;

import java.security.SecureRandom;
import java.util.Random;

public class PhoneValidation extends AppCompatActivity {

    /**
     * Declared as Random but built as SecureRandom, so the code in sendOTP is drawn from a secure
     * source.
     */
    Random random = new SecureRandom();
    /**
     * Holds the last code sent and keeps its int default of 0 until sendOTP runs; each send
     * replaces it, so only the most recent code matches in ok.
     */
    int otp1;
    EditText phone, otp;
    Button submit;
    private String mobile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_validation);
        // submit is looked up before addListener runs, because the watcher it installs enables
        // this button.
        submit = findViewById(R.id.ok);
        init();
        addListener();
    }

    private void addListener() {
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phNo = phone.getText().toString();
                if (!phNo.isEmpty()) {
                    // An OTP goes out when the number reaches ten digits; more digits keep the
                    // code already sent.
                    if (phNo.length() == 10) {
                        otp.setVisibility(View.VISIBLE);
                        submit.setEnabled(true);
                        sendOTP();
                    }
                }
            }
        });
    }

    private void sendOTP() {
        // The number is captured at send time, and ok stores this value rather than the field's
        // current text.
        mobile = phone.getText().toString();
        // nextInt(8999) returns 0 to 8998, so adding 1000 gives a code from 1000 to 9998, always
        // four digits.
        otp1 = random.nextInt(9999 - 1000) + 1000;

        // With no network the code is still generated and stored, but it is never sent; only a
        // toast appears.
        if (UtilMethods.INSTANCE.isNetworkAvialable(PhoneValidation.this)) {
            // Both callback methods are empty, so neither a successful nor a failed send changes
            // the screen.
            UtilMethods.INSTANCE.sendSMS(PhoneValidation.this, mobile,
                    "Your otp for Tm Helping hands is : " + otp1, new mCallBackResponse() {
                        @Override
                        public void success(String response, String jsonstring) {

                        }

                        @Override
                        public void fail(String mesage) {

                        }
                    });
        } else {
            Toast.makeText(PhoneValidation.this, "Internet not Available", Toast.LENGTH_SHORT).show();
        }

    }


    private void init() {
        phone = findViewById(R.id.phone);
        otp = findViewById(R.id.otp);
    }

    public void ok(View view) {
        // Concatenating with an empty string turns the code into its decimal text, so 4821 becomes
        // "4821"; the entered text must equal it exactly.
        if (otp.getText().toString().equalsIgnoreCase("" + otp1)) {
            //go to next and enter in pref
            AppSharedPreferences appSharedPreferences = new AppSharedPreferences(getApplication());
            appSharedPreferences.setisverified(true);
            appSharedPreferences.setMobiledetails(mobile);
            // SINGLE_TOP reuses MyTransactions if it is already on top instead of stacking a
            // second copy, and finish then drops this screen from the back stack.
            Intent ii = new Intent(PhoneValidation.this, MyTransactions.class);
            ii.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(ii);

            finish();
        } else {
            //wrong input
            openerror();
        }
    }

    private void openerror() {

        ShowDialog.showdialog(this, SweetAlertDialog.WARNING_TYPE, "OOPS !", "You Have Entered Wrong OTP", "OK", new MyClick() {
            @Override
            public void onClick() {
                Intent ii = new Intent(PhoneValidation.this,
                        SupportTanzeemNative.class);
                startActivity(ii);
                // finishAffinity closes this activity and the ones below it in the task, so
                // pressing back cannot return to verification.
                finishAffinity();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppSharedPreferences appSharedPreferences = new AppSharedPreferences(getApplication());
        // This check runs on every start, including returns from the background, so a verified
        // device never stays on this screen.
        if (appSharedPreferences.getisverified()) {
            //already verified so directly go to my trans
            startActivity(new Intent(PhoneValidation.this, MyTransactions.class));
            finish();
        }
    }
}
