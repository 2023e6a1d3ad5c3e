/*
 * Collects a Sadqah donation form, checks it, saves it through the server and then opens
 * PrevDonation with the entered values. onCreate loads the layout, binds views in init(), prefills
 * the saved mobile number and adds watchers that flag mobile and WhatsApp numbers not starting
 * with 6 to 9. A tap on donate_now runs openpreview(), which needs ValidateForm() to pass, builds
 * a TransactionDetails and sends it with UtilMethods.donationsql. Only the success callback stores
 * the number and moves on; a failure shows a toast and leaves the form filled.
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

public class Sadqah extends AppCompatActivity {
    /**
     * Keys under which openpreview() puts each form value into the Intent for PrevDonation;
     * EXTRA_TRANSACTION below carries the whole TransactionDetails.
     */
    public static final String EXTRA_NAME = "com.mivefen.tanzeemulmakatib.EXTRA_NAME";
    public static final String EXTRA_EMAIL = "com.mivefen.tanzeemulmakatib.EXTRA_EMAIL";
    public static final String EXTRA_CELL = "com.mivefen.tanzeemulmakatib.EXTRA_CELL";
    public static final String EXTRA_AMOUNT = "com.mivefen.tanzeemulmakatib.EXTRA_AMOUNT";
    public static final String EXTRA_WHATSAPP = "com.mivefen.tanzeemulmakatib.EXTRA_WHATSAPP";
    public static final String EXTRA_TELEGRAM = "com.mivefen.tanzeemulmakatib.EXTRA_TELEGRAM";
    public static final String EXTRA_ADDRESS = "com.mivefen.tanzeemulmakatib.EXTRA_ADDRESS";
    private EditText donar_name, donar_email, donar_address, donate_amount, donar_cell;
    private EditText telegram;
    private EditText donar_whatasap;
    private AppSharedPreferences preferences;
    public static final String EXTRA_TRANSACTION = "transactions";
    Button donate_now;
    ImageView twitter, instagram, linkedin, youtube, facebook, pinterest,telegramicon;
    EditText twittertxt, youtubetxt, instagramtxt, pinteresttxt, facebooktxt, linkedintxt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sadqah);
        CommonClass.fullScreen(this);
        init();
        donate_now.setOnClickListener(v -> openpreview());

        donar_cell.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the first character is tested, so an empty field is flagged too: a value
                // beginning 98 passes, one beginning 58 gets the error. Length is left to
                // ValidateForm().
                if (!(donar_cell.getText().toString().startsWith("6")
                        || donar_cell.getText().toString().startsWith("7") ||
                        donar_cell.getText().toString().startsWith("8") ||
                        donar_cell.getText().toString().startsWith("9"))) {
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
                // Same first-digit rule as the mobile field; ValidateForm() does not look at
                // WhatsApp, so this error never blocks submission.
                if (!(donar_whatasap.getText().toString().startsWith("6")
                        || donar_whatasap.getText().toString().startsWith("7") ||
                        donar_whatasap.getText().toString().startsWith("8") ||
                        donar_whatasap.getText().toString().startsWith("9"))) {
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
        // onCreate adds the number watcher after init(), so this prefill is not checked by it.
        donar_cell.setText(preferences.getMobileDeatils());
        twittertxt = findViewById(R.id.twittertxt);
        youtubetxt = findViewById(R.id.youtubetxt);
        instagramtxt = findViewById(R.id.instagramtxt);
        pinteresttxt = findViewById(R.id.pinteresttxt);
        linkedintxt = findViewById(R.id.linkedintxt);
        facebooktxt = findViewById(R.id.facebooktxt);

    }

    public void openpreview() {
        // Values are captured before validation, and these strings, not the live fields, go into
        // the transaction and the Intent, so edits made during the server call change nothing that
        // is sent.
        String donarname = donar_name.getText().toString();
        String donaremail = donar_email.getText().toString();
        String donaraddress = donar_address.getText().toString();
        String donateamount = donate_amount.getText().toString();
        String donarcell = donar_cell.getText().toString();
        String telegram1 = telegram.getText().toString();
        String donarwhatasapp = donar_whatasap.getText().toString();

        if (ValidateForm()) {

            // A changed mobile number has to be verified again
            if (!preferences.getMobileDeatils().equalsIgnoreCase(donarcell)) {
                // This runs before the server call, so the flag is cleared even when donationsql
                // then fails.
                preferences.setisverified(false);
            }

            Date date = new Date();

            // Gives a 14-digit timestamp, year first down to 24-hour seconds, in the device's
            // default time zone; it becomes the first value of the transaction.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

            String dateString = simpleDateFormat.format(date);

            // Arguments are positional; SADQAH fills two fixed slots and APP another, and slots
            // with no matching form field get empty strings. Email may be empty, since nothing
            // checks it.
            TransactionDetails transaction = new TransactionDetails(
                    dateString,
                    donaraddress,
                    donateamount, "",

                    "", "SADQAH", "SADQAH", donaremail, donarcell, donarname, "APP", "", "", telegram1, "", "", donarwhatasapp
            );

            // All result handling is in this callback: success moves on to PrevDonation, while
            // fail keeps the user on this form to retry.
            UtilMethods.INSTANCE.donationsql(this, transaction, new mCallBackResponse() {
                @Override
                public void success(String status, String response) {
                    AppSharedPreferences appSharedPreferences = new AppSharedPreferences(getApplication());
                    // Saving the number here makes init() prefill it next time and makes the check
                    // in openpreview() treat it as unchanged.
                    appSharedPreferences.setMobiledetails(transaction.getMobilenumber());
                    Intent intent = new Intent(Sadqah.this, PrevDonation.class);
                    intent.putExtra(EXTRA_NAME, donarname);
                    intent.putExtra(EXTRA_AMOUNT, donateamount);
                    intent.putExtra(EXTRA_EMAIL, donaremail);
                    intent.putExtra(EXTRA_CELL, donarcell);
                    intent.putExtra(EXTRA_WHATSAPP, donarwhatasapp);
                    intent.putExtra(EXTRA_TELEGRAM, telegram1);
                    intent.putExtra(EXTRA_ADDRESS, donaraddress);
                    // Passing TransactionDetails as an extra requires it to be Serializable or
                    // Parcelable, since putExtra has no overload for other objects.
                    intent.putExtra(EXTRA_TRANSACTION, transaction);
                    startActivity(intent);
                }

                @Override
                public void fail(String message) {
                    Toast.makeText(Sadqah.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                }
            });
        }

    }


    /**
     * Checks amount, name, mobile and then address, stopping at the first failure and marking only
     * that field; email, Telegram and WhatsApp are not checked.
     */
    private boolean ValidateForm() {

        if (donate_amount.getText().toString().isEmpty()) {
            donate_amount.setError("Enter Amount");
            return false;
        }
        if (donar_name.getText().toString().isEmpty()) {
            donar_name.setError("Enter Name");
            return false;
        }
        // The mobile number must be non-empty and at least 10 characters, so 9 digits fails with
        // Enter Mobile Number. Only after that is the address checked, so a short number hides an
        // empty address until the number is fixed.
        if (!((donar_cell.getText().toString().isEmpty()) || (donar_cell.length() < 10))) {
            if (donar_address.getText().toString().isEmpty()) {
                donar_address.setError("This Field Can Not Be Empty");
                return false;
            }

        } else {
            donar_cell.setError("Enter Mobile Number");
            return false;
        }
        return true;
    }


}
