/*
 * Collects a donation for the Ijarah services category and sends it through
 * UtilMethods.donationsql. onCreate binds the views through init, wires the donate button to
 * openpreview and adds watchers that mark the cell and WhatsApp fields. openpreview reads every
 * field, runs ValidateForm and builds a TransactionDetails keyed by a timestamp string. On success
 * it stores the mobile number and opens PrevDonation with the entered values as extras.
 * AppSharedPreferences is the shared state: init prefills the cell field from the stored mobile,
 * openpreview clears the verified flag when the number changes, and the success callback saves the
 * new number.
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

public class IjarahServices extends AppCompatActivity {

    ImageView facebook, twitter, youtube, instagram, telegramicon, linkedin, pinterest;
    EditText facebooktxt, twittertxt, youtubetxt, instagramtxt, pinteresttxt, linkedintxt;

    private Spinner spinner;
    private EditText donar_name, donar_email;
    private EditText donar_address, donate_amount, donar_cell, telegram, donar_whatasap;
    /**
     * Key strings for the extras put on the PrevDonation intent; the receiving side must read them
     * with these same constants.
     */
    public static final String EXTRA_NAME = "com.example.donationapp.EXTRA_NAME";
    public static final String EXTRA_AMOUNT = "com.example.donationapp.EXTRA_AMOUNT";
    public static final String EXTRA_EMAIL = "com.example.donationapp.EXTRA_EMAIL";
    public static final String EXTRA_CELL = "com.example.donationapp.EXTRA_CELL";
    public static final String EXTRA_WHATSAPP = "com.example.donationapp.EXTRA_WHATSAPP";
    public static final String EXTRA_TELEGRAM = "com.example.donationapp.EXTRA_TELEGRAM";
    public static final String EXTRA_ADDRESS = "com.example.donationapp.EXTRA_ADDRESS";

    /**
     * Carries the TransactionDetails object itself. Intent.putExtra accepts an object only when it
     * is Serializable or Parcelable.
     */
    public static final String EXTRA_TRANSACTION = "transactions";
    Button donate_now;
    private AppSharedPreferences preferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ijarah_services);
        CommonClass.fullScreen(this);


        // openpreview calls getSelectedItem on this spinner, so the spinner needs a selected entry
        // by the time donate is tapped.
        spinner = findViewById(R.id.spinner);


        // init must run before the listeners below, because donate_now, donar_cell and
        // donar_whatasap are null until it binds them.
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
            public void afterTextChanged(Editable editable) {

                // Runs after every edit and checks only the first character: "98765" passes, while
                // "5" or an emptied field gets the error. init's prefill happens before this
                // watcher is added, so the stored number is not checked.
                if (donar_cell.getText().toString().startsWith("6") ||  donar_cell.getText().toString().startsWith("7") || donar_cell.getText().toString().startsWith("8")|| donar_cell.getText().toString().startsWith("9")){
                    // Valid
                }
                else{
                    // setError only marks the field. openpreview does not look at it, and
                    // ValidateForm checks only emptiness and length.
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
            public void afterTextChanged(Editable editable) {

                if (donar_whatasap.getText().toString().startsWith("6") ||  donar_whatasap.getText().toString().startsWith("7") || donar_whatasap.getText().toString().startsWith("8")|| donar_whatasap.getText().toString().startsWith("9")){
                    // Valid
                }
                else{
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
        // Prefills the cell field with the stored mobile, which openpreview's success callback
        // updates.
        donar_cell.setText(preferences.getMobileDeatils());
        twittertxt = findViewById(R.id.twittertxt);
        youtubetxt = findViewById(R.id.youtubetxt);
        instagramtxt = findViewById(R.id.instagramtxt);
        pinteresttxt = findViewById(R.id.pinteresttxt);
        linkedintxt = findViewById (R.id.linkedintxt);
        facebooktxt = findViewById(R.id.facebooktxt);

    }







    public void openpreview() {


        // Values are read before validation and captured by the callback below, so the extras
        // carry exactly what was entered at tap time.
        String donarname = donar_name.getText().toString();
        String donaremail = donar_email.getText().toString();
        String donaraddress = donar_address.getText().toString();
        String donateamount = donate_amount.getText().toString();
        String donarcell = donar_cell.getText().toString();
        String telegram1 = telegram.getText().toString();
        String donarwhatasapp = donar_whatasap.getText().toString();

        if(ValidateForm()){

            String prevmobile = preferences.getMobileDeatils();
            // A changed number clears the verified flag at once, but the stored number itself is
            // replaced only after a successful send.
            if(prevmobile.equalsIgnoreCase(donarcell)){
                // match
            }
            else{
                preferences.setisverified(false);
            }



            Date currentTime = new Date();
            // Produces fourteen digits, precise to the second, used as the first
            // TransactionDetails argument. A send at 15:04:05 gives a string ending in 150405, and
            // two sends in the same second get the same value.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            String mydate = sdf.format(currentTime);

            // Arguments are positional, so their order must match the TransactionDetails
            // constructor. The empty strings fill slots this screen does not collect.
            TransactionDetails transactionDetails = new TransactionDetails(mydate, donaraddress, donateamount, "",
                    "", spinner.getSelectedItem().toString(), "IJARAH SERVICES", donaremail, donarcell, donarname, "APP", "", "",
                   telegram1, "","",donarwhatasapp);




            UtilMethods.INSTANCE.donationsql(this, transactionDetails, new mCallBackResponse() {
                @Override
                public void success(String message, String status) {


                    /******************* AFTER IF TRANSACTION IS SUCCESSFUL*****************************/
                    AppSharedPreferences appSharedPreferences = new AppSharedPreferences(getApplication());
                    // Saving the number here makes init prefill it next time and lets the
                    // comparison in openpreview match it.
                    appSharedPreferences.setMobiledetails(transactionDetails.getMobilenumber());


                    Intent intent = new Intent(IjarahServices.this, PrevDonation.class);
                    intent.putExtra(EXTRA_NAME,donarname);
                    intent.putExtra(EXTRA_AMOUNT,donateamount);
                    intent.putExtra(EXTRA_EMAIL,donaremail);
                    intent.putExtra(EXTRA_CELL,donarcell);
                    intent.putExtra(EXTRA_WHATSAPP,donarwhatasapp);
                    intent.putExtra(EXTRA_TELEGRAM,telegram1);
                    intent.putExtra(EXTRA_ADDRESS,donaraddress);
                    intent.putExtra(EXTRA_TRANSACTION,transactionDetails);

                    startActivity(intent);
                }

                @Override
                public void fail(String message) {
                    // On failure the form stays open with its entries, so the user can tap donate
                    // again.
                    Toast.makeText(IjarahServices.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                }
            });


        }




    }
    /**
     * Checks run in the order amount, name, cell, address and stop at the first failure, so only
     * one field shows an error at a time. The cell check needs at least ten characters: "98765"
     * fails, while a twelve-digit number passes. Email is not checked.
     */
    private boolean ValidateForm() {
        if (donate_amount.getText().toString().isEmpty()) {
            donate_amount.setError("Enter Amount");
            return false;
        }
        else if (donar_name.getText().toString().isEmpty()) {
            donar_name.setError("Enter Name");
            return false;
        }
        else if (donar_cell.getText().toString().isEmpty() || donar_cell.length()<10) {
            donar_cell.setError("Enter Mobile Number");
            return false;
        }
        else if (donar_address.getText().toString().isEmpty()) {
            donar_address.setError("This Field Can Not Be Empty");
            return false;
        }

        return true;
    }


}
