/*
 * Runs a loan application form that collects identity documents, education, the loan reason and
 * repayment plan, and two reference contacts. onCreate binds the views in init before addlistners
 * uses them. The marital status radio group keeps MARRIED current. The two spinners supply the
 * loan amount and the repayment period. On submit, validateform runs first, then the network
 * check, and then UtilMethods.sendform14 receives every value in a fixed order. On success the
 * user goes to GetSupport; on failure a toast is shown and the form is kept.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;
import com.mivefen.tanzeemulmakatibjava.utils.ShowDialog;

public class LoanNdHelp extends AppCompatActivity {
    /**
     * Every one of these text fields is required by validateform. The three identity fields also
     * have a minimum length.
     */
    TextInputEditText fullname, mothername, fname, address, city_locality_village, state, pincode, email, dob, adharnumber, pannumber, gstnumber, educationdetails, reasonforloan, howrepay, contact1name, contact1address, contact1number,
            contact2name, contact2address, contact2number;
    /**
     * Options come from the layout or resources, not from this class. Only the selected item's
     * string is submitted.
     */
    Spinner loanamount, repaymentperiod;
    Button submit;
    ImageView tanzeemicon;
    RadioButton married, unmarried, divorced;
    RadioGroup maritalstatus;
    /**
     * Starts empty and changes only when a marital status button is checked. validateform does not
     * check it, so "" is submitted if no button is chosen.
     */
    String MARRIED = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_nd_help);
        CommonClass.fullScreenform(this);
        init();
        addlistners();
    }

    /**
     * Must run before addlistners, because maritalstatus and submit are null until they are
     * assigned here.
     */
    private void init() {
        tanzeemicon = findViewById(R.id.tanzeemicon);
        fullname = findViewById(R.id.fullname);
        mothername = findViewById(R.id.mothername);
        fname = findViewById(R.id.fname);
        address = findViewById(R.id.address);
        city_locality_village = findViewById(R.id.city_locality_village);
        state = findViewById(R.id.state);
        pincode = findViewById(R.id.pincode);
        email = findViewById(R.id.email);
        dob = findViewById(R.id.dob);
        adharnumber = findViewById(R.id.adharnumber);
        pannumber = findViewById(R.id.pannumber);
        gstnumber = findViewById(R.id.gstnumber);
        educationdetails = findViewById(R.id.educationdetails);
        reasonforloan = findViewById(R.id.reasonforloan);
        howrepay = findViewById(R.id.howrepay);
        contact1name = findViewById(R.id.contact1name);
        contact1address = findViewById(R.id.contact1address);
        contact1number = findViewById(R.id.contact1number);
        contact2name = findViewById(R.id.contact2name);
        contact2address = findViewById(R.id.contact2address);
        contact2number = findViewById(R.id.contact2number);
        // loanamount is bound to the id spinner, and repaymentperiod to spinner1.
        loanamount = findViewById(R.id.spinner);
        repaymentperiod = findViewById(R.id.spinner1);
        submit = findViewById(R.id.submit);
        married = findViewById(R.id.married);
        unmarried = findViewById(R.id.unmarried);
        divorced = findViewById(R.id.divorced);
        maritalstatus = findViewById(R.id.maritalstatus);

    }

    private void addlistners() {
        maritalstatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A cleared group reports -1 and matches no branch, so MARRIED keeps its previous
                // value.
                if (checkedId == R.id.married) {
                    MARRIED = "MARRIED";
                } else if (checkedId == R.id.unmarried) {
                    MARRIED = "UN-MARRIED";
                } else if (checkedId == R.id.divorced) {
                    MARRIED = "DIVORCED";
                }
            }
        });
        // Submission is triggered only by this button.
        submit.setOnClickListener(view -> submitform(view));
    }

    private void submitform(View view) {
        // On failure validateform has already marked the first offending field, and nothing is
        // sent.
        if (!validateform()) {

        } else {
            // With no network, this method does nothing further and shows no dialog.
            if (UtilMethods.INSTANCE.isNetworkAvialable(this)) {
                // Dismissed in both the success and the fail callback.
                ProgressDialog dialog = new ProgressDialog(this);
                dialog.setTitle(getString(R.string.loading));
                dialog.show();
                // The argument order must match sendform14's parameters. Spinner values come from
                // getSelectedItem().toString() and are not trimmed. getSelectedItem returns null
                // for an empty spinner, so loanamount and repaymentperiod need at least one item.
                UtilMethods.INSTANCE.sendform14(this, fullname.getText().toString().trim(), mothername.getText().toString().trim(), fname.getText().toString().trim(), address.getText().toString().trim(), city_locality_village.getText().toString().trim(), state.getText().toString().trim(), pincode.getText().toString().trim(), email.getText().toString().trim(), dob.getText().toString().trim(), MARRIED,
                        adharnumber.getText().toString().trim(), pannumber.getText().toString().trim(), gstnumber.getText().toString().trim(), educationdetails.getText().toString().trim(),
                        reasonforloan.getText().toString().trim(), loanamount.getSelectedItem().toString(), howrepay.getText().toString().trim(), repaymentperiod.getSelectedItem().toString(),
                        contact1name.getText().toString().trim(), contact1address.getText().toString().trim(), contact1number.getText().toString().trim(),
                        contact2name.getText().toString().trim(), contact2address.getText().toString().trim(), contact2number.getText().toString().trim(),
                        new mCallBackResponse() {
                            @Override
                            public void success(@NonNull String message, @NonNull String data) {
                                dialog.dismiss();
                                // The move to GetSupport happens only after OK is pressed.
                                // finishAffinity clears this activity and those beneath it, so
                                // Back cannot reopen the sent form.
                                ShowDialog.showdialog(LoanNdHelp.this, SweetAlertDialog.SUCCESS_TYPE, "Successfully Submitted", "Your Response Have Been Recorded !", "OK", () -> {
                                    Intent intent = new Intent(LoanNdHelp.this, GetSupport.class);
                                    startActivity(intent);
                                    finishAffinity();
                                });
                            }

                            @Override
                            public void fail(@NonNull String error) {
                                dialog.dismiss();
                                // The error string from the callback is ignored, and the user may
                                // retry with the same entries.
                                Toast.makeText(LoanNdHelp.this, "Failed, Try Again", Toast.LENGTH_LONG).show();


                            }
                        });


            }
        }
    }

    /**
     * Checks fields in order and returns false at the first one that fails, marking only that
     * field. Emptiness is tested on the untrimmed text, so whitespace counts as content.
     */
    private boolean validateform() {
        if (fullname.getText().toString().isEmpty()) {
            fullname.setError(getString(R.string.field_cannot_empty));
            return false;
        } else if (mothername.getText().toString().isEmpty()) {
            mothername.setError(getString(R.string.field_cannot_empty));
            return false;
        } else if (fname.getText().toString().isEmpty()) {
            fname.setError(getString(R.string.field_cannot_empty));
            return false;
        } else if (address.getText().toString().isEmpty()) {
            address.setError(getString(R.string.field_cannot_empty));
            return false;
        } else if (city_locality_village.getText().toString().isEmpty()) {
            city_locality_village.setError(getString(R.string.field_cannot_empty));
            return false;
        } else if (state.getText().toString().isEmpty()) {
            state.setError(getString(R.string.field_cannot_empty));
            return false;
        } else if (pincode.getText().toString().isEmpty()) {
            pincode.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if (email.getText().toString().isEmpty()) {
            email.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if (dob.getText().toString().isEmpty()) {
            dob.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if (adharnumber.getText().toString().isEmpty()||adharnumber.getText().length()<12) {
            adharnumber.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if (pannumber.getText().toString().isEmpty()||pannumber.getText().length()<10) {
            pannumber.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if (gstnumber.getText().toString().isEmpty()||gstnumber.getText().length()<15) {
            gstnumber.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if (educationdetails.getText().toString().isEmpty()) {
            educationdetails.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if (reasonforloan.getText().toString().isEmpty()) {
            reasonforloan.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if (howrepay.getText().toString().isEmpty()) {
            howrepay.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if (contact1name.getText().toString().isEmpty()) {
            contact1name.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if (contact1address.getText().toString().isEmpty()) {
            contact1address.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if (contact1number.getText().toString().isEmpty()) {
            contact1number.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if (contact2name.getText().toString().isEmpty()) {
            contact2name.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if (contact2address.getText().toString().isEmpty()) {
            contact2address.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if (contact2number.getText().toString().isEmpty()) {
            contact2number.setError(getString(R.string.field_cannot_empty));
            return false;
        }
        // Reached only when all 21 listed text fields pass. The spinners and MARRIED are not
        // checked.
        return true;
    }
}
