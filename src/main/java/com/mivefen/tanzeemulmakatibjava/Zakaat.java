/*
 * Collects a zakaat donation (amount, name, email, address, mobile, WhatsApp and Telegram), checks
 * it, and hands it to UtilMethods.INSTANCE.donationsql as a TransactionDetails. init prefills the
 * mobile field from AppSharedPreferences. On a successful callback the transaction's mobile number
 * is written back and PrevDonation is opened with each form value and the transaction as extras.
 * If the entered mobile differs from the saved one, the verified flag is cleared before sending. A
 * failed callback only shows a toast and leaves the form as it was.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.firebasepojo.TransactionDetails;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.AppSharedPreferences;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Zakaat extends AppCompatActivity {
    Button donate_now;
    private EditText donar_name,telegram,donar_whatasap;
    private EditText donar_email;
    private EditText donar_address;
    private EditText donate_amount;
    private EditText donar_cell;
    /**
     * These keys name the extras passed to PrevDonation, and the receiver has to read them under
     * these same strings.
     */
    public static final String EXTRA_NAME = "com.mivefen.tanzeemulmakatib.EXTRA_NAME";
    public static final String EXTRA_WHATSAPP = "com.mivefen.tanzeemulmakatib.EXTRA_WHATSAPP";
    public static final String EXTRA_TELEGRAM = "com.mivefen.tanzeemulmakatib.EXTRA_TELEGRAM";
    public static final String EXTRA_EMAIL = "com.mivefen.tanzeemulmakatib.EXTRA_EMAIL";
    public static final String EXTRA_AMOUNT = "com.mivefen.tanzeemulmakatib.EXTRA_AMOUNT";
    public static final String EXTRA_CELL = "com.mivefen.tanzeemulmakatib.EXTRA_CELL";
    public static final String EXTRA_ADDRESS = "com.mivefen.tanzeemulmakatib.EXTRA_ADDRESS";
    /**
     * Unlike the other keys, this one has no package prefix.
     */
    public static final String EXTRA_TRANSACTION = "transactions";

    private AppSharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zakaat);
        CommonClass.fullScreen(Zakaat.this);
        // init binds the views and prefills the mobile number before the watchers below are
        // attached, so loading a saved number does not trigger the leading-digit warning.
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
            public void afterTextChanged(Editable editable) {
                // Flags the mobile field when its text does not begin with 6, 7, 8 or 9, including
                // when it is emptied. ValidateForm does not repeat this test.
                if (!donar_cell.getText().toString().startsWith("6")
                        && !donar_cell.getText().toString().startsWith("7") && !donar_cell.getText().toString().startsWith("8")
                        && !donar_cell.getText().toString().startsWith("9")) {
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
                // Same live check for WhatsApp. ValidateForm does not look at this field at all,
                // so the error here is only a hint.
                if (!donar_whatasap.getText().toString().startsWith("6")
                        && !donar_whatasap.getText().toString().startsWith("7") && !donar_whatasap.getText().toString().startsWith("8")
                        && !donar_whatasap.getText().toString().startsWith("9")) {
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
        // Held as a field because openpreview compares the entered mobile against the saved one
        // and may clear the verified flag.
        preferences = new AppSharedPreferences(getApplication());
        donar_cell.setText(preferences.getMobileDeatils());
    }

    public void openpreview() {

        // The values are read into locals before validation, so the callback below uses exactly
        // what was submitted even if the fields change while the request runs.
        String donarname = donar_name.getText().toString();
        String donaremail = donar_email.getText().toString();
        String donaraddress = donar_address.getText().toString();
        String donateamount = donate_amount.getText().toString();
        String donarcell = donar_cell.getText().toString();
        String telegram1 = telegram.getText().toString();
        String donarwhatasapp = donar_whatasap.getText().toString();

        if(ValidateForm()){

            // The saved and entered mobile are compared without regard to case. Any difference
            // clears the verified flag before the request is sent, and it stays cleared even if
            // the request fails.
            if(!preferences.getMobileDeatils().equalsIgnoreCase(donarcell)){
                preferences.setisverified(false);
            }

            TransactionDetails  transaction; Date date = new Date();
            // Gives a 14-digit timestamp in year, month, day, hour (24-hour), minute, second
            // order, in the device's default time zone. It is passed as the transaction's first
            // value.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            String strDate= sdf.format(date);
            // Fixed values Zakaat, Donation and APP fill their slots and empty strings fill the
            // rest. The argument order has to match the TransactionDetails constructor.
            transaction = new TransactionDetails(strDate,donaraddress, donateamount,
                    "","","Zakaat","Donation", donaremail, donarcell, donarname,
                    "APP","","",telegram1,"","",donarwhatasapp);

            UtilMethods.INSTANCE.donationsql(Zakaat.this, transaction, new mCallBackResponse() {
                @Override
                public void success(String response, String message) {

                    // Saves the transaction's mobile number through a new AppSharedPreferences on
                    // the application context, so init prefills it on the next visit.
                    new AppSharedPreferences(getApplication()).setMobiledetails(transaction.getMobilenumber());

                    Intent intent = new Intent(Zakaat.this, PrevDonation.class);
                    intent.putExtra(EXTRA_NAME, donarname);
                    intent.putExtra(EXTRA_AMOUNT, donateamount);
                    intent.putExtra(EXTRA_EMAIL,donaremail);
                    intent.putExtra(EXTRA_CELL,donarcell);
                    intent.putExtra(EXTRA_WHATSAPP,donarwhatasapp);
                    intent.putExtra(EXTRA_TELEGRAM,telegram1);
                    intent.putExtra(EXTRA_ADDRESS,donaraddress);
                    // putExtra takes an object like this only as Serializable or Parcelable, so
                    // TransactionDetails has to stay one of the two.
                    intent.putExtra(EXTRA_TRANSACTION,transaction);
                    startActivity(intent);

                }

                @Override
                public void fail(String message) {

                    // Nothing is reset on failure, so the user can press donate again with the
                    // same values.
                    Toast.makeText(Zakaat.this, "Failed, Try Again", Toast.LENGTH_LONG).show();

                }
            });

        }

    }

    /**
     * Only amount, name, mobile and address are required. They are checked in that order and
     * checking stops at the first failure, while email, WhatsApp and Telegram may be blank. Amount
     * is tested only for emptiness.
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

        // Needs at least ten characters, and a leading 5 passes here because the digit test lives
        // only in the watcher.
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
