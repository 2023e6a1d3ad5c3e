/*
 * Collects a buyer's name, email, address, amount, mobile, WhatsApp and Telegram entries, saves
 * them as a TransactionDetails record through UtilMethods.donationsql, and then opens
 * PrevDonation. onCreate binds the views in init, then attaches a radio-group listener that sets
 * the purchase label and two watchers that flag phone numbers not starting with 6 to 9. The button
 * runs openpreview, which calls ValidateForm and builds a timestamped record. When the save
 * succeeds, it stores the mobile number in preferences and forwards every entered value plus the
 * record as Intent extras. The purchase field is the state shared between the radio listener and
 * openpreview.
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

public class EshopPayment extends AppCompatActivity {

    /**
     * Keys under which openpreview puts each entered value into the Intent for PrevDonation; the
     * receiver must read them with the same strings.
     */
    public static final String EXTRA_EMAIL = "com.mivefen.tanzeemulmakatib.EXTRA_EMAIL";
    public static final String EXTRA_NAME = "com.mivefen.tanzeemulmakatib.EXTRA_NAME";
    public static final String EXTRA_AMOUNT = "com.mivefen.tanzeemulmakatib.EXTRA_AMOUNT";
    public static final String EXTRA_ADDRESS = "com.mivefen.tanzeemulmakatib.EXTRA_ADDRESS";
    public static final String EXTRA_CELL = "com.mivefen.tanzeemulmakatib.EXTRA_CELL";
    public static final String EXTRA_WHATSAPP = "com.mivefen.tanzeemulmakatib.EXTRA_WHATSAPP";
    public static final String EXTRA_TELEGRAM = "com.mivefen.tanzeemulmakatib.EXTRA_TELEGRAM";
    /**
     * Key for the whole TransactionDetails object, which travels alongside the separate string
     * extras.
     */
    public static final String EXTRA_TRANSACTION = "transactions";

    Button donate_now;
    private EditText donar_name,donar_email,donar_address,donate_amount, donar_cell, donar_whatasap;

    ImageView facebook,twitter,instagram,youtube,linkedin,pinterest,telegramicon;
    private AppSharedPreferences preferences;

    private EditText telegram;

    EditText facebooktxt,twittertxt,instagramtxt,youtubetxt,linkedintxt,pinteresttxt;

    /**
     * Stays "E-SHOP PAYMENT" until the user changes the radio selection. After that it holds only
     * "Item Purchased" or "Future Purchase".
     */
    String purchase="E-SHOP PAYMENT";

    private RadioGroup group;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eshop_payment);
        CommonClass.fullScreen(EshopPayment.this);
        init();

        RadioGroup purchaseGroup=findViewById(R.id.group);
        purchaseGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {

                // gm maps to "Item Purchased" and lm to "Future Purchase". Any other id, including
                // -1 when the group is cleared, also falls back to "Item Purchased".
                if(checkedId==R.id.gm)
                {
                    purchase="Item Purchased";
                }
                else if(checkedId==R.id.lm)
                {
                    purchase="Future Purchase";
                }
                else
                {
                    purchase="Item Purchased";
                }




            }
        });





        donate_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

                // Runs after every edit and flags text whose first character is not 6, 7, 8 or 9.
                // An empty field starts with none of them, so clearing it shows the error;
                // "5123456789" is flagged and "9876543210" is not. This only marks the field and
                // does not block submission.
                if(!donar_cell.getText().toString().startsWith("6") && !donar_cell.getText().toString().startsWith("7") && !donar_cell.getText().toString().startsWith("8") && !donar_cell.getText().toString().startsWith("9")) {


                    donar_cell.setError("Invalid Number");
                }

            }
        });      donar_whatasap.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(!donar_whatasap.getText().toString().startsWith("6") && !donar_whatasap.getText().toString().startsWith("7") && !donar_whatasap.getText().toString().startsWith("8") && !donar_whatasap.getText().toString().startsWith("9")) {


                    donar_whatasap.setError("Invalid Number");
                }

            }
        });

    }

    private void init() {

        donate_now=findViewById(R.id.donate_now);
        donar_name=findViewById(R.id.donar_name);
        donar_email=findViewById(R.id.donar_email);
        donar_address=findViewById(R.id.donar_address);
        donate_amount=findViewById(R.id.donate_amount);
        donar_cell=findViewById(R.id.donar_cell);
        telegram=findViewById(R.id.telegram);
        donar_whatasap=findViewById(R.id.donar_whatasap);
        preferences=new AppSharedPreferences(getApplication());
        // Prefills the mobile number saved by an earlier successful submission. Because init runs
        // before the watchers are attached in onCreate, this setText raises no "Invalid Number"
        // error.
        donar_cell.setText(preferences.getMobileDeatils());


        twittertxt = findViewById(R.id.twittertxt);
        youtubetxt = findViewById(R.id.youtubetxt);
        instagramtxt = findViewById(R.id.instagramtxt);
        pinteresttxt = findViewById(R.id.pinteresttxt);
        linkedintxt = findViewById(R.id.linkedintxt);
        facebooktxt = findViewById(R.id.facebooktxt);

    }



    /**
     * Reads all seven fields into locals before validating, so the success callback uses the
     * values as they were at tap time.
     */
    public void openpreview() {

        String donarname,donaremail,donaraddress,donateamount,donarcell, telegram2,donarwhatasapp;

        donarname=donar_name.getText().toString();
        donaremail=donar_email.getText().toString();
        donaraddress=donar_address.getText().toString();
        donateamount=donate_amount.getText().toString();
        donarcell=donar_cell.getText().toString();
        telegram2=telegram.getText().toString();
        donarwhatasapp = donar_whatasap.getText().toString();

        // Nothing is saved unless ValidateForm passes. If the entered mobile differs,
        // case-insensitively, from the saved one, the verified flag in preferences is reset to
        // false.
        if(ValidateForm()){
            //preview donation

            if(!preferences.getMobileDeatils().equalsIgnoreCase(donarcell))
                preferences.setisverified(false);


            // Formats the current device time as a 14-digit string: year, month, day, 24-hour
            // hour, minute and second.
            Date date = new Date();
            @SuppressLint("SimpleDateFormat") String pattern = "yyyyMMddHHmmss";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            String timedate = simpleDateFormat.format(date);
            // The purchase label and the fixed "E-SHOP PAYMENT" text go in separate slots, and
            // unused slots get empty strings. The meaning of each position is set by the
            // TransactionDetails constructor's parameter order.
            TransactionDetails transactionDetails = new TransactionDetails(timedate,donaraddress,donateamount,"","",purchase,"E-SHOP PAYMENT",donaremail,donarcell,donarname,"APP","","",telegram2,"","",donarwhatasapp);
            UtilMethods.INSTANCE.donationsql(EshopPayment.this, transactionDetails, new mCallBackResponse() {
                @Override
                public void success(String message, String data) {
                    // Saving the number here lets init prefill it the next time this screen opens.
                    AppSharedPreferences preferenceshere = new AppSharedPreferences(getApplication());
                    preferenceshere.setMobiledetails(transactionDetails.getMobilenumber());

                    Intent intent=new Intent(EshopPayment.this, PrevDonation.class);
                    intent.putExtra(EXTRA_NAME,donarname);
                    intent.putExtra(EXTRA_AMOUNT,donateamount);
                    intent.putExtra(EXTRA_EMAIL,donaremail);
                    intent.putExtra(EXTRA_CELL,donarcell);
                    intent.putExtra(EXTRA_WHATSAPP,donarwhatasapp);
                    intent.putExtra(EXTRA_TELEGRAM,telegram2);
                    intent.putExtra(EXTRA_ADDRESS,donaraddress);
                    intent.putExtra(EXTRA_TRANSACTION,transactionDetails);


                    startActivity(intent);


                }

                @Override
                public void fail(String message) {
                    // On failure the form is left as typed, so the user can tap again to retry.
                    Toast.makeText(EshopPayment.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                }
            });



        }
    }

    /**
     * Checks amount, name, mobile and address in that order and stops at the first failure, so
     * only one error shows at a time. The mobile needs at least 10 characters: nine digits fails
     * with "Enter Mobile Number". The leading-digit rule is not checked here.
     */
    private boolean ValidateForm() {

        if(donate_amount.getText().toString().isEmpty()){
            donate_amount.setError("Enter Amount");
            return false;
        }
        else if(donar_name.getText().toString().isEmpty()){
            donar_name.setError("Enter Name");
            return false;
        }
        else if(donar_cell.getText().toString().isEmpty() || donar_cell.length()<10){
            donar_cell.setError("Enter Mobile Number");
            return false;
        }
        else if(donar_address.getText().toString().isEmpty()){
            donar_address.setError("This Field Can Not Be Empty");
            return false;
        }
        return true;
    }
}
