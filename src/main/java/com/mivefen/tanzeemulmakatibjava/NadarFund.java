/*
 * Collects a donor's details for the fund, checks them, records the donation through
 * UtilMethods.donationsql, and on success opens PrevDonation with the entered values. The mobile
 * number saved in AppSharedPreferences is prefilled into the cell field. On submit it is compared
 * with the entered number, and a different number clears the verified flag. After a successful
 * save the entered number is stored, so the next visit prefills it. onCreate must call init before
 * adding listeners, because the listeners read the fields that init binds.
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

public class NadarFund extends AppCompatActivity {


    Button donate_now;


    ImageView facebook,instagram,linkedin,pinterest,telegramicon,twitter,youtube;

    EditText twittertxt,youtubetxt,instagramtxt,pinteresttxt,linkedintxt,facebooktxt;


    private EditText donate_amount,donar_name, donar_email, donar_address, donar_cell,donar_whatasap,telegram;

    /**
     * Set in init. openpreview reads it to compare the saved mobile number with the entered one.
     */
    private AppSharedPreferences preferences;
    /**
     * Intent extra keys used by the success callback in openpreview to pass each entered value to
     * PrevDonation. EXTRA_TRANSACTION carries the whole TransactionDetails object.
     */
    public static final String EXTRA_TRANSACTION ="transactions";
    public static final String EXTRA_NAME = "com.mivefen.tanzeemulmakatib.EXTRA_NAME";
    public static final String EXTRA_AMOUNT = "com.mivefen.tanzeemulmakatib.EXTRA_AMOUNT";
    public static final String EXTRA_EMAIL = "com.mivefen.tanzeemulmakatib.EXTRA_EMAIL";
    public static final String EXTRA_CELL = "com.mivefen.tanzeemulmakatib.EXTRA_CELL";
    public static final String EXTRA_ADDRESS = "com.mivefen.tanzeemulmakatib.EXTRA_ADDRESS";
    public static final String EXTRA_WHATSAPP = "com.mivefen.tanzeemulmakatib.EXTRA_WHATSAPP";
    public static final String EXTRA_TELEGRAM = "com.mivefen.tanzeemulmakatib.EXTRA_TELEGRAM";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nadar_fund);

