/*
 * Collects a bug report and posts it through UtilMethods.reportabug. The report holds a name, a
 * mobile number, an email, the issue text and an optional picture. The picture button opens
 * ImagePicker. The picked image returns to onActivityResult, which uploads it at once and writes
 * the result into the uploadurledu text view. On submit, whatever that view holds at that moment
 * is sent along with the four inputs. onCreate must call init before addlistners and the mobile
 * watcher, because both use the views that init looks up.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.mivefen.tanzeemulmakatibjava.retrofit.APIClient4;
import com.mivefen.tanzeemulmakatibjava.retrofit.UploadImageResponse;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.ShowDialog;

import java.io.File;

/**
 * Bug report form. The image field holds the local file path while it uploads, then the server
 * URL, or nothing if the upload failed; that text is what gets submitted.
 */
public class ReportBugActivity extends AppCompatActivity {

    /**
     * These views are assigned by init and stay null until onCreate calls it.
     */
    Button submit,uploadeducertificate;
    TextView uploadurledu;
    ImageView tanzeemicon;
    TextInputEditText fullname,number,email,issue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_bug);
        // The fullscreen flag hides the status bar. ADJUST_RESIZE shrinks the layout when the
        // keyboard opens, so the lower fields can still be scrolled to.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        init();
        addlistners();
        Uri url2 = Uri.parse("https://org-site.example/appImages/tanzeem.png");
        MyGlide2.with(this, url2, tanzeemicon);
        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Marks the number unless its first character is 6, 7, 8 or 9. An empty field
                // starts with none of these, so clearing it also shows the error. The error only
                // marks the field: validateform tests emptiness alone, so such a number can still
                // be submitted.
                if (!number.getText().toString().startsWith("6") && !number.getText().toString().startsWith("7") && !number.getText().toString().startsWith("8") && !number.getText().toString().startsWith("9")) {
                    number.setError(getString(R.string.invalid_mobile));
                }
            }
        });
    }

    private void addlistners() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitform(view);
            }
        });

        uploadeducertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 124 is the value onActivityResult matches to route the result back
                // to the upload branch. crop() lets the user trim the image before it is returned.
                ImagePicker.Companion.with(ReportBugActivity.this)
                        .crop()
                        .compress(1024)            //Final image size will be less than 1 MB
                        .maxResultSize(1080, 1080) //Final image resolution will be less than 1080 x 1080
                        .start(124);
            }
        });

    }

    private void submitform(View view) {
        // If validation fails or isNetworkAvialable returns false, the method returns without
        // sending anything. In the offline case no message is shown.
        if (validateform()) {
            if (UtilMethods.INSTANCE.isNetworkAvialable(this)) {
                // The progress dialog is shown before the request and dismissed in both callbacks,
                // so it closes whichever way the call ends.
                final ProgressDialog dialoag = new ProgressDialog(this);
                dialoag.setTitle(getString(R.string.loading));
                dialoag.show();
                UtilMethods.INSTANCE.reportabug(this, fullname.getText().toString().trim(), number.getText().toString().trim(), email.getText().toString().trim(), issue.getText().toString().trim(), uploadurledu.getText().toString().trim(), new mCallBackResponse() {
                    @Override
                    public void success(String result, String res) {
                        dialoag.dismiss();
                        // When OK is tapped, a fresh ReportBugActivity starts. finishAffinity
                        // closes this instance and the activities beneath it in the task, leaving
                        // an empty form as the only screen.
                        ShowDialog.showdialog(ReportBugActivity.this, SweetAlertDialog.SUCCESS_TYPE, "Successfully Submitted", "Your Response Have Been Recorded !", "OK", () -> {
                            Intent intent = new Intent(ReportBugActivity.this, ReportBugActivity.class);
                            startActivity(intent);
                            finishAffinity();
                        });

                    }

                    @Override
                    public void fail(String result) {
                        dialoag.dismiss();
                        // On failure the inputs keep their text, so tapping submit again resends
                        // the same report.
                        Toast.makeText(ReportBugActivity.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                    }
                });
            }
        }

    }

    /**
     * Checks number, name, email and issue in that order and stops at the first empty one, so only
     * one error shows at a time. Values are trimmed first, so a field of spaces counts as empty.
     * The picture is never required.
     */
    private boolean validateform() {
        if (number.getText().toString().trim().isEmpty()) {
            number.setError(getString(R.string.field_cannot_empty));
            return false;
        }
        if (fullname.getText().toString().trim().isEmpty()) {
            fullname.setError(getString(R.string.field_cannot_empty));
            return false;
        }
        if (email.getText().toString().trim().isEmpty()) {
            email.setError(getString(R.string.field_cannot_empty));
            return false;
        }
        if (issue.getText().toString().trim().isEmpty()) {
            issue.setError(getString(R.string.field_cannot_empty));
            return false;
        }
        return true;
    }

    private void init() {
        submit=findViewById(R.id.submit);
        uploadeducertificate=findViewById(R.id.uploadeducertificate);
        uploadurledu=findViewById(R.id.uploadurledu);
        tanzeemicon=findViewById(R.id.tanzeemicon);
        fullname=findViewById(R.id.fullname);
        number=findViewById(R.id.number);
        email=findViewById(R.id.email);
        issue=findViewById(R.id.issue);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a code other than RESULT_OK and leaves the image field
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            Uri fileUri = data.getData();
            if (requestCode == 124) {
                // The local path is shown at once so the field is filled while the upload runs. It
                // is replaced by the URL on success and cleared on failure.
                uploadurledu.setText(fileUri.getPath());
                File file = new File(fileUri.getPath());
                UtilMethods.INSTANCE.uploadFile(ReportBugActivity.this, file, new mCallBackResponse() {
                    @Override
                    public void success(String result, String res) {
                        // The raw body res is parsed into UploadImageResponse. The stored value is
                        // MAIN_APP_URL with the returned imagepath appended directly. For example,
                        // an imagepath of "uploads/a.jpg" yields the base URL followed by
                        // "uploads/a.jpg", with no separator added.
                        UploadImageResponse uploadImageResponse = new Gson().fromJson(res, UploadImageResponse.class);
                        Toast.makeText(ReportBugActivity.this, "Successfully Uploaded" + uploadImageResponse.getImagepath(), Toast.LENGTH_SHORT).show();
                        uploadurledu.setText(APIClient4.MAIN_APP_URL + uploadImageResponse.getImagepath());
                    }

                    @Override
                    public void fail(String result) {
                        // Clearing the field means a failed upload submits no picture value,
                        // rather than the device's local path.
                        uploadurledu.setText("");
                        Toast.makeText(ReportBugActivity.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                    }
                });

            }

        }
    }
}
