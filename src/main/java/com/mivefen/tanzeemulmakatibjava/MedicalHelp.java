/*
 * Medical help request form. onCreate binds twenty text fields, two radio groups and a submit
 * button. The radio groups only update the SEX and CASTE strings, which are read when the form is
 * sent. Submitting shows a progress dialog, then checks the clicked view, the form contents and
 * network access in that order. Only if all pass are the trimmed values handed to
 * UtilMethods.sendToForm2. The callback closes the dialog: success leads to GetSupport, failure
 * shows a toast and leaves the entered data in place.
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

public class MedicalHelp extends AppCompatActivity {
    RadioGroup issyed,gender;
    RadioButton syed,nonsyed,male,female;
    TextInputEditText fullname,fathername,age,address,mobilenumber,placeofbirth,sourceofincome,expense,ucanbear,tilldate;
    TextInputEditText religiousact,nameofguardian,problem,sincewhen,preccription,drname,draddress,drnumber,contact1,contact2;
    Button submit;
    ImageView tanzeemicon;

    /**
     * These values are sent unchanged if the user never touches the radio groups.
     */
    String SEX="MALE",CASTE="SYED";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_help);
        // Called after setContentView, so it acts on a window that already holds the form layout.
        CommonClass.fullScreenform(MedicalHelp.this);
        // init must come before addlisteners, which attaches to the groups, button and mobile
        // field that init finds.
        init();
        addlisteners();

        MyGlide2.with(this, Uri.parse("https://organisation.example/appImages/tanzeem.png"), tanzeemicon);
    }

    private void addlisteners()
    {
        issyed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is -1 when the group is cleared; it then matches neither branch and
                // the previous CASTE value is kept.
                if(checkedId==R.id.syed)
                {
                    CASTE="SYED";
                }
                else
                    if(checkedId==R.id.nonsyed)
                    {
                        CASTE="NON-SYED";
                    }


            }
        });

        gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same rule as issyed: an id other than male or female leaves SEX as it was.
                if(checkedId==R.id.male)
                {
                    SEX="MALE";
                }
                else
                    if(checkedId==R.id.female)
                    {
                        SEX="FEMALE";
                    }


            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitform(view);
            }
        });

        // Runs after every edit and only sets an error message. validateForm rejects the same
        // numbers on submit.
        mobilenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The nested ifs set the error only when the text starts with none of 6 to 9. For
                // example, "5123" gets the error and "9123" does not. Empty text also gets it,
                // because startsWith on an empty string is false.
                if(!mobilenumber.getText().toString().startsWith("6"))
                if(!mobilenumber.getText().toString().startsWith("7"))
                if(!mobilenumber.getText().toString().startsWith("8"))
                if(!mobilenumber.getText().toString().startsWith("9"))
                                   mobilenumber.setError(getString(R.string.invalid_mobile));
            }
        });




    }

    /**
     * Binds every field by id. All ids must exist in activity_medical_help, or addlisteners and
     * validateForm throw NullPointerException.
     */
    private void init()
    {
        tanzeemicon=findViewById(R.id.tanzeemicon);
        issyed=findViewById(R.id.issyed);
        syed=findViewById(R.id.syed);
        nonsyed=findViewById(R.id.nonsyed);
        gender=findViewById(R.id.gender);
        male=findViewById(R.id.male);
        female=findViewById(R.id.female);
        fullname=findViewById(R.id.fullname);
        fathername=findViewById(R.id.fathername);
        age=findViewById(R.id.age);
        address=findViewById(R.id.address);
        mobilenumber=findViewById(R.id.mobilenumber);
        placeofbirth=findViewById(R.id.placeofbirth);
        submit=findViewById(R.id.submit);
        sourceofincome=findViewById(R.id.sourceofincome);
        expense=findViewById(R.id.expense);
        ucanbear=findViewById(R.id.ucanbear);
        tilldate=findViewById(R.id.tilldate);
        religiousact=findViewById(R.id.religiousact);
        nameofguardian=findViewById(R.id.nameofguardian);
        problem=findViewById(R.id.problem);
        sincewhen=findViewById(R.id.sincewhen);
        preccription=findViewById(R.id.preccription);
        drname=findViewById(R.id.drname);
        draddress=findViewById(R.id.draddress);
        drnumber=findViewById(R.id.drnumber);
        contact1=findViewById(R.id.contact1);
        contact2=findViewById(R.id.contact2);


    }

    private void submitform(View view)
    {
        // The dialog is shown before any check, so each early return below has to dismiss it.
        // Otherwise it would stay on screen.
        final ProgressDialog progressDialog=new ProgressDialog(MedicalHelp.this);
        progressDialog.setTitle("Loading....");
        progressDialog.show();


        // Guards against being called for any view other than the submit button.
        if (view!=submit)
        {
              progressDialog.dismiss();
              return;
        }

        if(!validateForm())
        {
            progressDialog.dismiss();
            return;
        }

        // With no network the method just returns with the dialog dismissed, and nothing is sent.
        if (!UtilMethods.INSTANCE.isNetworkAvialable(MedicalHelp.this))
        {
            progressDialog.dismiss();
            return;
        }



        // The argument order is the order sendToForm2 expects; the two radio values go in as the
        // fourth and fifth arguments.
        UtilMethods.INSTANCE.sendToForm2(MedicalHelp.this,
                fullname.getText().toString().trim(),
                fathername.getText().toString().trim(),
                age.getText().toString().trim(),
                SEX,
                CASTE,
                address.getText().toString().trim(),
                mobilenumber.getText().toString().trim(),
                placeofbirth.getText().toString().trim(),
                sourceofincome.getText().toString().trim(),
                expense.getText().toString().trim(),
                ucanbear.getText().toString().trim(),
                tilldate.getText().toString().trim(),
                religiousact.getText().toString().trim(),
                nameofguardian.getText().toString().trim(),
                problem.getText().toString().trim(),
                sincewhen.getText().toString().trim(),
                preccription.getText().toString().trim(),
                drname.getText().toString().trim(),
                draddress.getText().toString().trim(),
                drnumber.getText().toString().trim(),
                contact1.getText().toString().trim(),
                contact2.getText().toString().trim(),

                new mCallBackResponse() {
                    // Dismisses the progress dialog first so it does not sit behind the success
                    // alert.
                    public void success(String response, String details) {
                        progressDialog.dismiss();
                        ShowDialog.showdialog(
                                MedicalHelp.this,
                                SweetAlertDialog.SUCCESS_TYPE,
                                "Successfully Submitted",
                                "Your Response Have Been Recorded !",
                                "OK",
                                () -> {
                                        // Confirming the alert opens GetSupport. finishAffinity
                                        // then closes this form and the earlier screens of the
                                        // task, so back does not return to a form that was already
                                        // sent.
                                        Intent intent = new Intent(MedicalHelp.this,GetSupport.class);
                                        startActivity(intent);
                                        finishAffinity();
                                }
                        );
                    }

                    // On failure the fields are left as entered, so the user can press submit
                    // again without retyping.
                    public void fail(String error) {

                        progressDialog.dismiss();
                        Toast.makeText(MedicalHelp.this, "Failed, Try Again", Toast.LENGTH_LONG).show();

                    }
                });
    }




    /**
     * Checks fields top to bottom and stops at the first one that fails, setting an error only on
     * that field. For example, if fullname is filled and fathername is empty, fathername gets the
     * error, false is returned and age is not checked. Values are tested as typed, before
     * trimming.
     */
    private boolean validateForm()
    {
        if(fullname.getText().toString().isEmpty())
        {
            fullname.setError(getString(R.string.field_cannot_empty));
            return false;
        }
        if(fathername.getText().toString().isEmpty())
        {
            fathername.setError(getString(R.string.field_cannot_empty));
            return false;
        }
        if(age.getText().toString().isEmpty())
        {
            age.setError(getString(R.string.field_cannot_empty));
            return false;
        }

        if(address.getText().toString().isEmpty())
        {
            address.setError(getString(R.string.field_cannot_empty));
            return false;
        }

        // The pattern must match the whole string, so the first character must be 6 to 9. "9876"
        // passes and "5876" fails. A failure shows the same empty-field message as the other
        // checks.
        if(mobilenumber.getText().toString().isEmpty() || !mobilenumber.getText().toString().matches("[6-9].*"))
        {
            mobilenumber.setError(getString(R.string.field_cannot_empty));
            return false;
        }

        if(placeofbirth.getText().toString().isEmpty())
        {
            placeofbirth.setError(getString(R.string.field_cannot_empty));
            return false;
        }

        if(sourceofincome.getText().toString().isEmpty())
        {
            sourceofincome.setError(getString(R.string.field_cannot_empty));
            return false;
        }

        if(expense.getText().toString().isEmpty())
        {
            expense.setError(getString(R.string.field_cannot_empty));
            return false;
        }

        if(ucanbear.getText().toString().isEmpty())
        {
            ucanbear.setError(getString(R.string.field_cannot_empty));
            return false;
        }


        if(tilldate.getText().toString().isEmpty())
        {
            tilldate.setError(getString(R.string.field_cannot_empty));
            return false;
        }

        if(religiousact.getText().toString().isEmpty())
        {
            religiousact.setError(getString(R.string.field_cannot_empty));
            return false;
        }

        if(nameofguardian.getText().toString().isEmpty())
        {
            nameofguardian.setError(getString(R.string.field_cannot_empty));
            return false;
        }
        if(fullname.getText().toString().isEmpty())
        {
            fullname.setError(getString(R.string.field_cannot_empty));
            return false;
        }
        if(problem.getText().toString().isEmpty())
        {
            problem.setError(getString(R.string.field_cannot_empty));
            return false;
        }
        if(sincewhen.getText().toString().isEmpty())
        {
            sincewhen.setError(getString(R.string.field_cannot_empty));
            return false;
        }
        if(preccription.getText().toString().isEmpty())
        {
            preccription.setError(getString(R.string.field_cannot_empty));
            return false;
        }
        if(drname.getText().toString().isEmpty())
        {
            drname.setError(getString(R.string.field_cannot_empty));
            return false;
        }
        if(draddress.getText().toString().isEmpty())
        {
            draddress.setError(getString(R.string.field_cannot_empty));
            return false;
        }
        if(drnumber.getText().toString().isEmpty())
        {
            drnumber.setError(getString(R.string.field_cannot_empty));
            return false;
        }

        if(contact1.getText().toString().isEmpty())
        {
            contact1.setError(getString(R.string.field_cannot_empty));
            return false;
        }

        if(contact2.getText().toString().isEmpty())
        {
            contact2.setError(getString(R.string.field_cannot_empty));
            return false;
        }

        // Reached only when all twenty text fields are non-empty and the mobile number starts with
        // 6 to 9.
        return  true;
    }
}
