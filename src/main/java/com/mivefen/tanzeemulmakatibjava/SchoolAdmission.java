/*
 * Collects a school admission form and submits it with UtilMethods.sendToForm5. The birth date
 * comes from a DatePickerDialog whose listener writes into the shared myCalendar and then calls
 * updateLabel(), which fills dob only when the age is at least 4. A submit tap runs submitform(),
 * which needs validateForm() to pass and a network to be available; it shows a progress dialog and
 * closes it in either callback. On success a confirmation dialog leads to MaktabCumschool and
 * clears this task's activities, and on failure a toast leaves the form as it was.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;
import com.mivefen.tanzeemulmakatibjava.utils.Helper;
import com.mivefen.tanzeemulmakatibjava.utils.MyClick;
import com.mivefen.tanzeemulmakatibjava.utils.ShowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SchoolAdmission extends AppCompatActivity {
    /**
     * Keeps the last picked date, even one that updateLabel() rejected, so the next picker opens
     * at that date; on first open it starts at the current date.
     */
    Calendar myCalendar = Calendar.getInstance();

    TextInputEditText studentname, dob, fname, mname, occfather, occmother, qualificationfather, qualificationmother, address, mobile, gname, gaddress, nationality, religion, classwants;

    Button submit;

    /**
     * Sets the fields one at a time on the shared calendar; monthOfYear is zero-based like
     * Calendar.MONTH, so it is stored unchanged.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }

    };

    /**
     * The age is counted in whole years, from the birth date to today. Under 4 is rejected, and a
     * rejected pick leaves dob as it was.
     */
    private void updateLabel() {
        String myFormat = "MM/dd/yy";
        // The pattern gives a two-digit month, day and year separated by slashes, and that text is
        // what sendToForm5 receives as the date of birth.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);

        if (Helper.age(myCalendar) < 4) {
            Toast.makeText(this, "Minimum Age For Maktab Admission is 4 Years", Toast.LENGTH_SHORT).show();
        } else {
            dob.setText(sdf.format(myCalendar.getTime()));
        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_design);

        CommonClass.fullScreen(this);
        init();
        // Both addlistners() and the watcher below attach to mobile, so each edit runs both; the
        // one added later sets its error last, so Invalid Number is the message left showing.
        addlistners();

        mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the first character is checked, so an empty field is flagged too; length is
                // not checked here or in validateForm().
                if (!(mobile.getText().toString().startsWith("6") ||
                        mobile.getText().toString().startsWith("7") ||
                        mobile.getText().toString().startsWith("8") ||
                        mobile.getText().toString().startsWith("9"))) {
                    mobile.setError("Invalid Number");
                }

            }
        });


        ImageView imageView = findViewById(R.id.tanzeemlogo);
        Uri logouri = Uri.parse("https://tanzeemulmakatib.org/appImages/tanzeem.png");
        // The logo is loaded from a remote address at runtime rather than from app resources.
        MyGlide2.with(this, logouri, imageView);

    }


    private void init() {
        studentname = findViewById(R.id.studentname);
        dob = findViewById(R.id.dob);
        fname = findViewById(R.id.fname);
        mname = findViewById(R.id.mname);
        occfather = findViewById(R.id.occfather);
        occmother = findViewById(R.id.occmother);
        qualificationfather = findViewById(R.id.qualificationfather);
        qualificationmother = findViewById(R.id.qualificationmother);
        address = findViewById(R.id.address);
        mobile = findViewById(R.id.mobile);
        gname = findViewById(R.id.gname);
        gaddress = findViewById(R.id.gaddress);
        nationality = findViewById(R.id.nationality);
        religion = findViewById(R.id.religion);
        classwants = findViewById(R.id.classwants);
        submit = findViewById(R.id.submit);

    }

    private void addlistners() {
        submit.setOnClickListener(v -> {
            submitform(v);
        });

        // Tapping dob opens the picker at myCalendar's current values; the chosen date reaches dob
        // only through the listener and updateLabel().
        dob.setOnClickListener(v -> {
            new DatePickerDialog(SchoolAdmission.this, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        });
        mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!(mobile.getText().toString().startsWith("6") ||
                        mobile.getText().toString().startsWith("7") ||
                        mobile.getText().toString().startsWith("8") ||
                        mobile.getText().toString().startsWith("9"))) {
                    mobile.setError("Mobile Number Should Start With 6,7,8 or 9");
                }

            }
        });

    }

    private void submitform(View v) {
        // Comparing v with submit ties this to the submit button even though the method accepts
        // any view.
        if (v == submit && validateForm()) {
            // Without a network nothing is shown and the form stays as it is.
            if (UtilMethods.INSTANCE.isNetworkAvialable(SchoolAdmission.this)) {
                // The dialog is local, so only the two callbacks below can dismiss it, and each
                // does so first.
                ProgressDialog dialog = new ProgressDialog(SchoolAdmission.this);
                dialog.setTitle("Loading...");
                dialog.show();


                // Each value is trimmed before sending, so leading and trailing spaces are
                // dropped; religion is sent even when empty, since validateForm() does not check
                // it.
                UtilMethods.INSTANCE.sendToForm5(this, studentname.getText().toString().trim(),
                        dob.getText().toString().trim(),
                        fname.getText().toString().trim(),
                        mname.getText().toString().trim(),
                        occfather.getText().toString().trim(),
                        occmother.getText().toString().trim(),
                        qualificationfather.getText().toString().trim(),
                        qualificationmother.getText().toString().trim(),
                        address.getText().toString().trim(),
                        mobile.getText().toString().trim(),
                        gname.getText().toString().trim(),
                        gaddress.getText().toString().trim(),
                        nationality.getText().toString().trim(),
                        religion.getText().toString().trim(),
                        classwants.getText().toString().trim(), new mCallBackResponse() {
                            @Override
                            public void success(String status, String response) {
                                dialog.dismiss();
                                ShowDialog.showdialog(SchoolAdmission.this, SweetAlertDialog.SUCCESS_TYPE,
                                        "Successfully Submitted"
                                        , "Your Application has been Received !", "OK", new MyClick() {
                                            @Override
                                            public void onClick() {
                                                Intent intent = new Intent(SchoolAdmission.this, MaktabCumschool.class);
                                                startActivity(intent);
                                                // finishAffinity() finishes this activity and those
                                                // below it in the task, so Back from MaktabCumschool
                                                // does not return to the submitted form.
                                                finishAffinity();

                                            }
                                        });

                            }

                            @Override
                            public void fail(String message) {
                                dialog.dismiss();
                                // The progress dialog is already gone here, so the user can tap
                                // submit again with the same entries.
                                Toast.makeText(SchoolAdmission.this, "Failed, Try Again", Toast.LENGTH_LONG).show();

                            }
                        });
            }
        }

    }

    /**
     * Checks required fields in a fixed order and stops at the first empty one, marking only that
     * field; religion is never checked. A field holding only spaces counts as filled, because the
     * test runs on the untrimmed text.
     */
    private boolean validateForm() {

        if (studentname.getText().toString().isEmpty()) {
            studentname.setError("This Field Can Not Be Empty");
            return false;
        }
        if (fname.getText().toString().isEmpty()) {
            fname.setError("This Field Can Not Be Empty");
            return false;
        }
        if (mname.getText().toString().isEmpty()) {
            mname.setError("This Field Can Not Be Empty");
            return false;
        }
        if (occfather.getText().toString().isEmpty()) {
            occfather.setError("This Field Can Not Be Empty");
            return false;
        }
        if (occmother.getText().toString().isEmpty()) {
            occmother.setError("This Field Can Not Be Empty");
            return false;
        }
        if (qualificationfather.getText().toString().isEmpty()) {
            qualificationfather.setError("This Field Can Not Be Empty");
            return false;
        }
        if (qualificationmother.getText().toString().isEmpty()) {
            qualificationmother.setError("This Field Can Not Be Empty");
            return false;
        }
        if (address.getText().toString().isEmpty()) {
            address.setError("This Field Can Not Be Empty");
            return false;
        }
        if (mobile.getText().toString().isEmpty()) {
            mobile.setError("This Field Can Not Be Empty");
            return false;
        }
        if (gname.getText().toString().isEmpty()) {
            gname.setError("This Field Can Not Be Empty");
            return false;
        }
        if (gaddress.getText().toString().isEmpty()) {
            gaddress.setError("This Field Can Not Be Empty");
            return false;
        }
        // dob stays empty until a pick passes the age check in updateLabel(), so a form whose
        // picks were all rejected fails here.
        if (dob.getText().toString().isEmpty()) {
            dob.setError("This Field Can Not Be Empty");
            return false;
        }
        if (classwants.getText().toString().isEmpty()) {
            classwants.setError("This Field Can Not be Empty");
            return false;
        }
        if (nationality.getText().toString().isEmpty()) {
            nationality.setError("This Field Can Not Be Empty");
            return false;
        }
        return true;
    }
}
