/*
 * Collects a magazine subscription: the form fields are looked up in init, a radio group picks the
 * magazine and fills the disabled amount field, and two text watchers flag phone numbers that
 * don't begin with 6 to 9. On submit, openpreview reads every field, runs ValidateForm, builds a
 * TransactionDetails record and sends it through UtilMethods.donationsql. Only after that call
 * reports success does it store the mobile number in preferences and open PrevDonation with the
 * form values and the transaction as extras; on failure it shows a toast and stays on the form.
 * The price and magazine fields are shared between the radio listener and openpreview, so the last
 * radio choice decides what is sent.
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
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.firebasepojo.TransactionDetails;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.AppSharedPreferences;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MagazineSubsciption extends AppCompatActivity {

    private EditText donate_amount,donar_name,donar_address,donar_email,
            donar_cell,donar_whatasap,telegram;

    Button donate_now;
    private AppSharedPreferences preferences;

    /**
     * These keys name the extras put on the PrevDonation intent; the reading screen must use the
     * same constants to get the values back.
     */
    public static final String EXTRA_NAME = "com.example.madrasaboard.EXTRA_NAME";
    public static final String EXTRA_AMOUNT = "com.example.madrasaboard.EXTRA_AMOUNT";
    public static final String EXTRA_EMAIL = "com.example.madrasaboard.EXTRA_EMAIL";
    public static final String EXTRA_CELL = "com.example.madrasaboard.EXTRA_CELL";
    public static final String EXTRA_WHATSAPP = "com.example.madrasaboard.EXTRA_WHATSAPP";
    public static final String EXTRA_TELEGRAM = "com.example.madrasaboard.EXTRA_TELEGRAM";
    public static final String EXTRA_ADDRESS = "com.example.madrasaboard.EXTRA_ADDRESS";
    /**
     * Key for the whole TransactionDetails object, which is put on the intent as an extra, so that
     * class has to be something an Intent can carry.
     */
    public static final String EXTRA_TRANSACTION = "transactions";
    private RadioGroup group;
    /**
     * Default price and name used until a radio button is checked; every branch of the listener
     * currently sets the same price of 300.
     */
    String price ="300";
    String magazine ="HINDI MAGAZINE";

    ImageView facebook,youtube,twitter,instagram,pinterest,linkedin,telegramicon;
    EditText facebooktxt,youtubetxt,instagramtxt,
            pinteresttxt,linkedintxt,twittertxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magazine_subsciption);
        CommonClass.fullScreen(this);
        init();
        // Disabled so the user can't type an amount; its text comes only from the radio listener,
        // and ValidateForm rejects it while it is still empty.
        donate_amount.setEnabled(false);
        group = findViewById(R.id.group);
        // Runs on every change of selection: one id picks the Urdu magazine, the gm id and any
        // other id pick the Hindi one, and the chosen price is then copied into the amount field.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.gm){
                    price ="300";
                    magazine = "Hindi Magazine";
                }else if (checkedId == R.id.lm){
                    price ="300";
                    magazine = "Urdu Magazine";
                }else{
                    price ="300";
                    magazine = "Hindi Magazine";
                }
                donate_amount.setText(price);
            }
        });

        donate_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { openpreview(); }
        });

        // Checks the mobile number after each edit; it only sets an error icon and does not block
        // submission by itself.
        donar_cell.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A number such as 9876543210 passes silently, while 5876543210 or an emptied
                // field (an empty string starts with none of the digits) gets the Invalid Number
                // error.
                if (donar_cell.getText().toString().startsWith("6")
                        || donar_cell.getText().toString().startsWith("7")
                        || donar_cell.getText().toString().startsWith("8")
                        || donar_cell.getText().toString().startsWith("9")){

                }else {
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
                // The same leading-digit rule as for the mobile field, applied to the WhatsApp
                // number; ValidateForm does not check this field at all.
                if (donar_whatasap.getText().toString().startsWith("6")
                        || donar_whatasap.getText().toString().startsWith("7")
                        || donar_whatasap.getText().toString().startsWith("8")
                        || donar_whatasap.getText().toString().startsWith("9")){

                }else {
                    donar_whatasap.setError("Invalid Number");
                }
            }
        });


    }
    /**
     * Must run before the listeners in onCreate are attached, because it assigns the donate button
     * and the two phone fields they are set on.
     */
    private void init() {
        donate_now=findViewById(R.id.donate_now);
        donar_name= findViewById(R.id.donar_name);
        donar_email= findViewById(R.id.donar_email);
        donar_address= findViewById(R.id.donar_address);
        donate_amount= findViewById(R.id.donate_amount);
        donar_cell= findViewById(R.id.donar_cell);
        telegram= findViewById(R.id.telegram);
        donar_whatasap= findViewById(R.id.donar_whatasap);
        preferences = new AppSharedPreferences(getApplication());
        // Pre-fills the mobile number saved by an earlier successful submission; setting this text
        // happens before the watcher is added, so it triggers no error check.
        donar_cell.setText(preferences.getMobileDeatils());

        twittertxt= findViewById(R.id.twittertxt);
        youtubetxt= findViewById(R.id.youtubetxt);
        instagramtxt= findViewById(R.id.instagramtxt);
        pinteresttxt= findViewById(R.id.pinteresttxt);
        linkedintxt= findViewById(R.id.linkedintxt);
        facebooktxt= findViewById(R.id.facebooktxt);

    }

    /**
     * Reads all fields first so the same strings go both into the transaction and, later, into the
     * intent extras.
     */
    public void openpreview() {
        String donarname = donar_name.getText().toString();
        String donaremail = donar_email.getText().toString();
        String donaraddress = donar_address.getText().toString();
        String donateamount = donate_amount.getText().toString();
        String donarcell = donar_cell.getText().toString();
        String telegram1 = telegram.getText().toString();
        String donarwhatasapp = donar_whatasap.getText().toString();

        if (ValidateForm()) {
            // If the entered mobile differs, ignoring case, from the one saved in preferences, the
            // saved verified flag is reset to false before sending.
            if (!preferences.getMobileDeatils().equalsIgnoreCase(donarcell)){
                preferences.setisverified(false);
            }
            Date c = new Date();
            // Produces a 14-digit local timestamp made of a four-digit year followed by two digits
            // each for month, day, 24-hour hour, minute and second; it becomes the first field of
            // the transaction.
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
            String formattedDate = df.format(c);
            // Empty strings fill the constructor slots this form does not collect, while the fixed
            // values MAGAZINE and APP mark the record type and its source.
            TransactionDetails transaction = new TransactionDetails(formattedDate,donaraddress,donateamount,"","",
                    magazine,"MAGAZINE",donaremail,donarcell,donarname,
                    "APP","","",telegram1,"","",donarwhatasapp);

            // The network call is asynchronous: nothing below it in openpreview waits for it, and
            // the preview screen starts only from the success callback.
            UtilMethods.INSTANCE.donationsql(this, transaction, new mCallBackResponse() {
                @Override
                public void success(String msg, String Id) {
                    // Saves the submitted mobile number so the next opening of this form pre-fills
                    // it and the comparison in openpreview uses it.
                    AppSharedPreferences preferences1 = new AppSharedPreferences(getApplication());
                    preferences1.setMobiledetails(transaction.getMobilenumber());
                    Intent prev = new Intent(MagazineSubsciption.this, PrevDonation.class);
                    prev.putExtra(EXTRA_NAME, donarname);
                    prev.putExtra(EXTRA_AMOUNT, donateamount);
                    prev.putExtra(EXTRA_EMAIL, donaremail);
                    prev.putExtra(EXTRA_CELL, donarcell);
                    prev.putExtra(EXTRA_WHATSAPP, donarwhatasapp);
                    prev.putExtra(EXTRA_TELEGRAM, telegram1);
                    prev.putExtra(EXTRA_ADDRESS, donaraddress);
                    // The extras repeat values that are also inside the transaction object, so
                    // PrevDonation can read either the single strings or the whole record.
                    prev.putExtra(EXTRA_TRANSACTION, transaction);
                    startActivity(prev);
                }

                @Override
                public void fail(String msg) {
                    // The failure message from the callback is not shown; the user sees a fixed
                    // text and can submit again with the same entries.
                    Toast.makeText(MagazineSubsciption.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                }
            });

        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, so only one error is
     * shown per press; email, WhatsApp and Telegram are never checked.
     */
    private boolean ValidateForm() {
        if(donate_amount.getText().toString().isEmpty()){
            donate_amount.setError("Select At Least One");
            return false;
        }
        else if (donar_name.getText().toString().isEmpty()){
            donar_name.setError("Enter Name");
            return false;
        }
        else if (donar_cell.getText().toString().isEmpty() || donar_cell.length() < 10){
            donar_cell.setError("Enter Mobile Number");
            return false;
        }else if (donar_address.getText().toString().isEmpty()){
            donar_address.setError("This Field Can Not Be Empty");
            return false;
        }
        return true;

    }

}
