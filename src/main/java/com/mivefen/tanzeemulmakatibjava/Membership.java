/*
 * Collects a membership applicant's details, records them as a transaction and then opens the
 * PrevDonation preview screen. onCreate binds the views through init, then wires a radio group
 * that sets the shared price and membership fields and shows the price in the locked amount field.
 * The donate button calls openpreview, which validates the form through ValidateForm and builds a
 * TransactionDetails record stamped with the current time. It sends that record through
 * UtilMethods.donationsql. On success it stores the mobile number and starts PrevDonation with
 * every value as an extra; on failure it shows a toast.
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

public class Membership extends AppCompatActivity {
    Button donate_now;
    private EditText donar_name,donar_email,donar_address,donate_amount,donar_cell,telegram,donar_whatasap;
    /**
     * Default tier, matching the general branch of the radio listener; openpreview reads
     * membership when building the transaction.
     */
    String price="100";
    String membership="General Membership";
    public static final String EXTRA_NAME= "com.mivefen.tanzeemulmakatib.EXTRA_NAME";
    public static final String EXTRA_AMOUNT= "com.mivefen.tanzeemulmakatib.EXTRA_AMOUNT";
    public static final String EXTRA_EMAIL= "com.mivefen.tanzeemulmakatib.EXTRA_EMAIL";
    public static final String EXTRA_ADDRESS= "com.mivefen.tanzeemulmakatib.EXTRA_ADDRESS";
    public static final String EXTRA_CELL= "com.mivefen.tanzeemulmakatib.EXTRA_CELL";
    public static final String EXTRA_WHATSAPP= "com.mivefen.tanzeemulmakatib.EXTRA_WHATSAPP";
    public static final String EXTRA_TELEGRAM= "com.mivefen.tanzeemulmakatib.EXTRA_TELEGRAM";
    /**
     * Key for the TransactionDetails object itself, so that class must be Parcelable or
     * Serializable for Intent.putExtra to accept it.
     */
    public static final String EXTRA_TRANSACTION= "transactions";
    private RadioGroup group;
    private AppSharedPreferences preferences;
    EditText instagramtxt,twittertxt,facebooktxt,linkedintxt,youtubetxt,pinteresttxt;
    ImageView twitter,youtube,instagram,pinterest,telegramicon,facebook,linkedin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership);
        CommonClass.fullScreen(this);
        // init must run before the listeners below, since they dereference the views it binds.
        init();
        // The amount can't be typed; only the radio listener fills it, so the amount always
        // matches a tier.
        donate_amount.setEnabled(false);


        ((RadioGroup) findViewById(R.id.group)).setOnCheckedChangeListener((radioGroup, i) -> {
            // Life membership sets "2000"; general membership and any unmatched id fall back to
            // "100". The field is overwritten on every change.
            if (i == R.id.gm) {
                price = "100";
                membership = "General Membership";
            }else if (i == R.id.lm) {
                price = "2000";
                membership = "Life Membership";
            } else {
                price = "100";
                membership = "General Membership";
            }
            donate_amount.setText(price);
        });


        donate_now.setOnClickListener(view->{
            openpreview();
        });



        // Indian mobile numbers start with 6, 7, 8 or 9
        donar_cell.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the first character is checked: "5123456789" gets the error, while
                // "9876543210" gets none from this check. Empty text also gets the error, because
                // it starts with none of the four digits.
                if (!(donar_cell.getText().toString().startsWith("6") || donar_cell.getText().toString().startsWith("7") || donar_cell.getText().toString().startsWith("8") || donar_cell.getText().toString().startsWith("9")) ) {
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
                if (!(donar_whatasap.getText().toString().startsWith("6") || donar_whatasap.getText().toString().startsWith("7") || donar_whatasap.getText().toString().startsWith("8") || donar_whatasap.getText().toString().startsWith("9")) ) {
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
        donar_cell=findViewById(R.id.donar_cell);
        telegram=findViewById(R.id.telegram);
        donar_whatasap=findViewById(R.id.donar_whatasap);
        preferences=new AppSharedPreferences(getApplication());
        // Prefills the stored number. The cell watcher is attached later in onCreate, so this
        // prefill is not checked against the first digit.
        donar_cell.setText(preferences.getMobileDeatils());
        twittertxt=findViewById(R.id.twittertxt);
        youtubetxt=findViewById(R.id.youtubetxt);
        instagramtxt=findViewById(R.id.instagramtxt);
        pinteresttxt=findViewById(R.id.pinteresttxt);
        linkedintxt=findViewById(R.id.linkedintxt);
        facebooktxt=findViewById(R.id.facebooktxt);
    }


    public void openpreview(){
        // Values are read once into finals, so the callback sends and forwards exactly what was
        // validated, even if the fields change while the request runs.
        final String donarname = donar_name.getText().toString();
        final String donaremail = donar_email.getText().toString();
        final String donaraddress= donar_address.getText().toString();
        final String donateamount = donate_amount.getText().toString();
        final String donarcell=donar_cell.getText().toString();
        final String telegramText=telegram.getText().toString();
        final String donarwhatasapp=donar_whatasap.getText().toString();

        if (ValidateForm()) {
            // a different number than the stored one has to be verified again

            if (!preferences.getMobileDeatils().equalsIgnoreCase(donarcell))
                preferences.setisverified(false);
            Date date = new Date();
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
            String transactionid = formatter.format(date);
            // Positional constructor: the membership tier comes from the radio field, "MEMBERSHIP"
            // and "APP" are fixed, and the empty strings fill slots this form doesn't collect.
            final TransactionDetails transaction = new TransactionDetails(transactionid, donaraddress, donateamount, "", "", membership, "MEMBERSHIP", donaremail, donarcell, donarname,"APP", "", "", telegramText, "", "", donarwhatasapp );
            UtilMethods.INSTANCE.donationsql(this,transaction,new mCallBackResponse() {
                @Override
                public void success(String result, String result1) {
                    // The number is saved only after the server reports success, so a failed
                    // request leaves the stored number unchanged for the next prefill.
                    new AppSharedPreferences(getApplication()).setMobiledetails(transaction.getMobilenumber());
                    Intent intent = new Intent(Membership.this, PrevDonation.class);
                    intent.putExtra(Membership.EXTRA_NAME, donarname);
                    intent.putExtra(Membership.EXTRA_AMOUNT, donateamount);
                    intent.putExtra(Membership.EXTRA_EMAIL, donaremail);
                    intent.putExtra(Membership.EXTRA_CELL, donarcell);
                    intent.putExtra(Membership.EXTRA_WHATSAPP, donarwhatasapp);
                    intent.putExtra(Membership.EXTRA_TELEGRAM, telegramText);
                    intent.putExtra(Membership.EXTRA_ADDRESS, donaraddress);
                    intent.putExtra(Membership.EXTRA_TRANSACTION, transaction);
                    startActivity(intent);
                }

                @Override
                public void fail(String result) {
                    Toast.makeText(Membership.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                }
            });
        }
    }


    /**
     * Checks run in order and stop at the first failure, so only one field shows an error at a
     * time. Email, Telegram and WhatsApp are not required here.
     */
    private boolean ValidateForm(){

        if (donate_amount.getText().toString().isEmpty()){
            donate_amount.setError("Select At Least One");
            return false;
        }

        if (donar_name.getText().toString().isEmpty()){
            donar_name.setError("Enter Name");
            return false;
        }

       // Requires at least 10 characters with no upper limit: "98765" fails, while 10 or more
       // characters pass. A first-digit error from the watcher does not block submission.
       if (donar_cell.getText().toString().isEmpty() || donar_cell.length() < 10) {
            donar_cell.setError("Enter Mobile Number");
            return false;
        }

       if(donar_address.getText().toString().isEmpty())
        {
            donar_address.setError("This Field Can Not Be Empty");
            return false;
        }

        return  true;
    }
}
