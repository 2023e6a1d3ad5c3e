/*
 * Sells E-Maktab fees. The class picked in the spinner and the checked radio button choose a fixed
 * fee, which is shown in the locked amount field. Pressing the button runs openpreview, which
 * reads the payer's details and checks them with ValidateForm. It then builds a TransactionDetails
 * stamped with the current time and sends it through UtilMethods.donationsql. On success the
 * mobile number is saved and PrevDonation opens with the entered values and the transaction. The
 * price and Darjah fields link the radio listener, which writes them, to openpreview, which reads
 * them.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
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

public class EmaktabFeesActivity extends AppCompatActivity {

    Button donate_now;
    Spinner spinner;
    private EditText donar_name, donar_email, donar_address, donate_amount, donar_cell, telegram, donar_whatasap;
    private RadioGroup group;
    EditText twittertxt, youtubetxt, instagramtxt, pinteresttxt, linkedintxt, facebooktxt;
    ImageView twitter, youtube, instagram, pinterest, linkedin, facebook, telegramicon;
    /**
     * Fee text for the current class and radio choice. It is empty when no pair matches, and it is
     * always copied into donate_amount.
     */
    String price = "";
    /**
     * Class name put into the transaction. The radio listener overwrites it on every check change,
     * and sets it to an empty string when nothing matches.
     */
    String Darjah = "HINDI MAGAZINE";
    /**
     * Keys under which the success callback in openpreview stores each entered value in the Intent
     * for PrevDonation.
     */
    public static final String EXTRA_NAME = "org.sample.feesapp.EXTRA_NAME";
    public static final String EXTRA_AMOUNT = "org.sample.feesapp.EXTRA_AMOUNT";
    public static final String EXTRA_EMAIL = "org.sample.feesapp.EXTRA_EMAIL";
    public static final String EXTRA_CELL = "org.sample.feesapp.EXTRA_CELL";
    public static final String EXTRA_WHATSAPP = "org.sample.feesapp.EXTRA_WHATSAPP";
    public static final String EXTRA_TELEGRAM = "org.sample.feesapp.EXTRA_TELEGRAM";
    public static final String EXTRA_ADDRESS = "org.sample.feesapp.EXTRA_ADDRESS";
    /**
     * Key for the whole TransactionDetails object, stored next to the separate field extras.
     */
    public static final String EXTRA_TRANSACTION = "transactions";
    /**
     * Holds the stored mobile number and the verified flag. openpreview reads it to spot a changed
     * number, and the success callback writes the number back.
     */
    private AppSharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emaktab_fees);
        CommonClass.fullScreen(this);

        init();
        // The amount is never typed in. Only the radio listener fills it, so the fee always comes
        // from the table below.
        donate_amount.setEnabled(false);

        // The fee depends on the spinner text and the checked button together. Only gm and lm map
        // to fees, and each class has one fee for each.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

               // Example: "Awwal" with gm sets price "125" and Darjah "Awwal", and with lm sets
               // "500". A cleared group (i is -1) or a class not listed falls to the else branch,
               // which empties both.
               if(i==R.id.gm && spinner.getSelectedItem().equals("Atfal")) {
                    price = "100";
                    Darjah = "Atfal";
                }
                else if(i==R.id.lm && spinner.getSelectedItem().equals("Atfal")) {
                    price = "400";
                    Darjah = "Atfal";
                }
                else if(i==R.id.gm && spinner.getSelectedItem().equals("Awwal")) {
                    price = "125";
                    Darjah = "Awwal";
                }
                else if(i==R.id.lm && spinner.getSelectedItem().equals("Awwal")) {
                    price = "500";
                    Darjah = "Awwal";
                }
                else if(i==R.id.gm && spinner.getSelectedItem().equals("Dowwum")) {
                    price = "150";
                    Darjah = "Dowwum";
                }
                else if(i==R.id.lm && spinner.getSelectedItem().equals("Dowwum")) {
                    price = "600";
                    Darjah = "Dowwum";
                }
                else if(i==R.id.gm && spinner.getSelectedItem().equals("Sewwum")) {
                    price = "175";
                    Darjah = "Sewwum";
                }
                else if(i==R.id.lm && spinner.getSelectedItem().equals("Sewwum")) {
                    price = "525";
                    Darjah = "Sewwum";
                }
                else if(i==R.id.gm && spinner.getSelectedItem().equals("Chaharum")) {
                    price = "200";
                    Darjah = "Chaharum";
                }
                else if(i==R.id.lm && spinner.getSelectedItem().equals("Chaharum")) {
                    price = "600";
                    Darjah = "Chaharum";
                }
                else if(i==R.id.gm && spinner.getSelectedItem().equals("Panjum")) {
                    price = "250";
                    Darjah = "Panjum";
                }
                else if(i==R.id.lm && spinner.getSelectedItem().equals("Panjum")) {
                    price = "750";
                    Darjah = "Panjum";
                }
                else {
                    price = "";
                    Darjah = "";
                }

                donate_amount.setText(price);

            }
        });

        // Picking a different class drops the old radio choice, so a fee from another class is
        // never left in place.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // clearCheck makes the radio listener fire with -1, and its else branch empties
                // price and Darjah. The next line then clears the amount text.
                group.clearCheck();
                donate_amount.getText().clear();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        donate_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               openpreview();

            }
        });

        // Marks the mobile field while the user types. It is added after init, so the prefilled
        // stored number does not trigger it.
        donar_cell.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any text whose first character is not 6, 7, 8 or 9 gets the error, and so does
                // empty text, since an empty string starts with none of them. This only marks the
                // field: ValidateForm does not repeat the check.
                if ((!(donar_cell.getText().toString().startsWith("6")))&& (!(donar_cell.getText().toString().startsWith("7")))&& (!(donar_cell.getText().toString().startsWith("8")))&& (!(donar_cell.getText().toString().startsWith("9"))))
                {
                    donar_cell.setError("Invalid Number");
                }
            }
        });
        // Applies the same first-digit check to the WhatsApp field.
        donar_whatasap.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if ((!(donar_whatasap.getText().toString().startsWith("6")))&& (!(donar_whatasap.getText().toString().startsWith("7")))&& (!(donar_whatasap.getText().toString().startsWith("8")))&& (!(donar_whatasap.getText().toString().startsWith("9"))))
                {
                    donar_whatasap.setError("Invalid Number");
                }
            }
        });
    }

    /**
     * Binds the form views and prefills the mobile field from preferences. onCreate calls it
     * before setting any listener, because the listeners use these fields.
     */
    private void init() {
        group = findViewById(R.id.group);
        spinner = findViewById(R.id.spinner);
        donate_now = findViewById(R.id.donate_now);
        donar_name = findViewById(R.id.donar_name);
        donar_email = findViewById(R.id.donar_email);
        donar_address = findViewById(R.id.donar_address);
        donate_amount = findViewById(R.id.donate_amount);
        donar_cell = findViewById(R.id.donar_cell);
        telegram=findViewById(R.id.telegram);
        donar_whatasap=findViewById(R.id.donar_whatasap);
        preferences = new AppSharedPreferences(getApplication());
        donar_cell.setText(preferences.getMobileDeatils());
        twittertxt = findViewById(R.id.twittertxt);
        youtubetxt = findViewById(R.id.youtubetxt);
        instagramtxt = findViewById(R.id.instagramtxt);
        pinteresttxt = findViewById(R.id.pinteresttxt);
        linkedintxt = findViewById(R.id.linkedintxt);
        facebooktxt = findViewById(R.id.facebooktxt);
    }
    /**
     * Reads every field before validation. The callback below captures these local strings, so the
     * extras it sends hold the values as they were at the press.
     */
    public void openpreview(){
        String donarname = donar_name.getText().toString();
        String donaremail = donar_email.getText().toString();
        String donaraddress = donar_address.getText().toString();
        String donateamount = donate_amount.getText().toString();
        String donarcell = donar_cell.getText().toString();
        String telegram1=telegram.getText().toString();
        String donarwhatasapp=donar_whatasap.getText().toString();



        if (ValidateForm()) {

            // A changed mobile number has to be verified again
            if(!preferences.getMobileDeatils().equalsIgnoreCase(donarcell))
            {
                preferences.setisverified(false);
            }

            Date currentTime = new Date();
            // Gives a 14-digit timestamp (year through seconds) with no separators. It is the
            // first TransactionDetails argument.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            String strDate = sdf.format(currentTime);

            // Darjah comes from the radio listener. "E-Maktab Fees Payment" and "APP" are fixed
            // for this screen, and the empty strings fill positions this form does not collect.
            TransactionDetails transaction = new TransactionDetails(strDate,donaraddress,donateamount,"","",Darjah,"E-Maktab Fees Payment",donaremail,donarcell,donarname,"APP","","",telegram1,"","",donarwhatasapp);

            // The request is asynchronous. Nothing after this call waits for it, and the outcome
            // arrives in success or fail.
            UtilMethods.INSTANCE.donationsql(this, transaction,new mCallBackResponse(){

                @Override
                public void success(String data, String msg) {
                    // The number is saved only after the server accepts it. The next launch
                    // prefills it, and the changed-number check in openpreview compares against
                    // it.
                    AppSharedPreferences preferences = new AppSharedPreferences(getApplication());
                    preferences.setMobiledetails(transaction.getMobilenumber());
                    Intent intent = new Intent(EmaktabFeesActivity.this, PrevDonation.class);
                    intent.putExtra(EXTRA_NAME, donarname);
                    intent.putExtra(EXTRA_AMOUNT, donateamount);
                    intent.putExtra(EXTRA_EMAIL, donaremail);
                    intent.putExtra(EXTRA_CELL, donarcell);
                    intent.putExtra(EXTRA_WHATSAPP, donarwhatasapp);
                    intent.putExtra(EXTRA_TELEGRAM, telegram1);
                    intent.putExtra(EXTRA_ADDRESS, donaraddress);
                    intent.putExtra(EXTRA_TRANSACTION, transaction);
                    startActivity(intent);
                }

                @Override
                public void fail(String msg) {
                    // On failure the form keeps its contents, so the user can press the button
                    // again without retyping.
                    Toast.makeText(EmaktabFeesActivity.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                }
            });

        }
    }
    /**
     * Checks the fields in order and stops at the first failure, so only one field shows an error
     * at a time. An empty amount means no valid class and radio pair was chosen. A mobile number
     * shorter than 10 characters also fails.
     */
    private boolean ValidateForm() {

        if (donate_amount.getText().toString().isEmpty()) {
            donate_amount.setError(getString(R.string.field_cannot_empty));
            return false;
        }

        if (donar_name.getText().toString().isEmpty()) {
            donar_name.setError(getString(R.string.field_cannot_empty));
            return false;
        }

        if (donar_cell.getText().toString().isEmpty() || donar_cell.length()<10) {
            donar_cell.setError(getString(R.string.field_cannot_empty));
            return false;
        }

        if (donar_address.getText().toString().isEmpty()) {
            donar_address.setError(getString(R.string.field_cannot_empty));
            return false;
        }

        return true;
    }
}
