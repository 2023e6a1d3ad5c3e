/*
 * Collects donor details for a fund donation, checks them, records the donation through
 * UtilMethods.donationsql, and on success opens PrevDonation with the entered values. init fills
 * the mobile field from the number saved in AppSharedPreferences. Text watchers on the mobile and
 * WhatsApp fields flag numbers that do not start with 6 to 9 as the user types. Pressing donate
 * runs openpreview, which reads every field and stops at the first failing check in ValidateForm.
 * It then builds a TransactionDetails with a time-based id and fixed fund and payment labels, and
 * sends it. The saved mobile number is replaced only after that call succeeds.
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

public class RamdhaanMuharramMuballigFund extends AppCompatActivity {
    /**
     * These are the keys under which openpreview puts the entered values on the intent that starts
     * PrevDonation.
     */
    public static final String EXTRA_NAME = "com.mivefen.tanzeemulmakatib.EXTRA_NAME";
    public static final String EXTRA_AMOUNT = "com.mivefen.tanzeemulmakatib.EXTRA_AMOUNT";
    public static final String EXTRA_EMAIL = "com.mivefen.tanzeemulmakatib.EXTRA_EMAIL";
    public static final String EXTRA_CELL = "com.mivefen.tanzeemulmakatib.EXTRA_CELL";
    public static final String EXTRA_WHATSAPP = "com.mivefen.tanzeemulmakatib.EXTRA_WHATSAPP";
    public static final String EXTRA_TELEGRAM = "com.mivefen.tanzeemulmakatib.EXTRA_TELEGRAM";
    public static final String EXTRA_ADDRESS = "com.mivefen.tanzeemulmakatib.EXTRA_ADDRESS";
    ImageView pinterest;
    EditText pinteresttxt;
    ImageView facebook;
    EditText facebooktxt;
    ImageView youtube;
    EditText youtubetxt;
    ImageView twitter;
    EditText twittertxt;
    ImageView instagram;
    EditText instagramtxt;
    ImageView linkedin;
    EditText linkedintxt;
    Button donate_now;
    private EditText donar_name;
    private EditText donar_email;

    /**
     * This key carries the whole TransactionDetails object on that intent; unlike the other keys
     * it has no package prefix.
     */
    public static final String EXTRA_TRANSACTION = "transactions";
    private AppSharedPreferences preferences;
    private EditText donar_cell;
    private EditText telegram;
    private EditText donar_whatasap;
    private EditText donate_amount;
    private EditText donar_address;

    ImageView telegramicon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_ramdhaan_muharram_muballig_fund );
        CommonClass.fullScreen( this );
        init();
        //open preview
        donate_now.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openpreview();
            }
        } );

        donar_cell.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the first character is checked: "98..." passes, while "5..." or an emptied
                // field gets the "Invalid Number" marker. The marker does not block submission,
                // because ValidateForm checks only emptiness and length.
                if (!(donar_cell.getText().toString().startsWith( "6" )
                        || donar_cell.getText().toString().startsWith( "7" )
                        || donar_cell.getText().toString().startsWith( "8" )
                        || donar_cell.getText().toString().startsWith( "9" ))) {
                    donar_cell.setError( "Invalid Number" );
                }
            }
        } );

        donar_whatasap.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!(donar_whatasap.getText().toString().startsWith( "6" )
                        || donar_whatasap.getText().toString().startsWith( "7" )
                        || donar_whatasap.getText().toString().startsWith( "8" )
                        || donar_whatasap.getText().toString().startsWith( "9" ))) {
                    donar_whatasap.setError( "Invalid Number" );
                }
            }
        } );
    }

    private void init() {
        donate_now = findViewById( R.id.donate_now );
        donar_name = findViewById( R.id.donar_name );
        donar_email = findViewById( R.id.donar_email );
        donar_address = findViewById( R.id.donar_address );
        donate_amount = findViewById( R.id.donate_amount );
        donar_cell = findViewById( R.id.donar_cell );
        telegram = findViewById( R.id.telegram );
        donar_whatasap = findViewById( R.id.donar_whatasap );

        preferences = new AppSharedPreferences( getApplication() );
        // Prefills the number saved after the last successful donation. Because init runs before
        // the watchers are attached in onCreate, this prefill does not trigger the first-digit
        // check.
        donar_cell.setText( preferences.getMobileDeatils() );


        // social media fields
        twittertxt = findViewById( R.id.twittertxt );
        youtubetxt = findViewById( R.id.youtubetxt );
        instagramtxt = findViewById( R.id.instagramtxt );
        pinteresttxt = findViewById( R.id.pinteresttxt );
        linkedintxt = findViewById( R.id.linkedintxt );
        facebooktxt = findViewById( R.id.facebooktxt );
    }

    //method for sql
    public void openpreview() {

        // Values are read before validation and kept final, so the callback and the intent can
        // still use them after openpreview returns.
        final String donarname = donar_name.getText().toString();
        final String donaremail = donar_email.getText().toString();
        final String donaraddress = donar_address.getText().toString();
        final String donateamount = donate_amount.getText().toString();
        final String donarcell = donar_cell.getText().toString();
        final String telegram1 = telegram.getText().toString();
        final String donarwhatasapp = donar_whatasap.getText().toString();


        if (ValidateForm()) {

            // If the entered number differs from the stored one, ignoring case, the verified flag
            // is cleared, so a changed number counts as not yet verified.
            if (!preferences.getMobileDeatils().equalsIgnoreCase( donarcell )) {
                preferences.setisverified( false );
            }

            Date dt = new Date();
            // The transaction id is the current device time as 14 digits, from year down to
            // second, in the device's default time zone.
            SimpleDateFormat formatter = new SimpleDateFormat( "yyyyMMddHHmmss" );
            final String transactionid = formatter.format( dt );

            // Empty strings fill the positions this form does not collect; the fund label is
            // passed twice and the payment method is fixed to "UPI".
            final TransactionDetails transaction = new TransactionDetails(
                    transactionid,
                    donaraddress,
                    donateamount,
                    "",
                    "",
                    "Muballigh Fund",
                    "Muballigh Fund",
                    donaremail,
                    donarcell,
                    donarname,
                    "UPI",
                    "",
                    "",
                    telegram1,
                    "", "",
                    donarwhatasapp
            );
            // The call is asynchronous and nothing is saved locally until success. A failure only
            // shows a toast, leaving the form filled for another try.
            UtilMethods.INSTANCE.donationsql( this, transaction, new mCallBackResponse() {
                @Override
                public void success(String success, String details) {
                    // This creates its own preferences instance but writes to the same store as
                    // the field, saving the number that was sent so the next visit prefills it.
                    AppSharedPreferences preferences = new AppSharedPreferences( getApplication() );
                    preferences.setMobiledetails( transaction.getMobilenumber() );
                    Intent i = new Intent( RamdhaanMuharramMuballigFund.this, PrevDonation.class );
                    i.putExtra( EXTRA_NAME, donarname );
                    i.putExtra( EXTRA_AMOUNT, donateamount );
                    i.putExtra( EXTRA_EMAIL, donaremail );
                    i.putExtra( EXTRA_CELL, donarcell );
                    i.putExtra( EXTRA_WHATSAPP, donarwhatasapp );
                    i.putExtra( EXTRA_TELEGRAM, telegram1 );
                    i.putExtra( EXTRA_ADDRESS, donaraddress );
                    i.putExtra( EXTRA_TRANSACTION, transaction );
                    startActivity( i );
                }

                @Override
                public void fail(String failure) {
                    Toast.makeText( RamdhaanMuharramMuballigFund.this, "Failed, Try Again", Toast.LENGTH_LONG ).show();
                }
            } );
        }
    }

    private boolean ValidateForm() {
        // Checks run in the order amount, name, mobile, address and stop at the first failure, so
        // only one field shows an error at a time. Email, WhatsApp and telegram are never
        // required.
        if (donate_amount.getText().toString().isEmpty()) {
            donate_amount.setError( "Enter Amount" );
            return false;
        } else if (donar_name.getText().toString().isEmpty()) {
            donar_name.setError( "Enter Name" );
            return false;

        } else if (donar_cell.getText().toString().isEmpty() || donar_cell.length() < 10) {
            donar_cell.setError( "Enter Mobile Number" );
            return false;

        } else if (donar_address.getText().toString().isEmpty()) {
            donar_address.setError( "This Field Can Not Be Empty" );
            return false;
        }
        return true;
    }
}
