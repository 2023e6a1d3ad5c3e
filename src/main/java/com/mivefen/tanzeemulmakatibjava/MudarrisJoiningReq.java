/*
 * Collects a joining request in a form, checks it, and sends it to the server along with the web
 * addresses of two uploaded certificate images. onCreate first binds the views in init and wires
 * the buttons in addlistners. It then hooks up the radio group, the mobile number watcher and the
 * date of birth picker. Each upload button starts the image picker with its own request code, and
 * onActivityResult uploads the file it returns and writes the resulting URL into the matching
 * label. Submit runs validateform, and only a valid form, with the network available, reaches
 * sendToForm3, whose answer either leads to GetSupport or shows a retry toast.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.mivefen.tanzeemulmakatibjava.retrofit.APIClient4;
import com.mivefen.tanzeemulmakatibjava.retrofit.UploadImageResponse;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;
import com.mivefen.tanzeemulmakatibjava.utils.Helper;
import com.mivefen.tanzeemulmakatibjava.utils.ShowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MudarrisJoiningReq extends AppCompatActivity implements View.OnClickListener {

    /**
     * Made visible by the yes answer in taughtbefore and hidden again by the no answer.
     */
    View evertaught;
    RadioGroup taughtbefore;
    TextInputEditText fullname, fname, address, city, district, state, pincode, mobilenumber, dob, qualification, reasontoleave;
    RadioButton taughtbeforeyes, taughtbeforeyesno;
    /**
     * Shared by the date listener and the dob click handler. It starts at the current time, so the
     * picker first opens on today and afterwards on the last date picked.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Sent to sendToForm3 as it stands. The radio listener keeps it at YES or NO, and it stays NO
     * until yes is checked.
     */
    String taughtprev="NO";
    Button uploadeducertificate, uploadexpcertificate, submit;
    CheckBox agree;
    public static final int LOAD_IMAGE_RESULTS = 1;

    private Bitmap bitmap;
    /**
     * Each label first holds the local path of a certificate image and then its uploaded URL.
     * Their text is what validateform checks and what submit sends.
     */
    TextView uploadurledu, uploadurlexp;

    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // DatePicker counts months from 0, as Calendar.MONTH does, so the values can be set
            // directly; picking 5 March 2001 gives monthOfYear 2.
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }

        // The age is counted in whole years, from the birth date to today. 18 or more fills the
        // field, while under 18 only shows the toast and leaves dob as it was. myCalendar keeps
        // the picked date either way.
        private void updateLabel() {
            // With this pattern, 5 March 2001 shows as 03/05/01, and this is the text submit later
            // sends as dob.
            String myFormat = "MM/dd/yy";

            if (Helper.age(myCalendar) >= 18) {
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                dob.setText(sdf.format(myCalendar.getTime()));
            } else {
                Toast.makeText(MudarrisJoiningReq.this, "Minimum Age For Maktab Admission is 18 Years", Toast.LENGTH_SHORT).show();
            }


        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mudarris_joining_req);
        CommonClass.fullScreenform(this);
        // init must run before addlistners and the listeners below, because they all use the
        // fields it fills from the layout.
        init();


        addlistners();


        taughtbefore.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.taughtbeforeyes) {
                            taughtprev = "YES";
                            evertaught.setVisibility(View.VISIBLE);
                        } else if (checkedId == R.id.taughtbeforeyesno) {
                            taughtprev = "NO";
                            evertaught.setVisibility(View.GONE);
                        } else {
                            // Reached when the group reports no checked button, for example after
                            // its check is cleared. In that case evertaught keeps whatever
                            // visibility it had.
                            taughtprev = "NO";
                        }
                    }
                });


        mobilenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit. Any text whose first character is not 6 to 9 gets the
                // error, and that includes empty text. It only marks the field; validateform
                // decides whether submit goes on.
                if (!mobilenumber.getText().toString().startsWith("6") && !mobilenumber.getText().toString().startsWith("7") && !mobilenumber.getText().toString().startsWith("8") && !mobilenumber.getText().toString().startsWith("9")) {
                    mobilenumber.setError("Invalid Mobile Number");
                }
            }
        });


        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens on myCalendar's date and hands the pick to date, which fills dob only when
                // the age is 18 or more.
                new DatePickerDialog(MudarrisJoiningReq.this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    private void addlistners() {
        submit.setOnClickListener(this);
        uploadeducertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 124 marks this as the education certificate and must match the
                // first branch in onActivityResult.
                ImagePicker.Companion.with(MudarrisJoiningReq.this)
                        .crop()	    			//Crop image(Optional), Check Customization for more option
                        .compress(1024)			//Final image size will be less than 1 MB(Optional)
                        .maxResultSize(1080, 1080)	//Final image resolution will be less than 1080 x 1080(Optional)
                        .start(124);
            }
        });
        uploadexpcertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 123 marks this as the experience certificate and must match the
                // second branch in onActivityResult.
                ImagePicker.Companion.with(MudarrisJoiningReq.this)
                        .crop()	    			//Crop image(Optional), Check Customization for more option
                        .compress(1024)			//Final image size will be less than 1 MB(Optional)
                        .maxResultSize(1080, 1080)	//Final image resolution will be less than 1080 x 1080(Optional)
                        .start(123);
            }
        });
    }

    private void init() {
        evertaught = findViewById(R.id.evertaught);
        fullname = findViewById(R.id.fullname);
        fname = findViewById(R.id.fname);
        address = findViewById(R.id.address);
        city = findViewById(R.id.city);
        district = findViewById(R.id.district);
        state = findViewById(R.id.state);
        pincode = findViewById(R.id.pincode);
        mobilenumber = findViewById(R.id.mobilenumber);
        dob = findViewById(R.id.dob);
        qualification = findViewById(R.id.qualification);
        reasontoleave = findViewById(R.id.reasontoleave);
        taughtbefore = findViewById(R.id.taughtbefore);
        taughtbeforeyes = findViewById(R.id.taughtbeforeyes);
        taughtbeforeyesno = findViewById(R.id.taughtbeforeyesno);
        agree = findViewById(R.id.agree);
        uploadeducertificate = findViewById(R.id.uploadeducertificate);
        uploadexpcertificate = findViewById(R.id.uploadexpcertificate);
        submit = findViewById(R.id.submit);
        uploadurledu = findViewById(R.id.uploadurledu);
        uploadurlexp = findViewById(R.id.uploadurlexp);

    }


    @Override
    public void onClick(View v) {

        // Submit is the only view that addlistners gives this activity as click listener.
        if (v == submit) {

            if (validateform()) {
                // If the network check returns false, this handler does nothing further and shows
                // no dialog.
                if (UtilMethods.INSTANCE.isNetworkAvialable(this)) {
                    ProgressDialog dialog = new ProgressDialog(MudarrisJoiningReq.this);
                    dialog.setTitle("Loading...");
                    dialog.show();
                    // Every text field is trimmed before sending. The two labels supply the
                    // certificate URLs, and taughtprev supplies the YES or NO answer.
                    UtilMethods.INSTANCE.sendToForm3(MudarrisJoiningReq.this, fullname.getText().toString().trim(),
                            fname.getText().toString().trim(), address.getText().toString().trim(), city.getText().toString().trim(),
                            district.getText().toString().trim(), state.getText().toString().trim(), pincode.getText().toString().trim(),
                            mobilenumber.getText().toString().trim(), dob.getText().toString().trim(), qualification.getText().toString().trim(),
                            taughtprev, reasontoleave.getText().toString().trim(), uploadurledu.getText().toString().trim(),
                            uploadurlexp.getText().toString().trim(), new mCallBackResponse() {
                                @Override
                                public void success(String response, String body) {
                                    // The progress dialog is dismissed in success and fail alike,
                                    // so it closes once the server answers.
                                    dialog.dismiss();
                                    ShowDialog.showdialog(MudarrisJoiningReq.this, SweetAlertDialog.SUCCESS_TYPE, "Successfully Submitted", "Your Response Have Been Recorded !", "OK", () -> {
                                        Intent i = new Intent(MudarrisJoiningReq.this, GetSupport.class);
                                        startActivity(i);
                                        // finishAffinity closes this activity and those below it
                                        // in the task, so pressing back does not return to the
                                        // filled form.
                                        finishAffinity();
                                    });
                                }

                                @Override
                                public void fail(String error) {
                                    dialog.dismiss();
                                    Toast.makeText(MudarrisJoiningReq.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                                }
                            });
                }
            }
        }
    }

    /**
     * Checks the fields top to bottom and returns false at the first gap, so only that one field
     * shows an error at a time. dob and reasontoleave have no check here.
     */
    private boolean validateform() {
        if (fullname.getText().toString().isEmpty()) {
            fullname.setError("Kindly Enter Your Name");
            return false;
        }
        if (fname.getText().toString().isEmpty()) {
            fname.setError("Kindly Enter Your Father's Name");
            return false;
        }
        if (address.getText().toString().isEmpty()) {
            address.setError("Kindly Enter Yous Address");
            return false;
        }
        if (city.getText().toString().isEmpty()) {
            city.setError("Enter Your City Name");
            return false;
        }
        if (district.getText().toString().isEmpty()) {
            district.setError("Enter District");
            return false;
        }
        if (state.getText().toString().isEmpty()) {
            state.setError("Enter Your State");
            return false;
        }
        if (pincode.getText().toString().isEmpty()) {
            pincode.setError("Enter Your Pincode");
            return false;
        }
        // Exactly ten digits, the first of them 6 to 9, as the watcher asks.
        if (!mobilenumber.getText().toString().matches("[6-9][0-9]{9}")) {
            mobilenumber.setError("Kindly Enter Mobile Number");
            return false;
        }
        if (qualification.getText().toString().isEmpty()) {
            qualification.setError("Kindly Enter your Last Qualification");
            return false;
        }
        // The value -1 means neither answer is checked. The error goes on the yes button because a
        // RadioGroup cannot show one itself.
        if (taughtbefore.getCheckedRadioButtonId() == -1) {
            taughtbeforeyes.setError("Kindly Answer This Question !");
            return false;
        }
        // An empty label, as a failed upload leaves it, stops the submit here.
        if (uploadurledu.length() < 2) {
            uploadurledu.setError("Upload Your Certificate");
            return false;
        }
        if (uploadurlexp.length() < 2) {
            uploadurlexp.setError("Upload Your Exp. Certificate");
            return false;
        }
        if (!agree.isChecked()) {
            Toast.makeText(this, "Kindly Check the Condition Check Box Before Submitting", Toast.LENGTH_SHORT).show();
            return false;
        }


        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK pick is handled, so a cancelled picker leaves both labels as they were.
        if (resultCode == RESULT_OK) {
            final Uri uri = data.getData();

            if (requestCode == 124) {
                // The local path is shown first and is replaced by the server URL once the upload
                // succeeds. If the upload fails, the label is cleared, so the form asks for it again.
                uploadurledu.setText(uri.getPath());
                File file = new File(uri.getPath());


                UtilMethods.INSTANCE.uploadFile(MudarrisJoiningReq.this, file, new mCallBackResponse() {
                    @Override
                    public void success(String response, String body) {
                        // body is parsed as an UploadImageResponse, and its image path is appended
                        // to APIClient4.MAIN_APP_URL to give the URL that submit sends.
                        UploadImageResponse imageUploadResponse = new Gson().fromJson(body, UploadImageResponse.class);
                        Toast.makeText(MudarrisJoiningReq.this, "Successfully Uploaded" + imageUploadResponse.getImagepath(), Toast.LENGTH_SHORT).show();
                        uploadurledu.setText(APIClient4.MAIN_APP_URL + imageUploadResponse.getImagepath());
                    }

                    @Override
                    public void fail(String error) {
                        uploadurledu.setText("");
                        Toast.makeText(MudarrisJoiningReq.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                    }
                });

            } else if (requestCode == 123) {
                // Follows the same flow as the education branch, using the experience label.
                uploadurlexp .setText(uri.getPath());
                File file = new File(uri.getPath());
                UtilMethods.INSTANCE.uploadFile(MudarrisJoiningReq.this, file, new mCallBackResponse() {
                    @Override
                    public void success(String response, String body) {
                        UploadImageResponse imageUploadResponse = new Gson().fromJson(body, UploadImageResponse.class);
                        Toast.makeText(MudarrisJoiningReq.this, "Successfully Uploaded" +imageUploadResponse.getImagepath(), Toast.LENGTH_SHORT).show();
                        uploadurlexp.setText(APIClient4.MAIN_APP_URL +imageUploadResponse.getImagepath());
                    }

                    @Override
                    public void fail(String error) {
                        // Clearing the label makes validateform reject the form until a new upload
                        // succeeds.
                        uploadurlexp.setText("");
                        Toast.makeText(MudarrisJoiningReq.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                    }
                });

            }

        }
    }


}
