/*
 * Shows a donation record received in the intent and, when Pay is tapped, asks the server for a
 * payment token before opening the payment screen. onCreate reads the record before init, because
 * init fills every TextView from it. paynow sends nine of the record's fields through
 * UtilMethods.Formdata. Its callback then passes the returned token and the same record on to
 * AxisPayActivity.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.TokenResponse;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.TransactionDetails;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

/**
 * Preview of a recorded donation. Every donation and fee form puts its TransactionDetails under
 * "transactions". Pay sends the record to the payment gateway (Formdata) and opens the payment
 * page its reply names in AxisPayActivity, together with the record.
 */
public class PrevDonation extends AppCompatActivity {
    /**
     * Callers put the Serializable TransactionDetails under this key. If the extra is missing,
     * transaction is null and init throws.
     */
    public static final String EXTRA_TRANSACTION = "transactions";

    TextView donationtype, amount, name, cell, whatsapp, telegram, email, address;
    Button pay;
    /**
     * Set once in onCreate and used by both init and paynow.
     */
    private TransactionDetails transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prev_donation);
        CommonClass.fullScreen(this);
        transaction = (TransactionDetails) getIntent().getSerializableExtra(EXTRA_TRANSACTION);
        init();
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paynow();
            }
        });
    }

    private void init() {
        donationtype = findViewById(R.id.prev_donationtype);
        amount = findViewById(R.id.prev_amount);
        name = findViewById(R.id.prev_name);
        cell = findViewById(R.id.prev_cell);
        whatsapp = findViewById(R.id.prev_whatsapp);
        telegram = findViewById(R.id.prev_telegram);
        email = findViewById(R.id.prev_email);
        address = findViewById(R.id.prev_address);
        pay = findViewById(R.id.pay);

        // For example, type "A" with subtype "B" shows as "A - B"; a null subtype shows as "A -
        // null".
        donationtype.setText(transaction.getDonationtype() + " - " + transaction.getDonationsubtype());
        // The amount is the record's string, shown after "Rs " without formatting, for example "Rs
        // 500".
        amount.setText("Rs " + transaction.getAmount());
        name.setText(transaction.getName());
        cell.setText(transaction.getMobilenumber());
        whatsapp.setText(transaction.getWhatsapp());
        telegram.setText(transaction.getTelegram());
        email.setText(transaction.getEmail());
        address.setText(transaction.getAddress());
    }

    private void paynow() {
        if (UtilMethods.INSTANCE.isNetworkAvialable(this)) {
            // Formdata's parameters fix the order: paymentDate goes as crn and amount as amt, and
            // the rest follow in the order shown.
            UtilMethods.INSTANCE.Formdata(this, transaction.getPaymentDate(), transaction.getAmount(),
                    transaction.getName(), transaction.getMobilenumber(), transaction.getEmail(),
                    transaction.getDonationtype(), transaction.getDonationsubtype(), transaction.getAddress(),
                    transaction.getPaymentmode(), new mCallBackResponse() {
                        @Override
                        public void success(String msg, String json) {
                            // The JSON here is Gson's rewrite of the reply body. A reply without a
                            // token field leaves getToken null, and AxisPayActivity then receives
                            // a null URL.
                            TokenResponse tokenResponse = new Gson().fromJson(json, TokenResponse.class);
                            Intent intent = new Intent(PrevDonation.this, AxisPayActivity.class);
                            intent.putExtra(AxisPayActivity.URL, tokenResponse.getToken());
                            // The record travels as a Serializable extra, so the next screen
                            // receives a copy rather than this object.
                            intent.putExtra(AxisPayActivity.TRANSACTION, transaction);
                            startActivity(intent);
                        }

                        @Override
                        public void fail(String error) {
                            // HTTP errors and missing replies all get this same message; the error
                            // text is not shown.
                            Toast.makeText(PrevDonation.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                        }
                    });
        } else {
            Toast.makeText(this, "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }
}
