/*
 * Runs a needs-assistance form that collects contact details, monthly income and expenses, six
 * optional expense and amount pairs, how long help is needed, and any help already received.
 * onCreate binds the views in init, then attaches listeners in addlistners, then loads the logo.
 * The two radio groups keep CASTE and ALREADYHELP up to date as plain strings. On submit, the form
 * is validated and network access is checked. Every trimmed field, plus those two strings, is then
 * sent through UtilMethods.sendToForm11, and the callback either moves on to CommunityServices or
 * shows a retry toast.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;
import com.mivefen.tanzeemulmakatibjava.utils.ShowDialog;

public class LifeNeccessities extends AppCompatActivity {
    /**
     * Sent exactly as held here. The group listener only overwrites it when the checked button
     * changes, so this default is submitted if the user never taps the caste group.
     */
    String CASTE="SYED";
    /**
     * Same pattern as CASTE. The visibility of linearlayout is set only by the listener, so on
     * first display it comes from the layout and not from this value.
     */
    String ALREADYHELP="YES";
    TextInputEditText  whatsappnumber, mobile, email, pincode, state, district, city, address, fullname, monthlyincome, monthlyexpenses;
    /**
     * These expense labels and the amounts below are never checked by validateform, so any of them
     * may be submitted as an empty string.
     */
    TextInputEditText   expense1, expense2, expense3, expense4, expense5, expense6;
    TextInputEditText   amount1, amount2, amount3, amount4, amount5, amount6;
    TextInputEditText   institutename,   helpforyear, helpformonth, helpfordays,  amountgetting, sourceofincome;
    RadioButton syed,nonsyed,yes,no;
    Button submitform, downloadpdf;
    RadioGroup syednonsyed,gettinghelp;
    ImageView tanzeemicon;
    /**
     * Section that the gettinghelp group shows or hides.
     */
    View linearlayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_neccessities);
        CommonClass.fullScreenform(this);
        // init must run before addlistners and imagefromurl, because both use fields that init
        // assigns. In the other order they would dereference null views.
        init();
        addlistners();
        imagefromurl();
    }
    private void imagefromurl() {
        // Loads the remote logo into tanzeemicon through MyGlide2.
        MyGlide2.with(this, Uri.parse("https://community-portal.example/appImages/logo.png"), tanzeemicon);
    }
    private void addlistners() {
        syednonsyed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // When the group is cleared, checkedId is -1 and matches neither branch, so CASTE
                // keeps its last value.
                if (checkedId==R.id.syed){
                    CASTE="SYED";
                }else  if(checkedId==R.id.nonsyed){
                    CASTE="NON-SYED";
                }
            }
        });
        gettinghelp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId==R.id.yes){
                    linearlayout.setVisibility(View.VISIBLE);
                    ALREADYHELP="YES";
                }else if (checkedId==R.id.no){
                    // GONE hides the section and takes it out of the layout, but its fields keep
                    // their text, and submit still sends them.
                    linearlayout.setVisibility(View.GONE);
                    ALREADYHELP="NO";
                }
            }
        });
        submitform.setOnClickListener(view -> submit(view));

    }
    private void submit(View view) {
        // When validation fails, nothing else happens here. validateform has already put an error
        // on the first empty field.
        if (!validateform()) {

        } else {
            // When isNetworkAvialable returns false, this method sends nothing and shows no
            // dialog.
            if (UtilMethods.INSTANCE.isNetworkAvialable(this)) {
                // Both the success and the fail callback dismiss this dialog, so it stays up until
                // the request finishes.
                ProgressDialog dialog = new ProgressDialog(this);
                dialog.setTitle("Loading...");
                dialog.show();
                // The arguments are matched by position, so this order must follow sendToForm11's
                // parameter list. Text fields are trimmed, while CASTE and ALREADYHELP are passed
                // exactly as stored.
                UtilMethods.INSTANCE.sendToForm11(this, fullname.getText().toString().trim(), address.getText().toString().trim(), city.getText().toString().trim(), district.getText().toString().trim(), state.getText().toString().trim(), pincode.getText().toString().trim(), email.getText().toString().trim(), mobile.getText().toString().trim(),
                        whatsappnumber.getText().toString().trim(), monthlyincome.getText().toString().trim(), monthlyexpenses.getText().toString().trim(), CASTE, expense1.getText().toString().trim(), amount1.getText().toString().trim(), expense2.getText().toString().trim(), amount2.getText().toString().trim(), expense3.getText().toString().trim(), amount3.getText().toString().trim(),
                        expense4.getText().toString().trim(), amount4.getText().toString().trim(), expense5.getText().toString().trim(), amount5.getText().toString().trim(), expense6.getText().toString().trim(), amount6.getText().toString().trim(), helpforyear.getText().toString().trim(), helpformonth.getText().toString().trim(), helpfordays.getText().toString().trim(), ALREADYHELP
                        , amountgetting.getText().toString().trim(),  institutename.getText().toString().trim(), sourceofincome.getText().toString().trim(), new mCallBackResponse() {
                            @Override
                            public void success(@NonNull String message, @NonNull String data) {
                                dialog.dismiss();
                                // Navigation waits for the user to press OK. finishAffinity then
                                // closes this activity and those beneath it in the task, so Back
                                // does not return to the submitted form.
                                ShowDialog.showdialog(LifeNeccessities.this, SweetAlertDialog.SUCCESS_TYPE, "Successfully Submitted", "Your Response Have Been Recorded !", "OK", () -> {
                                    Intent intent = new Intent(LifeNeccessities.this, CommunityServices.class);
                                    startActivity(intent);
                                    finishAffinity();
                                });
                            }

                            @Override
                            public void fail(@NonNull String error) {
                                dialog.dismiss();
                                // The error text is not shown. The form stays filled so the user
                                // can press submit again.
                                Toast.makeText(LifeNeccessities.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                            }
                        });


            }
        }
    }
    /**
     * Checks the required fields top to bottom and stops at the first empty one, so only one error
     * is marked per attempt. It uses isEmpty on untrimmed text, so a name of "  " passes here but
     * is sent as "" after the trim in submit. The expense and amount pairs and institutename are
     * not checked.
     */
    private boolean validateform() {
        if (fullname.getText().toString().isEmpty()) {
            fullname.setError(getString(R.string.field_cannot_empty));
            return false;
        } else if (address.getText().toString().isEmpty()) {
            address.setError(getString(R.string.field_cannot_empty));
            return false;
        } else if (city.getText().toString().isEmpty()) {
            city.setError(getString(R.string.field_cannot_empty));
            return false;
        } else if (district.getText().toString().isEmpty()) {
            district.setError(getString(R.string.field_cannot_empty));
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
        }else if (mobile.getText().toString().isEmpty()) {
            mobile.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if (whatsappnumber.getText().toString().isEmpty()) {
            whatsappnumber.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if (monthlyincome.getText().toString().isEmpty()) {
            monthlyincome.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if (monthlyexpenses.getText().toString().isEmpty()) {
            monthlyexpenses.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if (helpforyear.getText().toString().isEmpty()) {
            helpforyear.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if (helpformonth.getText().toString().isEmpty()) {
            helpformonth.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if (helpfordays.getText().toString().isEmpty()) {
            helpfordays.setError(getString(R.string.field_cannot_empty));
            return false;
        }
        else if (amountgetting.getText().toString().isEmpty()) {
            amountgetting.setError(getString(R.string.field_cannot_empty));
            return false;
        }

        else if (sourceofincome.getText().toString().isEmpty()) {
            sourceofincome.setError(getString(R.string.field_cannot_empty));
            return false;
        }
        // Reached only when every listed field has at least one character.
        return true;
    }

    //------------------Implementing viewelements------------------------------
    private void init() {
        // Each id must exist in activity_life_neccessities, because findViewById returns null for
        // a missing id and later calls on that field would fail.
        linearlayout=findViewById(R.id.linearlayout);
        institutename=findViewById(R.id.institutename);
        expense6 = findViewById(R.id.expense6);
        amount6 = findViewById(R.id.amount6);
        syed=findViewById(R.id.syed);
        nonsyed=findViewById(R.id.nonsyed);
        yes=findViewById(R.id.yes);
        no=findViewById(R.id.no);
        submitform = findViewById(R.id.submitform);
        downloadpdf = findViewById(R.id.downloadpdf);
        syednonsyed=findViewById(R.id.syednonsyed);
        gettinghelp=findViewById(R.id.gettinghelp);
        tanzeemicon = findViewById(R.id.tanzeemicon);
        fullname = findViewById(R.id.fullname);
        address = findViewById(R.id.address);
        city = findViewById(R.id.city);
        district = findViewById(R.id.district);
        state = findViewById(R.id.state);
        pincode = findViewById(R.id.pincode);
        email = findViewById(R.id.email);
        mobile = findViewById(R.id.mobile);
        whatsappnumber = findViewById(R.id.whatsappnumber);
        monthlyincome = findViewById(R.id.monthlyincome);
        monthlyexpenses = findViewById(R.id.monthlyexpenses);
        expense1 = findViewById(R.id.expense1);
        amount1 = findViewById(R.id.amount1);
        amount2 = findViewById(R.id.amount2);
        expense2 = findViewById(R.id.expense2);
        expense3 = findViewById(R.id.expense3);
        amount3 = findViewById(R.id.amount3);
        expense4 = findViewById(R.id.expense4);
        amount4 = findViewById(R.id.amount4);
        expense5 = findViewById(R.id.expense5);
        amount5 = findViewById(R.id.amount5);
        helpforyear = findViewById(R.id.helpforyear);
        helpformonth = findViewById(R.id.helpformonth);
        helpfordays = findViewById(R.id.helpfordays);
        amountgetting = findViewById(R.id.amountgetting);
        sourceofincome = findViewById(R.id.sourceofincome);
    }
}
