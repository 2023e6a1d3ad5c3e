/*
 * Collects a fitrah donation: two amount fields are summed live into a total, the donor's details
 * are checked, and the donation is sent through UtilMethods.donationsql before PrevDonation opens
 * with the same data. onCreate runs init first, because every handler reads the views that init
 * finds. The total is reachable through two fields, total and donate_amount, which hold the same
 * TextView. The cell number is prefilled from AppSharedPreferences and written back there after a
 * successful send.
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

public class Fitrah extends AppCompatActivity {

    /**
     * Intent extra keys under which openpreview hands the entered details to PrevDonation; any
     * reader of these extras needs these same strings.
     */
    public static final String EXTRA_NAME = "com.example.donations.EXTRA_NAME";
    public static final String EXTRA_EMAIL = "com.example.donations.EXTRA_EMAIL";
    public static final String EXTRA_AMOUNT = "com.example.donations.EXTRA_AMOUNT";
    public static final String EXTRA_CELL = "com.example.donations.EXTRA_CELL";
    public static final String EXTRA_WHATSAPP = "com.example.donations.EXTRA_WHATSAPP";
    public static final String EXTRA_TELEGRAM = "com.example.donations.EXTRA_TELEGRAM";
    public static final String EXTRA_ADDRESS = "com.example.donations.EXTRA_ADDRESS";
    /**
     * Key for the whole TransactionDetails object; putExtra accepts that object only because its
     * type is Serializable or Parcelable.
     */
    public static final String EXTRA_TRANSACTION = "transactions";

    EditText donate_amount_syed,donate_amount_nonsyed;
    TextView total;
    Button donate_now;
    private EditText donar_name,donar_email,donar_address,donar_cell,telegram,donar_whatasap;
    private TextView donate_amount;
    ImageView facebook,youtube,twitter,pinterest,linkedin,instagram,telegramicon;
    EditText twittertxt,youtubetxt,instagramtxt,pinteresttxt,linkedintxt,facebooktxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fitrah);
        CommonClass.fullScreen(this);
        init();
        donate_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openpreview();
            }
        });

        // Runs after every edit, including deletions. An empty field, or one starting with any
        // digit other than 6 to 9, gets an error mark: "5..." is flagged and "98..." is not. The
        // mark is only a hint, because ValidateForm does not check the first digit. This listener
        // is added after init, so the number prefilled there does not trigger it.
        donar_cell.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(donar_cell.getText().toString().startsWith("6") ||
                        donar_cell.getText().toString().startsWith("7") ||
                        donar_cell.getText().toString().startsWith("8") ||
                        donar_cell.getText().toString().startsWith("9")){

                }else {
                    donar_cell.setError("Invalid Number");
                }
            }
        });
    }

    /**
     * Attaches a MyTextWatcher to each amount field, so an edit in either field recomputes the
     * total.
     */
    private void init() {
        donate_amount_syed = findViewById(R.id.donate_amount_syed);
        donate_amount_nonsyed = findViewById(R.id.donate_amount_nonsyed);
        total = findViewById(R.id.donate_amount);
        donate_amount_syed.addTextChangedListener(new MyTextWatcher());
        donate_amount_nonsyed.addTextChangedListener(new MyTextWatcher());
        donate_now = findViewById(R.id.donate_now);
        donar_name = findViewById(R.id.donar_name);
        donar_email=findViewById(R.id.donar_email);
        donar_address=findViewById(R.id.donar_address);
        // Alias of total, so openpreview reads the computed sum and not a typed value.
        donate_amount=total;
        donar_cell = findViewById(R.id.donar_cell);
        telegram = findViewById(R.id.telegram);
        donar_whatasap = findViewById(R.id.donar_whatasap);
        AppSharedPreferences preferences = new AppSharedPreferences(getApplication());
        // Prefills the cell field from the stored mobile details; the success callback in
        // openpreview stores the number through setMobiledetails.
        donar_cell.setText(preferences.getMobileDeatils());

        twittertxt=findViewById(R.id.twittertxt);
        youtubetxt=findViewById(R.id.youtubetxt);
        instagramtxt=findViewById(R.id.instagramtxt);
        pinteresttxt=findViewById(R.id.pinteresttxt);
        linkedintxt=findViewById(R.id.linkedintxt);
        facebooktxt=findViewById(R.id.facebooktxt);



    }

    /**
     * Reads every field into locals before validating, so the callback uses the values as they
     * were at the tap, even if the user edits the form while the send is running.
     */
    public void openpreview() {
        String donarname = donar_name.getText().toString();
        String donaremail = donar_email.getText().toString();
        String donaraddress = donar_address.getText().toString();
        // With 25 in the first amount field and 10 in the second, this reads "35".
        String donateamount = donate_amount.getText().toString();
        String donarcell=donar_cell.getText().toString();
        String telegramNumber=telegram.getText().toString();
        String donarwhatasapp=donar_whatasap.getText().toString();


        if(ValidateForm()){

            Date c = new Date();
            // Gives a 14-digit timestamp accurate to the second, in the device's default time
            // zone; it becomes the first argument of the transaction.
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
            String timestamp = df.format(c);

           // The other arguments are form values, fixed literals ("FITRAH", "fitrah", "UPI") or
           // empty strings; none of the literals comes from user input.
           final TransactionDetails transaction =  new TransactionDetails(timestamp, donaraddress,
                    donateamount, "", "",
                   "FITRAH", "fitrah", donaremail,donarcell,donarname,"UPI",
                   "","",telegramNumber,"",
                    "",donarwhatasapp);

            // The number is stored and PrevDonation opened only on success; on failure a toast
            // shows and the form stays filled for another try.
            UtilMethods.INSTANCE.donationsql(this, transaction, new mCallBackResponse() {
                @Override
                public void success(String data, String message) {
                    AppSharedPreferences preferences = new AppSharedPreferences(getApplication());
                    preferences.setMobiledetails(transaction.getMobilenumber());
                    Intent intent = new Intent(Fitrah.this, PrevDonation.class);
                    intent.putExtra(EXTRA_NAME,donarname);
                    intent.putExtra(EXTRA_AMOUNT,donateamount);
                    intent.putExtra(EXTRA_EMAIL,donaremail);
                    intent.putExtra(EXTRA_CELL,donarcell);
                    intent.putExtra(EXTRA_WHATSAPP,donarwhatasapp);
                    intent.putExtra(EXTRA_TELEGRAM,telegramNumber);
                    intent.putExtra(EXTRA_ADDRESS,donaraddress);
                    intent.putExtra(EXTRA_TRANSACTION, transaction);
                    startActivity(intent);
                }

                @Override
                public void fail(String error) {
                    Toast.makeText(Fitrah.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                }
            });



        }
    }

    /**
     * Checks run in order and stop at the first empty or short field, so only one error shows at a
     * time. Only the first amount field is required: a form with just the second amount filled
     * stops here. A cell value of 9 characters fails the length check.
     */
    private boolean ValidateForm() {
        if(donate_amount_syed.getText().toString().isEmpty()){
            donate_amount_syed.setError("Enter Amount");
            return false;
        }else if(donar_name.getText().toString().isEmpty()){
            donar_name.setError("Enter Name");
            return false;
        }else if(donar_cell.getText().toString().isEmpty() || donar_cell.length()<10)  {
            donar_cell.setError("Enter Mobile Number");
            return false;
        }else if(donar_address.getText().toString().isEmpty()){
            donar_address.setError("This Field Can Not Be Empty");
            return false;
        }
        return  true;
    }

    /**
     * Shared by both amount fields. Each change re-reads both fields, so the total is the same
     * whatever order the edits come in.
     */
    class MyTextWatcher implements TextWatcher {

        public void afterTextChanged(Editable s) {
            BigInteger sum,nonSyed;
            // The "0" prefix turns an empty field into 0: "" becomes "0" and parses to 0, while
            // "25" becomes "025" and parses to 25. The fields take digits only, and BigInteger
            // holds any number of them.
            sum = new BigInteger("0"+donate_amount_syed.getText().toString());
            nonSyed = new BigInteger("0"+donate_amount_nonsyed.getText().toString());
            sum=sum.add(nonSyed);
            // set text
            total.setText(String.valueOf(sum));
        }
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
