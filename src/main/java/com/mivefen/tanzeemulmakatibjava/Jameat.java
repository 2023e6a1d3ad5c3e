/*
 * Takes a donor's details, validates them and records a donation through UtilMethods.donationsql
 * as a TransactionDetails tagged JAMEAT. On success it opens PrevDonation with the entered values
 * and the transaction as extras. The mobile number stored in AppSharedPreferences is used three
 * times: init pre-fills the cell field with it, openpreview compares it with the entered number,
 * and the success callback overwrites it with the submitted one. The donate button is the only
 * path to openpreview; the two watchers only mark the phone fields while the user types.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.firebasepojo.TransactionDetails;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.AppSharedPreferences;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Jameat extends AppCompatActivity {
    ImageView linkedin, twitter, youtube, facebook, pinterest, instagram,telegramicon;
    EditText linkedintxt, twittertxt, youtubetxt, facebooktxt, pinteresttxt, instagramtxt;

    Button donate_now;
    private EditText donar_name;
    private EditText donar_email;
    private EditText donar_address;
    private EditText donate_amount;
    private EditText donar_cell;
    private EditText donar_whatasap;
    private EditText telegram;


    /**
     * These keys label the extras that openpreview puts on the PrevDonation intent, and the
     * receiving screen has to read them with the same strings.
     */
    public static final String EXTRA_NAME = "com.example.donate.EXTRA_NAME";
    public static final String EXTRA_AMOUNT = "com.example.donate.EXTRA_AMOUNT";
    public static final String EXTRA_EMAIL = "com.example.donate.EXTRA_EMAIL";
    public static final String EXTRA_CELL = "com.example.donate.EXTRA_CELL";
    public static final String EXTRA_WHATSAPP = "com.example.donate.EXTRA_WHATSAPP";
    public static final String EXTRA_TELEGRAM = "com.example.donate.EXTRA_TELEGRAM";
    public static final String EXTRA_ADDRESS = "com.example.donate.EXTRA_ADDRESS";
    /**
     * Key for the whole TransactionDetails object. Passing it through putExtra requires the class
     * to be Serializable or Parcelable.
     */
    public static final String EXTRA_TRANSACTION = "transactions";


    private AppSharedPreferences preferences;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jameat);
        CommonClass.fullScreen(this);

        init();


        //click donate now button

        donate_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openpreview();
            }
        });

        donar_cell.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Marks the field unless the text starts with 6, 7, 8 or 9. Only the first
                // character is checked, and an emptied field is also flagged.
                if (!(donar_cell.getText().toString().startsWith("6") || donar_cell.getText().toString().startsWith("7") || donar_cell.getText().toString().startsWith("8") || donar_cell.getText().toString().startsWith("9"))) {
                    donar_cell.setError("Invalid Number");
                }
            }
        });

        donar_whatasap.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Applies the same first-digit check to WhatsApp. ValidateForm does not require
                // this field, so a flagged or empty WhatsApp value does not block submission.
                if (!(donar_whatasap.getText().toString().startsWith("6") || donar_whatasap.getText().toString().startsWith("7") || donar_whatasap.getText().toString().startsWith("8") || donar_whatasap.getText().toString().startsWith("9"))) {
                    donar_whatasap.setError("Invalid Number");
                }
            }
        });
    }


    private void init() {
        donate_now = findViewById(R.id.donate_now);
        donar_name = findViewById(R.id.donar_name);
        donar_email = findViewById(R.id.donar_email);
        donar_address = findViewById(R.id.donar_address);
        donate_amount = findViewById(R.id.donate_amount);
        donar_cell = findViewById(R.id.donar_cell);
        telegram = findViewById(R.id.telegram);
        donar_whatasap = findViewById(R.id.donar_whatasap);

        // Built on the Application context. It is read here to pre-fill the cell field, read again
        // in openpreview for the comparison, and written in the success callback.
        preferences = new AppSharedPreferences(this.getApplication());

        // Because the saved number is pre-filled, a donor who leaves it unchanged passes the
        // equality test in openpreview and keeps the stored verified flag.
        donar_cell.setText(preferences.getMobileDeatils());

        twittertxt = findViewById(R.id.twittertxt);
        youtubetxt = findViewById(R.id.youtubetxt);
        instagramtxt = findViewById(R.id.instagramtxt);
        pinteresttxt = findViewById(R.id.pinteresttxt);
        linkedintxt = findViewById(R.id.linkedintxt);
        facebooktxt = findViewById(R.id.facebooktxt);

    }

    public void openpreview() {
        String donarname = donar_name.getText().toString();
        String donaremail = donar_email.getText().toString();
        String donaraddress = donar_address.getText().toString();
        String donateamount = donate_amount.getText().toString();
        String donarcell = donar_cell.getText().toString();
        String telegram_ = telegram.getText().toString();
        String donarwhatasapp = donar_whatasap.getText().toString();
        boolean validvalue = ValidateForm();

        if (validvalue) {
            // Only a number that differs from the saved one clears the verified flag; the empty
            // branch leaves the flag as stored. For digit strings, the case-insensitive comparison
            // behaves the same as equals.
            if (preferences.getMobileDeatils().equalsIgnoreCase(donarcell)) {
            } else {
                preferences.setisverified(false);
            }

            // The timestamp is 14 digits in the device's default time zone, in the order year,
            // month, day, hour, minute, second. It becomes the first TransactionDetails argument,
            // and empty strings fill the slots this screen does not collect.
            Date date = new Date();
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf =new SimpleDateFormat("yyyyMMddHHmmss");
            String timestamp = sdf.format(date);
            TransactionDetails transactionDetails = new TransactionDetails(
                    timestamp, donaraddress, donateamount, "", "",
                    "JAMEAT", "JAMEAT", donaremail, donarcell, donarname, "APP",
                    "", "", telegram_, "", "", donarwhatasapp);

            UtilMethods.INSTANCE.donationsql(this, transactionDetails, new mCallBackResponse() {
                @Override
                public void success(String data, String message) {
                    // The submitted number is saved only after donationsql reports success. A
                    // failed send therefore keeps the old stored number, while a verified flag
                    // cleared earlier stays cleared.
                    new AppSharedPreferences(getApplication())
                            .setMobiledetails(transactionDetails.getMobilenumber());

                    Intent intent = new Intent(Jameat.this, PrevDonation.class);
                    intent.putExtra(EXTRA_NAME, donarname);
                    intent.putExtra(EXTRA_AMOUNT, donateamount);
                    intent.putExtra(EXTRA_EMAIL, donaremail);
                    intent.putExtra(EXTRA_CELL, donarcell);
                    intent.putExtra(EXTRA_WHATSAPP, donarwhatasapp);
                    intent.putExtra(EXTRA_TELEGRAM, telegram_);
                    intent.putExtra(EXTRA_ADDRESS, donaraddress);

                    intent.putExtra(EXTRA_TRANSACTION, transactionDetails);

                    // This activity is not finished, so Back from PrevDonation returns to the
                    // filled form.
                    startActivity(intent);

                }

                @Override
                public void fail(String error) {
                    Toast.makeText(Jameat.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                }
            });

        }
    }

    /**
     * Checks amount, name, cell and address in that order and stops at the first failure. Email,
     * Telegram and WhatsApp are optional. A cell number shorter than 10 characters fails; for
     * example, "987654321" (9 characters) is rejected. The amount is only checked for emptiness,
     * not for a numeric value.
     */
    private boolean ValidateForm() {
        if (donate_amount.getText().toString().isEmpty()) {
            donate_amount.setError("Enter Amount");
            return false;
        } else if (donar_name.getText().toString().isEmpty()) {
            donar_name.setError("Enter Name");
            return false;
        } else if (donar_cell.getText().toString().isEmpty() || donar_cell.length() < 10) {
            donar_cell.setError("Enter Mobile Number");
            return false;
        } else if (donar_address.getText().toString().isEmpty()) {
            donar_address.setError("This Field Can Not Be Empty");
            return false;
        } else {
            return true;
        }


    }

}
