/*
 * Collects donor details for a fund donation, validates them, and records a transaction through
 * UtilMethods.INSTANCE.donationsql. On success it opens PrevDonation with the entered values and
 * the transaction object. AppSharedPreferences keeps the last stored mobile number in three
 * places: init prefills the cell field with it, a different number clears the verified flag before
 * submission, and a successful submission stores the new number. Two text watchers mark numbers
 * that don't start with 6 to 9 while the user types, and ValidateForm checks the required fields
 * on submit.
 */
package com.mivefen.tanzeemulmakatibjava;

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

public class TameeraatFund extends AppCompatActivity {

    Button donate_now;
    ImageView facebook, instagram, linkedin, pinterest, telegramicon, twitter, youtube;
    EditText twittertxt, youtubetxt, instagramtxt, pinteresttxt, linkedintxt, facebooktxt;
    private EditText donar_name, donar_email, donar_address, donate_amount, donar_cell, telegram, donar_whatasap;
    private AppSharedPreferences preferences;
    /**
     * Intent extra keys used by openpreview; the receiving activity must read its values with
     * these same constants.
     */
    public static final String EXTRA_NAME="com.example.donation.EXTRA_NAME";
    public static final String EXTRA_AMOUNT="com.example.donation.EXTRA_AMOUNT";
    public static final String EXTRA_EMAIL="com.example.donation.EXTRA_EMAIL";
    public static final String EXTRA_CELL="com.example.donation.EXTRA_CELL";
    public static final String EXTRA_TELEGRAM="com.example.donation.EXTRA_TELEGRAM";
    public static final String EXTRA_WHATSAPP="com.example.donation.EXTRA_WHATSAPP";
    public static final String EXTRA_ADDRESS="com.example.donation.EXTRA_ADDRESS";
    /**
     * Carries the whole TransactionDetails object, which putExtra accepts only because that type
     * is Serializable or Parcelable.
     */
    public static final String EXTRA_TRANSACTION="transactions";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tameeraat_fund);
        CommonClass.fullScreen(this);

        // init must come first: donate_now and donar_cell are null until it runs.
        init();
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
                // Marks the field unless its text starts with 6, 7, 8 or 9; for example "5123" and
                // an emptied field are both marked, while "9" passes. It only shows an error, and
                // openpreview does not check the prefix again.
                if (!donar_cell.getText().toString().startsWith("6")&&!donar_cell.getText().toString().startsWith("7")&&!donar_cell.getText().toString().startsWith("8")&&!donar_cell.getText().toString().startsWith("9")){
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
                // Same prefix check for the WhatsApp field, which ValidateForm does not require at
                // all.
                if (!donar_whatasap.getText().toString().startsWith("6")&&!donar_whatasap.getText().toString().startsWith("7")&&!donar_whatasap.getText().toString().startsWith("8")&&!donar_whatasap.getText().toString().startsWith("9")){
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
        preferences = new AppSharedPreferences(getApplication());
        // The watchers are attached after init returns, so this prefill does not trigger the
        // prefix check.
        donar_cell.setText(preferences.getMobileDeatils());
        twittertxt = findViewById(R.id.twittertxt);
        youtubetxt = findViewById(R.id.youtubetxt);
        instagramtxt = findViewById(R.id.instagramtxt);
        pinteresttxt = findViewById(R.id.pinteresttxt);
        linkedintxt = findViewById(R.id.linkedintxt);
        facebooktxt = findViewById(R.id.facebooktxt);
    }

    public void openpreview(){
        // The values are read once, before validation, and the success callback captures these
        // copies rather than reading the fields again.
        String donarname = donar_name.getText().toString();
        String donaremail = donar_email.getText().toString();
        String donaraddress = donar_address.getText().toString();
        String donateamount = donate_amount.getText().toString();
        String donarcell = donar_cell.getText().toString();
        String telegram1 = telegram.getText().toString();
        String donarwhatasapp = donar_whatasap.getText().toString();

        if(ValidateForm()){
            // If the submitted number differs from the stored one, ignoring case, the stored
            // verification flag is reset to false before the transaction is sent.
            if(!preferences.getMobileDeatils().equalsIgnoreCase(donarcell)){
                preferences.setisverified(false);
            }
            Date c = new Date();
            // Gives a 14-digit timestamp in the device's local time zone; the last six digits are
            // hours, minutes and seconds, so 14:05:09 ends in 140509.
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
            String formattedDate = df.format(c);
            // The timestamp goes first, fixed literals fill the fund name, payment mode and other
            // set positions, and empty strings leave the remaining positions blank.
            final TransactionDetails transaction = new TransactionDetails(
                    formattedDate,
                    donaraddress,donateamount,"","","Tameerat Fund","Tameerat Fund",
                    donaremail,donarcell,donarname,"UPI","","",telegram1,"","",
                    donarwhatasapp
            );
            // On success the submitted number is stored and PrevDonation opens. On failure only a
            // toast is shown, and the form keeps what the user typed.
            UtilMethods.INSTANCE.donationsql(this, transaction, new mCallBackResponse() {
                @Override
                public void success(String result, String mydata2) {
                    // This local preferences object shadows the field of the same name; it stores
                    // the transaction's mobile number, which is the cell value that was submitted.
                    AppSharedPreferences preferences = new AppSharedPreferences(getApplication());
                    preferences.setMobiledetails(transaction.getMobilenumber());
                    Intent intent = new Intent(TameeraatFund.this, PrevDonation.class);
                    intent.putExtra(EXTRA_NAME,donarname);
                    intent.putExtra(EXTRA_AMOUNT,donateamount);
                    intent.putExtra(EXTRA_EMAIL,donaremail);
                    intent.putExtra(EXTRA_CELL,donarcell);
                    intent.putExtra(EXTRA_WHATSAPP,donarwhatasapp);
                    intent.putExtra(EXTRA_TELEGRAM,telegram1);
                    intent.putExtra(EXTRA_ADDRESS,donaraddress);
                    intent.putExtra(EXTRA_TRANSACTION,transaction);
                    startActivity(intent);
                }

                @Override
                public void fail(String result) {
                    Toast.makeText(TameeraatFund.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                }
            });
        }



    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one field shows an error
     * at a time. For example, an empty amount and an empty name flag only the amount. The length
     * check below 10 also covers an empty cell. Email, Telegram and WhatsApp are optional.
     */
    private boolean ValidateForm() {
        if (donate_amount.getText().toString().isEmpty()){
            donate_amount.setError("Enter Amount");
            return false;
        }
        if (donar_name.getText().toString().isEmpty()){
            donar_name.setError("Enter Name");
            return false;
        }
        if (donar_cell.getText().toString().isEmpty()||donar_cell.length()<10){
            donar_cell.setError("Enter Mobile Number");
            return false;
        }
        if (donar_address.getText().toString().isEmpty()){
            donar_address.setError("This Field Can Not Be Empty");
            return false;
        }
        return true;
    }
}
