/*
 * Collects a long application form: contact details, candidate details, family income and
 * expenses, three money amounts and two radio choices. The radio listeners keep SEX and SYED
 * current, and the phone watchers flag numbers with a bad first digit. On Submit, validateform
 * must pass and the network must be available before a progress dialog appears and every value
 * goes to UtilMethods.sendToForm10. On success, the OK button moves to CommunityServices and
 * clears the task; on failure, a toast lets the user retry with the form intact.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;
import com.mivefen.tanzeemulmakatibjava.utils.ShowDialog;

public class DaughterMarriage extends AppCompatActivity {
    /**
     * validateform checks the untrimmed text, so a value made only of spaces counts as filled,
     * then is sent as an empty string after trim.
     */
    TextInputEditText fullname,address,city,district,state,pincode,email,whatsappnumber,mobile,applicantname,age,education,candidatedist,applicantaddress,candidatecity,
            candidatestate,candidatepincode,guardianincome,guardianexpenses,emplymentcandidate,incomecandidate,expensescandidate,amountneeded,amountarranged,amountrequired,
            candidatenumber,gbusiness;

    RadioButton syed,nonsyed,male,female;
    /**
     * The two groups carry the listeners that rewrite SEX and SYED; the button fields are bound in
     * init.
     */
    RadioGroup sex,syednonsyed;
    /**
     * These defaults match the pre-checked buttons and are sent if the user never touches a radio
     * group; the listeners set the same upper-case values, such as "MALE" or "SYED".
     */
    String SEX="FEMALE";
    String SYED="NON-SYED";

    ImageView tanzeemicon;
    Button submitform,downloadpdf;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daughter_marriage);
        CommonClass.fullScreenform(DaughterMarriage.this);
        init();
        adlistners();
        imagefromurl();
    }

    private void init() {
        sex=findViewById(R.id.sex);
        syednonsyed=findViewById(R.id.syednonsyed);

        syed=findViewById(R.id.syed);
        nonsyed=findViewById(R.id.nonsyed);

        male=findViewById(R.id.male);
        female=findViewById(R.id.female);
        gbusiness=findViewById(R.id.gbusiness);
        candidatenumber=findViewById(R.id.candidatenumber);

        tanzeemicon=findViewById(R.id.tanzeemicon);
        fullname=findViewById(R.id.fullname);
        address=findViewById(R.id.address);
        city=findViewById(R.id.city);
        district=findViewById(R.id.district);
        state=findViewById(R.id.state);
        pincode=findViewById(R.id.pincode);
        email=findViewById(R.id.email);
        whatsappnumber=findViewById(R.id.whatsappnumber);
        mobile=findViewById(R.id.mobile);
        applicantname=findViewById(R.id.applicantname);
        age=findViewById(R.id.age);
        education=findViewById(R.id.education);
        candidatedist=findViewById(R.id.candidatedist);
        applicantaddress=findViewById(R.id.applicantaddress);
        candidatecity=findViewById(R.id.candidatecity);
        candidatestate=findViewById(R.id.candidatestate);
        candidatepincode=findViewById(R.id.candidatepincode);
        guardianincome=findViewById(R.id.guardianincome);
        guardianexpenses=findViewById(R.id.guardianexpenses);
        emplymentcandidate=findViewById(R.id.emplymentcandidate);
        incomecandidate=findViewById(R.id.incomecandidate);
        expensescandidate=findViewById(R.id.expensescandidate);
        amountneeded=findViewById(R.id.amountneeded);
        amountarranged=findViewById(R.id.amountarranged);
        amountrequired=findViewById(R.id.amountrequired);
        submitform=findViewById(R.id.submitform);
        downloadpdf=findViewById(R.id.downloadpdf);
    }

    private void imagefromurl() {
        MyGlide2.with(DaughterMarriage.this, Uri.parse("https://appserver.example/appImages/tanzeem.png"), tanzeemicon);
    }


    /**
     * Wires the submit button, both radio groups and the two phone-number watchers; init must
     * already have run.
     */
    private void adlistners() {
        submitform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitform(v);
            }
        });
        // Ids other than syed and nonsyed, such as -1 when the check is cleared, match neither
        // branch and leave SYED at its last value.
        syednonsyed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId==R.id.syed)
                {
                   SYED="SYED";
                }
                else if (checkedId==R.id.nonsyed)
                {
                   SYED="NON-SYED";
                }
            }
        });
        // Works like the group above: an unmatched id keeps the previous SEX.
        sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId==R.id.male)
                {
                    SEX="MALE";
                }
                else if (checkedId==R.id.female)
                {
                    SEX="FEMALE";
                }
            }
        });
        // Runs after every edit. The error is set whenever the first character is not 6 to 9:
        // "5123" is flagged and "9123" is not. Empty text starts with none of the four, so
        // deleting every digit also shows the error.
        mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!mobile.getText().toString().startsWith("6") && !mobile.getText().toString().startsWith("7") && !mobile.getText().toString().startsWith("8") && !mobile.getText().toString().startsWith("9")) {
                    mobile.setError(getString(R.string.invalid_mobile));
                }
            }
        });
        // Applies the same first-digit rule as the mobile watcher to the WhatsApp field.
        whatsappnumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!whatsappnumber.getText().toString().startsWith("6") && !whatsappnumber.getText().toString().startsWith("7") && !whatsappnumber.getText().toString().startsWith("8") && !whatsappnumber.getText().toString().startsWith("9")) {
                    whatsappnumber.setError(getString(R.string.invalid_mobile));
                }
            }
        });
    }

    private void submitform(View v) {
        // && short-circuits, so the network is checked only once the form is valid; if either
        // check fails, no dialog is shown and no request is sent.
        if (validateform() && UtilMethods.INSTANCE.isNetworkAvialable(DaughterMarriage.this)) {
            // Local, but captured by both callbacks, and each of them dismisses it before showing
            // its result.
            ProgressDialog dialog = new ProgressDialog(DaughterMarriage.this);
            dialog.setTitle("Loading.....");
            dialog.show();
            // Arguments are positional Strings: SYED comes before SEX, and mobile comes before
            // WhatsApp. Swapping any two still compiles, so their order must match sendToForm10's
            // parameters.
            UtilMethods.INSTANCE.sendToForm10(DaughterMarriage.this,
                    fullname.getText().toString().trim(), address.getText().toString().trim(),
                    city.getText().toString().trim(), district.getText().toString().trim(),
                    state.getText().toString().trim(), pincode.getText().toString().trim(),
                    email.getText().toString().trim(), mobile.getText().toString().trim(),
                    whatsappnumber.getText().toString().trim(), applicantname.getText().toString().trim(),
                    SYED, SEX,
                    age.getText().toString().trim(), education.getText().toString().trim(),
                    candidatedist.getText().toString().trim(), candidatestate.getText().toString().trim(),
                    candidatepincode.getText().toString().trim(), candidatenumber.getText().toString().trim(),
                    gbusiness.getText().toString().trim(), guardianincome.getText().toString().trim(),
                    guardianexpenses.getText().toString().trim(), emplymentcandidate.getText().toString().trim(),
                    incomecandidate.getText().toString().trim(), expensescandidate.getText().toString().trim(),
                    amountneeded.getText().toString().trim(), amountarranged.getText().toString().trim(),
                    amountrequired.getText().toString().trim(), new mCallBackResponse() {
                        @Override
                        public void success(String success_msg, String totalcount) {
                            dialog.dismiss();
                            // The lambda runs when OK is tapped. finishAffinity then closes this
                            // activity and those below it in the task, so Back cannot return to
                            // the submitted form.
                            ShowDialog.showdialog(DaughterMarriage.this, SweetAlertDialog.SUCCESS_TYPE, "Successfully Submitted", "Your Response Have Been Recorded !", "OK", () -> {
                                Intent i = new Intent(DaughterMarriage.this, CommunityServices.class);
                                startActivity(i);
                                finishAffinity();
                            });
                        }

                        @Override
                        public void fail(String local_msg) {
                            // The error text in local_msg is not shown; the fields keep their
                            // text, so the user can submit again.
                            dialog.dismiss();
                            Toast.makeText(DaughterMarriage.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                        }
                    });
        }
    }

    /**
     * Checks fields top to bottom and stops at the first failure, marking only that field. For
     * example, with city and email both blank, only city shows the error, and email is flagged on
     * the next submit once city is filled. valid stays false unless every check passes.
     */
    private boolean validateform() {
        boolean valid=false;
        if (fullname.getText().toString().isEmpty())
        {
            fullname.setError(getString(R.string.field_cannot_empty));
        }
        else if (address.getText().toString().isEmpty())
        {
            address.setError(getString(R.string.field_cannot_empty));
        }
        else if (city.getText().toString().isEmpty())
        {
            city.setError(getString(R.string.field_cannot_empty));
        }
        else if (district.getText().toString().isEmpty())
        {
            district.setError(getString(R.string.field_cannot_empty));
        }
        else if (state.getText().toString().isEmpty())
        {
            state.setError(getString(R.string.field_cannot_empty));
        }
        else if (pincode.getText().toString().isEmpty())
        {
            pincode.setError(getString(R.string.field_cannot_empty));
        }
        else if (email.getText().toString().isEmpty())
        {
            email.setError(getString(R.string.field_cannot_empty));
        }
        else if (whatsappnumber.getText().toString().isEmpty() && mobile.length()<10)
        {
            whatsappnumber.setError(getString(R.string.field_cannot_empty));
        }
        else if( fullname.getText().toString().isEmpty())
        {
            fullname.setError(getString(R.string.field_cannot_empty));
        }
        else if( mobile.getText().toString().isEmpty() || mobile.length()<10)
        {
            mobile.setError(getString(R.string.field_cannot_empty));
        }
        else if(age.getText().toString().isEmpty())
        {
            age.setError(getString(R.string.field_cannot_empty));
        }
        else if( applicantname.getText().toString().isEmpty())
        {
            applicantname.setError(getString(R.string.field_cannot_empty));
        }
        else if(education.getText().toString().isEmpty())
        {
            education.setError(getString(R.string.field_cannot_empty));
        }
        else if( candidatedist.getText().toString().isEmpty())
        {
            candidatedist.setError(getString(R.string.field_cannot_empty));
        }
        else if( applicantaddress.getText().toString().isEmpty())
        {
            applicantaddress.setError(getString(R.string.field_cannot_empty));
        }
        else if(candidatecity.getText().toString().isEmpty())
        {
            candidatecity.setError(getString(R.string.field_cannot_empty));
        }
       
        else if( candidatestate.getText().toString().isEmpty())
        {
            candidatestate.setError(getString(R.string.field_cannot_empty));
        }
        else if(candidatepincode.getText().toString().isEmpty())
        {
            candidatepincode.setError(getString(R.string.field_cannot_empty));
        }
        else if( guardianincome.getText().toString().isEmpty())
        {
            guardianincome.setError(getString(R.string.field_cannot_empty));
        }
        else if(guardianexpenses.getText().toString().isEmpty())
        {
            guardianexpenses.setError(getString(R.string.field_cannot_empty));
        }
        else if( emplymentcandidate.getText().toString().isEmpty())
        {
            emplymentcandidate.setError(getString(R.string.field_cannot_empty));
        }
        else if(incomecandidate.getText().toString().isEmpty())
        {
            incomecandidate.setError(getString(R.string.field_cannot_empty));
        }
       
        else if( expensescandidate.getText().toString().isEmpty())
        {
            expensescandidate.setError(getString(R.string.field_cannot_empty));
        }
        else if( amountneeded.getText().toString().isEmpty())
        {
            amountneeded.setError(getString(R.string.field_cannot_empty));
        }
        else if( amountarranged.getText().toString().isEmpty())
        {
            amountarranged.setError(getString(R.string.field_cannot_empty));
        }
        else if( amountrequired.getText().toString().isEmpty())
        {
            amountrequired.setError(getString(R.string.field_cannot_empty));
        }
        else {
            // Reached only when every field above is non-empty and the mobile and WhatsApp length
            // checks pass.
            valid=true;
        }
        return valid;
    }
}
