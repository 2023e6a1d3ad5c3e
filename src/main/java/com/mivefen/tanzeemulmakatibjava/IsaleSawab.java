/*
 * Collects a donor's details for a donation tagged "ISALE SAWAB", with a spinner choice recorded
 * as well, and submits them through UtilMethods.donationsql. onCreate binds the spinner, then the
 * remaining views in init, which prefills the mobile field from AppSharedPreferences; it then
 * wires the donate button to openpreview and adds prefix checks to the mobile and WhatsApp fields.
 * openpreview validates, clears the stored verified flag if the number changed, builds a
 * TransactionDetails keyed by the current time and sends it. A success callback saves the number
 * and opens PrevDonation with the values as extras; a failure only shows a toast.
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

public class IsaleSawab extends AppCompatActivity {

    private EditText donar_email;
    private EditText donar_address;

    /**
     * Wrapper created in init; it provides the previously saved mobile number for the prefill and
     * for the change test before submission.
     */
    private AppSharedPreferences preferences;


    private EditText donate_amount;
    Button donate_now;
    /**
     * Bound in onCreate rather than init; its selected item becomes the sixth argument of the
     * transaction.
     */
    private Spinner spinner;




    /**
     * Keys for the extras handed to PrevDonation; they are the same strings ImamZamin uses, so the
     * receiver reads either form the same way.
     */
    public static final String EXTRA_NAME = "com.mivefen.tanzeemulmakatib.EXTRA_NAME";
    public static final String EXTRA_EMAIL = "com.mivefen.tanzeemulmakatib.EXTRA_EMAIL";
    public static final String EXTRA_CELL = "com.mivefen.tanzeemulmakatib.EXTRA_CELL";
    public static final String EXTRA_WHATSAPP = "com.mivefen.tanzeemulmakatib.EXTRA_WHATSAPP";

    public static final String EXTRA_TELEGRAM = "com.mivefen.tanzeemulmakatib.EXTRA_TELEGRAM";
    public static final String EXTRA_AMOUNT = "com.mivefen.tanzeemulmakatib.EXTRA_AMOUNT";
    public static final String EXTRA_ADDRESS = "com.mivefen.tanzeemulmakatib.EXTRA_ADDRESS";
    /**
     * Key for the TransactionDetails object passed whole next to the string extras.
     */
    public static final String EXTRA_TRANSACTION = "transactions";




    private EditText donar_cell, donar_whatasap,telegram,donar_name;
    ImageView facebook,twitter,youtube,telegramicon,instagram,pinterest,linkedin;

    EditText facebooktxt,twittertxt,youtubetxt,instagramtxt,pinteresttxt,linkedintxt;






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isale_sawab);
        CommonClass.fullScreen(this);
        spinner=findViewById(R.id.spinner);



        // init has to come before the listener setup below, since it assigns the button and both
        // number fields the listeners are attached to.
        init();



        donate_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openpreview();
            }
        });



        donar_cell.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // mobile numbers must start with 6, 7, 8 or 9
                if (!donar_cell.getText().toString().startsWith("6") && !donar_cell.getText().toString().startsWith("7") &&
                        !donar_cell.getText().toString().startsWith("8") && !donar_cell.getText().toString().startsWith("9") ) {

                    // An empty field fails as well, because it starts with none of 6, 7, 8 or 9.
                    // Example: "4567" shows the error, "7567" does not; the error does not stop
                    // submission.
                    donar_cell.setError("Invalid Number");
                }
            }
        });


        donar_whatasap.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!donar_whatasap.getText().toString().startsWith("6") && !donar_whatasap.getText().toString().startsWith("7") &&
                        !donar_whatasap.getText().toString().startsWith("8") && !donar_whatasap.getText().toString().startsWith("9") ) {

                    // WhatsApp gets the same prefix check, and only here, since ValidateForm
                    // ignores this field.
                    donar_whatasap.setError("Invalid Number");
                }
            }
        });
    }



    /**
     * Binds the form and prefills the mobile field with the number kept from the last successful
     * donation. The TextWatchers are added after this call, so the prefill itself is not checked
     * for its prefix.
     */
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
        donar_cell.setText(preferences.getMobileDeatils());


        twittertxt=findViewById(R.id.twittertxt);
        youtubetxt=findViewById(R.id.youtubetxt);
        instagramtxt=findViewById(R.id.instagramtxt);
        pinteresttxt=findViewById(R.id.pinteresttxt);
        linkedintxt=findViewById(R.id.linkedintxt);
        facebooktxt=findViewById(R.id.facebooktxt);




    }


    /**
     * Triggered by the donate button; it sends only when ValidateForm returns true and moves on
     * only after the server reports success.
     */
    public void openpreview() {

       // Read into final locals before validation so the callback can use them later, unaffected
       // by edits made while the request is pending.
       final String donarname = donar_name.getText().toString();
       final String donaremail = donar_email.getText().toString();

       final String donaraddress = donar_address.getText().toString();
       final String donateamount = donate_amount.getText().toString();



       final String donarcell = donar_cell.getText().toString();
       final String telegramValue = telegram.getText().toString();
       final String donarwhatasapp = donar_whatasap.getText().toString();




        // On failed validation the method ends here with an error on the first bad field and no
        // request.
        if (ValidateForm()) {

            // a changed mobile number is no longer verified
            if(!preferences.getMobileDeatils().equalsIgnoreCase(donarcell)){

                // The check ignores case, and the stored number changes only on success, so this
                // flag stays cleared even if the request then fails.
                preferences.setisverified(false);
            }

            Date date1;
            String id;
            date1 = new Date();
            // Current local time formatted as 14 digits, year through second; ids repeat if two
            // donations are sent within the same second.
            id = new SimpleDateFormat("yyyyMMddHHmmss").format(date1);


                // Argument order matches ImamZamin's call except that the sixth slot holds the
                // spinner's selected item instead of the fixed label and the seventh holds "ISALE
                // SAWAB"; "APP" is eleventh, Telegram fourteenth, WhatsApp seventeenth and slots
                // 4, 5, 12, 13, 15 and 16 are empty strings.
                final TransactionDetails transaction = new TransactionDetails(id,donaraddress,donateamount,"","",
                        spinner.getSelectedItem().toString(),"ISALE SAWAB",donaremail,donarcell,donarname,
                        "APP","","",telegramValue,
                        "","",donarwhatasapp);



                // Asynchronous: control leaves openpreview before success or fail is called.
                UtilMethods.INSTANCE.donationsql(IsaleSawab.this, transaction, new mCallBackResponse() {
                    @Override
                    public void success(String jason, String status) {

                        // The saved number becomes the next prefill and the reference for the
                        // verified-flag comparison.
                        new AppSharedPreferences(getApplication()).setMobiledetails(transaction.getMobilenumber());

                        Intent sendIntent = new Intent(IsaleSawab.this,PrevDonation.class);


                        sendIntent.putExtra(EXTRA_NAME,donarname);
                        sendIntent.putExtra(EXTRA_AMOUNT,donateamount);
                        sendIntent.putExtra(EXTRA_EMAIL,donaremail);
                        sendIntent.putExtra(EXTRA_CELL,donarcell);
                        sendIntent.putExtra(EXTRA_WHATSAPP,donarwhatasapp);
                        sendIntent.putExtra(EXTRA_TELEGRAM,telegramValue);

                        sendIntent.putExtra(EXTRA_ADDRESS,donaraddress);
                        // The full transaction is sent as one extra, so its type must be one that
                        // putExtra can carry.
                        sendIntent.putExtra(EXTRA_TRANSACTION,transaction);
                        startActivity(sendIntent);
                    }

                    @Override
                    public void fail(String error) {
                        // Nothing is reset, so another tap resubmits the same details under a new
                        // time-based id.
                        Toast.makeText(IsaleSawab.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                    }
                });



        }



    }



    /**
     * Tests amount, name, mobile and address in order and stops at the first empty one, so each
     * tap flags a single field; email, Telegram and WhatsApp are optional.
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

        else if (donar_cell.getText().toString().isEmpty() ||donar_cell.length() < 10) {
            // Requires at least 10 characters: "12345" is rejected here, "9123456789" and anything
            // longer is accepted.
            donar_cell.setError("Enter Mobile Number");
            return false;
        }

        else if (donar_address.getText().toString().isEmpty()) {
            donar_address.setError("This Field Can Not Be Empty");
            return false;
        }
        else {
            return true;
        }



    }








}
