/*
 * Collects a sponsor's details in a form, checks them, and sends them as one TransactionDetails
 * record through UtilMethods.donationsql. onCreate looks up the views through init, then attaches
 * the submit click and two TextWatchers that flag phone numbers not starting with 6 to 9.
 * openpreview reads the fields and runs ValidateForm. It clears the verified flag when the mobile
 * number differs from the stored one, then builds the record with a timestamp as its first value.
 * On success the mobile number is stored and PrevDonation opens with the entered values under the
 * EXTRA_ keys.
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
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.firebasepojo.TransactionDetails;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.AppSharedPreferences;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Sponsorships extends AppCompatActivity {

    /**
     * Form inputs read by openpreview; donar_cell is prefilled in init from the stored mobile
     * number.
     */
    private EditText donar_name, donar_email, donar_address, donate_amount, donar_cell,
            telegram, donar_whatasap;
    EditText twittertxt, youtubetxt,instagramtxt,pinteresttxt,linkedintxt, facebooktxt;
    Button donate_now;
    private Spinner spinner;
    ImageView youtube,telegramicon,twitter,instagram,pinterest,linkedin,facebook;
    /**
     * Holds the stored mobile number and the verified flag; it is created in init, so init must
     * run before anything that uses it.
     */
    private AppSharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsorships);
        CommonClass.fullScreen(this);
        // openpreview calls toString on this spinner's selected item, so the spinner needs a
        // selected item by the time the form is submitted.
        spinner = findViewById(R.id.spinner);
        // init must run before the listeners below are attached, because donate_now, donar_cell
        // and donar_whatasap are null until it assigns them.
        init();

        donate_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openpreview();
            }
        });

        // After every edit, a number that does not start with 6, 7, 8 or 9 gets an error, e.g.
        // "5123" is flagged and "9876" is not; an emptied field is flagged too, since an empty
        // string starts with no digit. The error only marks the field, because ValidateForm checks
        // only emptiness and length.
        donar_cell.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (donar_cell.getText().toString().startsWith("6") || donar_cell.getText().toString().startsWith("7")
                        || donar_cell.getText().toString().startsWith("8") || donar_cell.getText().toString().startsWith("9")) {
                } else {
                    donar_cell.setError("Invalid Number");
                }
            }
        });
        // Same leading-digit check for the WhatsApp field; ValidateForm never looks at this field,
        // so a flagged or empty value is still sent.
        donar_whatasap.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (donar_whatasap.getText().toString().startsWith("6") || donar_whatasap.getText().toString().startsWith("7")
                        || donar_whatasap.getText().toString().startsWith("8") || donar_whatasap.getText().toString().startsWith("9")) {
                } else {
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
        // This setText fires no watcher, because onCreate adds the TextWatchers only after init
        // returns; openpreview later compares the field against this same stored number.
        donar_cell.setText(preferences.getMobileDeatils());
        twittertxt = findViewById(R.id.twittertxt);
        youtubetxt = findViewById(R.id.youtubetxt);
        instagramtxt=findViewById(R.id.instagramtxt);
        pinteresttxt = findViewById(R.id.pinteresttxt);
        linkedintxt = findViewById(R.id.linkedintxt);
        facebooktxt = findViewById(R.id.facebooktxt);

    }

    /**
     * Keys for the values the success callback puts into the PrevDonation intent;
     * EXTRA_TRANSACTION carries the whole TransactionDetails object, which putExtra accepts only
     * as Serializable or Parcelable.
     */
    public static final String EXTRA_NAME = "com.example.donorapp.EXTRA_NAME";
    public static final String EXTRA_AMOUNT = "com.example.donorapp.EXTRA_AMOUNT";
    public static final String EXTRA_EMAIL = "com.example.donorapp.EXTRA_EMAIL";
    public static final String EXTRA_CELL = "com.example.donorapp.EXTRA_CELL";
    public static final String EXTRA_WHATSAPP = "com.example.donorapp.EXTRA_WHATSAPP";
    public static final String EXTRA_TELEGRAM = "com.example.donorapp.EXTRA_TELEGRAM";
    public static final String EXTRA_TRANSACTION = "transactions";
    public static final String EXTRA_ADDRESS = "com.example.donorapp.EXTRA_ADDRESS";

    public void openpreview() {

        // Read into final locals so the anonymous callback can use them; the callback sends these
        // click-time values, not whatever the fields hold when it runs.
        final String donarname = donar_name.getText().toString();
        final String donaremail = donar_email.getText().toString();
        final String donaraddress = donar_address.getText().toString();
        final String donateamount = donate_amount.getText().toString();
        final String donarcell = donar_cell.getText().toString();
        final String telegram1 = telegram.getText().toString();
        final String donarwhatasapp = donar_whatasap.getText().toString();


        if (ValidateForm()) {
            // a changed mobile number has to be verified again
            if (!preferences.getMobileDeatils().equalsIgnoreCase(donarcell)) {
                preferences.setisverified(false);
            }
            Date c = new Date();
            // The pattern gives 14 digits from the year down to the second, so two submissions
            // within the same second get the same first value.
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
            String formattedDate = df.format(c);

            // Arguments are positional: the spinner choice fills the sixth slot, "SPONSORSHIP" and
            // "APP" are fixed tags, and the empty strings fill slots this form does not collect.
            final TransactionDetails transaction = new TransactionDetails(formattedDate, donaraddress, donateamount, "", "", spinner.getSelectedItem().toString(), "SPONSORSHIP", donaremail, donarcell, donarname, "APP", "", "", telegram1,"","",donarwhatasapp);
            UtilMethods.INSTANCE.donationsql(this, transaction, new mCallBackResponse() {
                @Override
                public void success(String response, String extra) {
                    // The mobile number is saved only after the server reports success, so the
                    // next comparison in openpreview is made against the last accepted number.
                    new AppSharedPreferences(getApplication()).setMobiledetails(transaction.getMobilenumber());
                    Intent intent = new Intent(Sponsorships.this, PrevDonation.class);
                    intent.putExtra(Sponsorships.EXTRA_NAME, donarname);
                    intent.putExtra(Sponsorships.EXTRA_AMOUNT, donateamount);
                    intent.putExtra(Sponsorships.EXTRA_EMAIL, donaremail);
                    intent.putExtra(Sponsorships.EXTRA_CELL, donarcell);
                    intent.putExtra(Sponsorships.EXTRA_WHATSAPP, donarwhatasapp);
                    intent.putExtra(Sponsorships.EXTRA_TELEGRAM, telegram1);
                    intent.putExtra(Sponsorships.EXTRA_ADDRESS, donaraddress);
                    intent.putExtra(Sponsorships.EXTRA_TRANSACTION, transaction);
                    startActivity(intent);
                }

                @Override
                public void fail(String response) {
                    // Nothing is stored on failure and the form keeps its values, so the user can
                    // press donate again.
                    Toast.makeText(Sponsorships.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                }

            });
        }
    }


    /**
     * Checks run in the order amount, name, mobile, address and stop at the first failure, so one
     * click shows at most one field error; email, Telegram and WhatsApp are not checked.
     */
    private boolean ValidateForm() {
        if (donate_amount.getText().toString().isEmpty()){
            donate_amount.setError("Enter Amount");
            return false;
        }
        if(donar_name.getText().toString().isEmpty()){
            donar_name.setError("Enter Name");
            return false;
        }
        // length() counts characters, so "98765" fails with 5 and any 10 characters pass; there is
        // no upper limit and no digits-only rule here.
        if(donar_cell.getText().toString().isEmpty() || donar_cell.length() < 10){
            donar_cell.setError("Enter Mobile Number");
            return false;
        }
        if(donar_address.getText().toString().isEmpty()){
            donar_address.setError("This Field Can Not Be Empty");
            return false;
        }
        return true ;
    }
}