CommonClass.fullScreen(this);
        // Has to run before the listeners below; until then donate_now, donar_cell and
        // donar_whatasap are null and the setOnClickListener and addTextChangedListener calls
        // would throw.
        init();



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
            public void afterTextChanged(Editable s) {
                // Flag numbers that do not start with 6-9
                if (!donar_cell.getText().toString().startsWith("6") &&
                        !donar_cell.getText().toString().startsWith("7") &&
                        !donar_cell.getText().toString().startsWith("8") &&
                        !donar_cell.getText().toString().startsWith("9")){
                    // Only shows an error mark and never blocks submission, because ValidateForm
                    // checks this field only for emptiness and length. An empty field also fails
                    // all four startsWith checks, so clearing the field shows "Invalid Number";
                    // "5123" is flagged, while "6" is not.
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
                // Same prefix check for the WhatsApp number. ValidateForm does not check this
                // field at all, so a flagged or empty value is still submitted.
                if (!donar_whatasap.getText().toString().startsWith("6") &&
                        !donar_whatasap.getText().toString().startsWith("7") &&
                        !donar_whatasap.getText().toString().startsWith("8") &&
                        !donar_whatasap.getText().toString().startsWith("9")){
                    donar_whatasap.setError("Invalid Number");
                }
            }

        });
    }

    private void init(){
       donate_now  = findViewById(R.id.donate_now);

       donar_name  = findViewById(R.id.donar_name);
       donar_email = findViewById(R.id.donar_email);
        donar_address = findViewById(R.id.donar_address);

        donate_amount = findViewById(R.id.donate_amount);
        donar_cell = findViewById(R.id.donar_cell);

  telegram=findViewById(R.id.telegram);
    donar_whatasap=findViewById(R.id.donar_whatasap) ;

        // Prefill the mobile number saved from the last donation
        preferences=new AppSharedPreferences(getApplication());
        // This runs inside init, before onCreate attaches the TextWatcher, so a prefilled number
        // is not flagged until the user edits it.
        donar_cell.setText(preferences.getMobileDeatils());


      twittertxt=findViewById(R.id.twittertxt);
      youtubetxt=findViewById(R.id.youtubetxt);
       instagramtxt= findViewById(R.id.instagramtxt);
       pinteresttxt=findViewById(R.id.pinteresttxt);
       linkedintxt=findViewById(R.id.linkedintxt);
       facebooktxt=findViewById(R.id.facebooktxt);
    }

    /**
     * Reads every field first, then submits only if ValidateForm passes. On failure the first bad
     * field shows its error and nothing is sent. The captured strings are effectively final
     * locals, so the anonymous callback below can use them after the network call returns.
     */
    public void openpreview(){

        String donarname,donaremail,donaraddress,donateamount,donarcell,telegram1,donarwhatasapp;

       donarname= donar_name.getText().toString();
       donaremail = donar_email.getText().toString();
       donaraddress  = donar_address.getText().toString();
       donateamount = donate_amount.getText().toString();
       donarcell  = donar_cell.getText().toString();
       telegram1=telegram.getText().toString();
       donarwhatasapp=donar_whatasap.getText().toString();


            if(ValidateForm()) {

                // A changed number has to be verified again
                if (!preferences.getMobileDeatils().equalsIgnoreCase(donarcell)) {
                    // Only clears the flag; the new number is saved to preferences later, in the
                    // success callback.
                    preferences.setisverified(false);
                }
                Date currentTime = new Date();
                // Builds a 14-digit, fixed-width timestamp in the device's default time zone, for
                // example hour 14, minute 05, second 09 end in "140509". Because each part has a
                // fixed width, string order matches time order. It becomes the first constructor
                // argument.
                SimpleDateFormat dtf = new SimpleDateFormat("yyyyMMddHHmmss");
                String formatDateTime = dtf.format(currentTime);

                // The arguments are positional. The empty strings and the fixed "NADAR FUND" and
                // "UPI" values fill slots this form does not collect, so reordering them shifts
                // values into other fields.
                TransactionDetails transaction = new TransactionDetails(
                        formatDateTime , donaraddress,donateamount,"","", "NADAR FUND","NADAR FUND",donaremail,donarcell,donarname
                        ,  "UPI","","",
                         telegram1,"","",donarwhatasapp);


                // The result arrives later through the callback; until then the form stays open
                // and editable.
                UtilMethods.INSTANCE.donationsql(this, transaction, new mCallBackResponse() {
                    @Override
                    public void success(String result, String extra) {
                        // A fresh local instance that shadows the field. It stores the number from
                        // the transaction only after the server reports success.
                        AppSharedPreferences preferences = new AppSharedPreferences(getApplication());
                        preferences.setMobiledetails(transaction.getMobilenumber());

                        Intent intent  = new Intent(NadarFund.this, PrevDonation.class);

                        intent.putExtra(EXTRA_NAME,donarname);
                        intent.putExtra(EXTRA_AMOUNT,donateamount);
                        intent.putExtra(EXTRA_EMAIL,donaremail);
                        intent.putExtra(EXTRA_CELL,donarcell);
                        intent.putExtra(EXTRA_WHATSAPP,donarwhatasapp);
                        intent.putExtra(EXTRA_TELEGRAM,telegram1);
                        intent.putExtra(EXTRA_ADDRESS,donaraddress);
                        // Passing the object as an extra compiles only because TransactionDetails
                        // is Serializable or Parcelable.
                        intent.putExtra(EXTRA_TRANSACTION,transaction);

                        startActivity(intent);
                    }

                    @Override
                    public void fail(String message) {
                        // The form keeps its contents, so the user can tap donate again to retry.
                        Toast.makeText(NadarFund.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                    }
                });


            }







    }




    /**
     * Checks amount, name, cell and address in that order and stops at the first failure, so only
     * one field shows an error at a time. The amount is checked only for emptiness, so "0" passes.
     * Email, WhatsApp and Telegram are not checked.
     */
    private boolean ValidateForm() {

        if (donate_amount.getText().toString().isEmpty()){
            donate_amount.setError("Enter Amount");
            return false;
        }
        else if (donar_name.getText().toString().isEmpty()){
            donar_name.setError("Enter Name");
            return false;
        }
        else if (donar_cell.getText().toString().isEmpty() || donar_cell.length() <10 ){
            donar_cell.setError("Enter Mobile Number");
            return false;
        }

        else if (donar_address.getText().toString().isEmpty()){
            donar_address.setError("This Field Can Not Be Empty");
            return false;
        }
        else {
            return true;
        }
    }

}
