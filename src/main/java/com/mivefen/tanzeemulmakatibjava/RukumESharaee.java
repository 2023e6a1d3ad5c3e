/*
 * Collects donation details, registers them with UtilMethods.donationsql, then opens PrevDonation.
 * init prefills the mobile field from AppSharedPreferences. openpreview validates the form and
 * builds a TransactionDetails stamped with the current time. On success it stores the mobile
 * number back and passes each entered value, plus the details object, to PrevDonation under the
 * EXTRA_ keys. The stored number links separate runs: entering a different number clears the
 * verified flag before the request is sent.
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

public class RukumESharaee extends AppCompatActivity {
    Button donate_now;
    private Spinner spinner;
    ImageView facebook, twitter, pinterest, linkedin, telegramicon, instagram, youtube;
    private EditText donar_name, donar_email, donar_address, donate_amount, donar_cell, telegram, donar_whatasap;
    /**
     * These are the keys under which openpreview puts values for PrevDonation. EXTRA_TRANSACTION
     * carries the whole TransactionDetails object instead of a single string.
     */
    public static final String EXTRA_NAME = "com.mivefen.tanzeemulmakatib.EXTRA_NAME";
    public static final String EXTRA_EMAIL = "com.mivefen.tanzeemulmakatib.EXTRA_EMAIL";
    public static final String EXTRA_ADDRESS = "com.mivefen.tanzeemulmakatib.EXTRA_ADDRESS";
    public static final String EXTRA_TRANSACTION = "transactions";
    public static final String EXTRA_AMOUNT = "com.mivefen.tanzeemulmakatib.EXTRA_AMOUNT";
    public static final String EXTRA_CELL = "com.mivefen.tanzeemulmakatib.EXTRA_CELL";
    public static final String EXTRA_WHATSAPP = "com.mivefen.tanzeemulmakatib.EXTRA_WHATSAPP";
    public static final String EXTRA_TELEGRAM = "com.mivefen.tanzeemulmakatib.EXTRA_TELEGRAM";
    EditText facebooktxt, youtubetxt, instagramtxt, pinteresttxt, linkedintxt, twittertxt;
    /**
     * Created in init. It holds the last saved mobile number and the verified flag that
     * openpreview reads and updates.
     */
    private AppSharedPreferences preferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rukum_e_sharaee);
        CommonClass.fullScreen(this);
        spinner = findViewById(R.id.spinner);
        init();
        donate_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openpreview();
            }
        });
        donar_cell.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows "Invalid Number" unless the text starts with 6, 7, 8 or 9. An empty field
                // also gets the error. This only marks the field; ValidateForm applies its own
                // rules.
                if (!donar_cell.getText().toString().startsWith("6") && !donar_cell.getText().toString().startsWith("7") && !donar_cell.getText().toString().startsWith("8") && !donar_cell.getText().toString().startsWith("9")) {
                    donar_cell.setError("Invalid Number");
                }
            }
        });

        donar_whatasap.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!donar_whatasap.getText().toString().startsWith("6") && !donar_whatasap.getText().toString().startsWith("7") && !donar_whatasap.getText().toString().startsWith("8") && !donar_whatasap.getText().toString().startsWith("9")) {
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
        // The watchers are attached after init returns, so filling the stored number here does not
        // run the leading-digit check.
        donar_cell.setText(preferences.getMobileDeatils());
        twittertxt = findViewById(R.id.twittertxt);
        youtubetxt = findViewById(R.id.youtubetxt);
        instagramtxt = findViewById(R.id.instagramtxt);
        pinteresttxt = findViewById(R.id.pinteresttxt);
        linkedintxt = findViewById(R.id.linkedintxt);
        facebooktxt = findViewById(R.id.facebooktxt);

    }

    public void openpreview() {
        // All inputs are read before validation. The success callback then uses these same
        // captured strings, even if the fields change while the request is pending.
        String name = donar_name.getText().toString();
        String email = donar_email.getText().toString();
        String address = donar_address.getText().toString();
        String amount = donate_amount.getText().toString();
        String cell = donar_cell.getText().toString();
        String teleg = telegram.getText().toString();
        String whatsapp = donar_whatasap.getText().toString();

        if (ValidateForm()) {
            // If the entered number differs from the stored one, ignoring case, the verified flag
            // is cleared. This happens before the request, so the flag stays false even when the
            // request fails.
            if (!preferences.getMobileDeatils().equalsIgnoreCase(cell)) {
                preferences.setisverified(false);
            }
            Date c = new Date();
            // The pattern gives a 14-digit value from year down to second in device time with no
            // separators. As text, such values sort in time order.
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
            String formattedDate = df.format(c);

            // The selected spinner item is passed as its text. The fixed strings "RUKUM-e-SHAREE"
            // and "APP", along with blank strings, fill the remaining constructor slots.
            TransactionDetails details = new TransactionDetails(formattedDate, address, amount, "", "", spinner.getSelectedItem().toString(), "RUKUM-e-SHAREE", email, cell, name, "APP", "", "", teleg, "", "", whatsapp);


            UtilMethods.INSTANCE.donationsql(this, details, new mCallBackResponse() {
                @Override
                public void success(String result, String res) {

                    // Saves the submitted mobile number. The next launch prefills it, and the
                    // comparison in openpreview checks against it.
                    AppSharedPreferences preferences = new AppSharedPreferences(getApplication());
                    preferences.setMobiledetails(details.getMobilenumber());
                    Intent intent = new Intent(RukumESharaee.this, PrevDonation.class);
                    intent.putExtra(EXTRA_NAME, name);
                    intent.putExtra(EXTRA_AMOUNT, amount);
                    intent.putExtra(EXTRA_EMAIL, email);
                    intent.putExtra(EXTRA_CELL, cell);
                    intent.putExtra(EXTRA_WHATSAPP, whatsapp);
                    intent.putExtra(EXTRA_TELEGRAM, teleg);
                    intent.putExtra(EXTRA_ADDRESS, address);
                    intent.putExtra(EXTRA_TRANSACTION, details);
                    startActivity(intent);
                }

                @Override
                public void fail(String result) {
                    Toast.makeText(RukumESharaee.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                }
            });

        }
    }

    /**
     * Checks amount, name, cell and address in that order, stopping at the first failure. Email,
     * telegram and WhatsApp are not checked. The cell number needs at least 10 characters, and
     * "98765" fails. Values are not trimmed.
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
        if (donar_cell.getText().toString().isEmpty() || donar_cell.length() < 10) {
            donar_cell.setError("Enter Mobile Number");
            return false;
        }
        if (donar_address.getText().toString().isEmpty()) {
            donar_address.setError("This Field Can Not Be Empty");
            return false;
        }
        return true;
    }
}
