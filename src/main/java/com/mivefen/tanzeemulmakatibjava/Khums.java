/*
 * Collects donor details for a KHUMS donation and submits them before opening the PrevDonation
 * preview. The amount field is never typed directly: MyTextWatcher sets it to the sum of the two
 * share fields, which arrive prefilled from KhumsCalculatorActivity's intent extras. On Donate
 * Now, openpreview reads every field, and ValidateForm checks them. It then builds a timestamped
 * TransactionDetails and hands it to UtilMethods.INSTANCE.donationsql. Only that call's success
 * callback saves the mobile number and starts PrevDonation with the details and the transaction; a
 * failure leaves the user on the form with a toast.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.firebasepojo.TransactionDetails;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.AppSharedPreferences;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Khums extends AppCompatActivity {

    private EditText donar_name;
    private EditText donar_address;
    private EditText donar_email;
    private TextView donate_amount;
    private EditText donar_cell;
    private EditText donar_whatasap;
    Button donate_now;
    /**
     * Holds the stored mobile number used to prefill the cell field, and the verified flag that
     * openpreview clears when the number changes.
     */
    private AppSharedPreferences preferences;
    EditText facebooktxt;
    EditText instagramtxt;
    EditText twittertxt;
    EditText youtubetxt;
    EditText pinteresttxt;
    EditText linkedintxt;
    private EditText telegram;


    ImageView twitter,youtube,facebook,instagram,linkedin,pinterest,telegramicon;

    /**
     * Intent keys under which openpreview passes the donor's details to PrevDonation.
     */
    public static final String EXTRA_NAME =
            "com.sampledev.tanzeemulmakatib.EXTRA_NAME";
    public static final String EXTRA_EMAIL =
            "com.sampledev.tanzeemulmakatib.EXTRA_EMAIL";
    public static final String EXTRA_CELL =
            "com.sampledev.tanzeemulmakatib.EXTRA_CELL";
    public static final String EXTRA_AMOUNT =
            "com.sampledev.tanzeemulmakatib.EXTRA_AMOUNT";
    public static final String EXTRA_WHATSAPP =
            "com.sampledev.tanzeemulmakatib.EXTRA_WHATSAPP";
    public static final String EXTRA_TELEGRAM =
            "com.sampledev.tanzeemulmakatib.EXTRA_TELEGRAM";
    public static final String EXTRA_ADDRESS =
            "com.sampledev.tanzeemulmakatib.EXTRA_ADDRESS";

    /**
     * Key for the whole TransactionDetails object, put on the same intent as the separate detail
     * extras.
     */
    public static final String EXTRA_TRANSACTION =
            "transactions";


    EditText shmesadaat;
    EditText shmeimam;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khums);
        CommonClass.fullScreen(this);
        // init must run first: it finds every view and attaches the share watchers before the
        // listeners below and the share text set at the end of onCreate use them.
        init();

        /**********************************************************
         * LISTENER OF DONATE NOW BUTTON
         **********************************************************/
        donate_now.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openpreview();
                    }

                });

        // This watcher is attached after init has already prefilled the cell field from
        // preferences, so the prefilled number is checked only once the user edits it.
        donar_cell.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // Any text not starting with 6, 7, 8 or 9 is flagged, an empty field included,
                // since "" starts with none of them; "5123456789" is flagged and "9123456789" is
                // not. setError only marks the field, and submission is gated by ValidateForm.
                if (!donar_cell.getText().toString().startsWith("6") &&
                            !donar_cell.getText().toString().startsWith("7") &&
                            !donar_cell.getText().toString().startsWith("8") &&
                            !donar_cell.getText().toString().startsWith("9")){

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


                if (!donar_whatasap.getText().toString().startsWith("6") &&
                        !donar_whatasap.getText().toString().startsWith("7") &&
                        !donar_whatasap.getText().toString().startsWith("8") &&
                        !donar_whatasap.getText().toString().startsWith("9")){

                    donar_whatasap.setError("Invalid Number");
                }
            }
        });

        // Each share arrives as the text KhumsCalculatorActivity showed for it.
        Intent intent = getIntent();
        String sadaats = intent.getStringExtra(KhumsCalculatorActivity.EXTRA_SADAAT);
        String imam = intent.getStringExtra(KhumsCalculatorActivity.EXTRA_IMAM);

        // Setting these fires MyTextWatcher, so the amount field shows their sum: shares 123 and
        // 124 give 247.
        shmesadaat.setText(sadaats);
        shmeimam.setText(imam);

    }


    private void init() {

        shmesadaat = findViewById(R.id.shmesadaat);
        shmeimam = findViewById(R.id.shmeimam);
        // Separate watcher instances, each recomputing the same sum, so editing either share
        // updates the amount.
        shmesadaat.addTextChangedListener(new MyTextWatcher());
        shmeimam.addTextChangedListener(new MyTextWatcher());


        /*************************************
         * INITIALIZE ALL THE VIEWS
         *************************************/

         donate_now = findViewById(R.id.donate_now);
         donar_name = findViewById(R.id.donar_name);
         donar_email = findViewById(R.id.donar_email);
         donar_address = findViewById(R.id.donar_address);
         donate_amount = findViewById(R.id.donate_amount);
         donar_cell = findViewById(R.id.donar_cell);
         telegram = findViewById(R.id.telegram);
         donar_whatasap = findViewById(R.id.donar_whatasap);


        /*********************************************************
         * GET SHARED PREFRENCE MOBILE NUMBER
         ********************************************************/
        preferences = new AppSharedPreferences(getApplication());

        // Prefills the cell field with the number saved after the last successful submission.
        donar_cell.setText(preferences.getMobileDeatils());


    /*************************************************************************************
     * SOCIAL ICONS
     *************************************************************************************/

        twittertxt = findViewById(R.id.twittertxt);
        youtubetxt = findViewById(R.id.youtubetxt);
        instagramtxt = findViewById(R.id.instagramtxt);
        pinteresttxt = findViewById(R.id.pinteresttxt);
        linkedintxt = findViewById(R.id.linkedintxt);
        facebooktxt = findViewById(R.id.facebooktxt);

    }


    /*********************************************************************************
     * OPEN PREVIEW DONATION
     ********************************************************************************/

    public void openpreview()
    {

         //WE HAVE TO PASS DATA FROM THIS MODEL OT PREVIEW DONATION BY LAUNCHING AN INTENT TO NEXT ACTIVITY

        String name    = donar_name.getText().toString();
        String email   = donar_email.getText().toString();
        String address = donar_address.getText().toString();
        String amount  = donate_amount.getText().toString();
        String cell    = donar_cell.getText().toString();
        String tele    = telegram.getText().toString();
        String whatssapp = donar_whatasap.getText().toString();


        // Values are read before validation, but nothing is sent unless every mandatory field
        // passes.
        if(ValidateForm()) {

            // A number different from the stored one clears the verified flag; the comparison
            // ignores case.
            if(!(preferences.getMobileDeatils().equalsIgnoreCase(cell))){

                preferences.setisverified(false);
            }

            Date currentTime = new Date();
            // Produces a 14-digit stamp from year down to seconds, so a time of 15:05:09 ends in
            // "150509".
            SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            String formattedTime = timeFormat.format(currentTime);
            String donationtype ="KHUMS";

            // The argument order must match the TransactionDetails constructor: "KHUMS" fills two
            // positions, "APP" another, and the unused ones get empty strings.
            TransactionDetails transaction = new TransactionDetails(formattedTime,address,amount,"","",donationtype,donationtype,email,cell,name,"APP","","",tele,"","",whatssapp);
            UtilMethods.INSTANCE.donationsql(this, transaction, new mCallBackResponse() {
                @Override
                public void success(String response, String message) {
                    // Saving the number only on success means the next visit prefills only a
                    // number that was submitted.
                    new AppSharedPreferences(getApplication()).setMobiledetails(transaction.getMobilenumber());
                    Intent intent = new Intent(Khums.this, PrevDonation.class);
                    intent.putExtra(EXTRA_NAME, name);
                    intent.putExtra(EXTRA_AMOUNT, amount);
                    intent.putExtra(EXTRA_EMAIL, email);
                    intent.putExtra(EXTRA_CELL, cell);
                    intent.putExtra(EXTRA_WHATSAPP,whatssapp);
                    intent.putExtra(EXTRA_TELEGRAM, tele);
                    intent.putExtra(EXTRA_ADDRESS, address);
                    // Putting the object on an intent requires TransactionDetails to be
                    // Serializable or Parcelable.
                    intent.putExtra(EXTRA_TRANSACTION, transaction);
                    startActivity(intent);
                }

                @Override
                public void fail(String error) {
                    // The form keeps its input, so pressing Donate Now again retries with the same
                    // details.
                    Toast.makeText(Khums.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                }
            });
        }
    }


    /********************************************************************************************
     * VALIDATE ALL THE MANDATORY FIELDS IN DONATION FORM
     *  ****************************************************************************************/
    private boolean ValidateForm()

    {

        // Checks run in this order and stop at the first failure, so only one field shows an error
        // at a time.
        if (donate_amount.getText().toString().isEmpty())
        {
            donate_amount.setError("Enter Amount");
            return false;
        }

        if(donar_name.getText().toString().isEmpty())
        {

            donar_name.setError("Enter Name");
            return false;

        }

        // Fewer than 10 characters fails, so "98765" is rejected and "9876543210" passes; the
        // leading-digit rule is not checked here.
        if(donar_cell.getText().toString().isEmpty() || donar_cell.length()<10)
        {
            donar_cell.setError("Enter Mobile Number");
            return false;
        }



        if (donar_address.getText().toString().isEmpty()){
            donar_address.setError("This Field Can Not Be Empty");
            return  false;
        }



        return true;
    }



    /**
     * Uses the outer activity's fields directly, so it works only after init has found the share
     * and amount views.
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The "0" prefix turns an empty field into 0, and "250" becomes "0250", which is 250.
            // The fields take digits only, and BigInteger holds any number of them.
            BigInteger sadaat = new BigInteger("0" + shmesadaat.getText().toString());
            BigInteger imam = new BigInteger("0" +shmeimam.getText().toString());

            BigInteger sum = sadaat.add(imam);

            // Writes the plain decimal form, with no leading zeros: "0250" plus "0100" shows 350.
            donate_amount.setText(String.valueOf(sum));
            
        }
    }
}
