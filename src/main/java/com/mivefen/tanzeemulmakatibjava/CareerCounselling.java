/*
 * Shows a counselling request form, checks its contact fields and sends every field to the server
 * through UtilMethods.INSTANCE.sendToForm12. onCreate must inflate the layout before init binds
 * each view field, and init must run before addlistners attaches the mobile-number watcher and the
 * submit handler to those fields. Checkbox taps reach selectitem, which keeps facilitiesavailable
 * in step with the boxes, and submit later turns that list into a JSON array string. On success
 * the user is moved to GetSupport and this task's activities are closed, while a failure leaves
 * the filled form in place for another try.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;
import com.mivefen.tanzeemulmakatibjava.utils.ShowDialog;

import java.util.ArrayList;

public class CareerCounselling extends AppCompatActivity {
    TextInputEditText fullname;
    TextInputEditText address;
    TextInputEditText city;
    TextInputEditText district;
    TextInputEditText state;
    TextInputEditText pincode;
    TextInputEditText email;
    TextInputEditText number;
    TextInputEditText muslimsp;
    TextInputEditText shiap;
    TextInputEditText ahlesunnatp;
    TextInputEditText othersp;
    TextInputEditText candidate1;
    TextInputEditText age1;
    TextInputEditText candidate2;
    TextInputEditText candidate3;
    TextInputEditText age2;
    TextInputEditText candidate4;
    TextInputEditText age3;
    TextInputEditText candidate5;
    TextInputEditText age4, age5;
    Button submit, downloadpdf;
    /**
     * Display strings of the ticked facility boxes, in the order they were ticked. selectitem adds
     * and removes entries, and submit serializes the whole list, so an empty list is sent as the
     * JSON text [].
     */
    ArrayList<String> facilitiesavailable = new ArrayList<>();
    String allavailablefacility = "";
    ImageView tanzeemicon;
    CheckBox masjid, imambargaah, maktab, imamiya_study_center, school;
    /**
     * Two parallel groups of counts, the stay group followed by the training group. Each covers
     * rooms, hall, toilets, kitchen, bathrooms, roof, fans and coolers, and submit passes them in
     * exactly this order.
     */
    TextInputEditText roomsstay,hallstay, toiletsstay, kitchenstay,bathrooms, roofstay,fansstay, coolerstay,
            roomstraning, halltraining, toilettraining, kitchentraining,bathroomstraining, rooftraining,fanstraining, coolerstraining;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated here, before init, because findViewById returns null for
        // ids that are not in the current content view.
        setContentView(R.layout.activity_career_counselling);
        CommonClass.fullScreenform(this);
        init();
        addlistners();
        // Runs after init, so tanzeemicon already holds the bound view that MyGlide2 receives
        // along with the logo address.
        MyGlide2.with(this, Uri.parse("https://www.org-portal.example/appimages/logo.png"),tanzeemicon);

    }

    /**
     * Binds every field the rest of the class reads. A field left unbound stays null, and the
     * first getText call on it in submit or validateform throws NullPointerException.
     */
    private void init() {
        submit = findViewById(R.id.submit);
        downloadpdf = findViewById(R.id.downloadpdf);
        masjid = findViewById(R.id.masjid);
        imambargaah = findViewById(R.id.imambargaah);
        maktab = findViewById(R.id.maktab);
        imamiya_study_center = findViewById(R.id.imamiya_study_center);
        school = findViewById(R.id.school);
        tanzeemicon = findViewById(R.id.tanzeemicon);
        rooftraining = findViewById(R.id.rooftraining);
        fanstraining = findViewById(R.id.fanstraining);
        coolerstraining = findViewById(R.id.coolerstraining);
        roomstraning = findViewById(R.id.roomstraning);
        halltraining = findViewById(R.id.halltraining);
        toilettraining = findViewById(R.id.toilettraining);
        kitchentraining = findViewById(R.id.kitchentraining);
        bathroomstraining = findViewById(R.id.bathroomstraining);
        hallstay = findViewById(R.id.hallstay);
        toiletsstay = findViewById(R.id.toiletsstay);
        kitchenstay = findViewById(R.id.kitchenstay);
        bathrooms = findViewById(R.id.bathrooms);
        roofstay = findViewById(R.id.roofstay);
        fansstay = findViewById(R.id.fansstay);
        coolerstay = findViewById(R.id.coolerstay);
        age2 = findViewById(R.id.age2);
        candidate3 = findViewById(R.id.candidate3);
        age3 = findViewById(R.id.age3);
        candidate4 = findViewById(R.id.candidate4);
        age4 = findViewById(R.id.age4);
        candidate5 = findViewById(R.id.candidate5);
        age5 = findViewById(R.id.age5);
        roomsstay = findViewById(R.id.roomsstay);
        muslimsp = findViewById(R.id.muslimsp);
        shiap = findViewById(R.id.shiap);
        ahlesunnatp = findViewById(R.id.ahlesunnatp);
        othersp = findViewById(R.id.othersp);
        candidate1 = findViewById(R.id.candidate1);
        age1 = findViewById(R.id.age1);
        candidate2 = findViewById(R.id.candidate2);
        candidate2 = findViewById(R.id.candidate2);
        fullname = findViewById(R.id.fullname);
        address = findViewById(R.id.address);
        city = findViewById(R.id.city);
        district = findViewById(R.id.district);
        state = findViewById(R.id.state);
        pincode = findViewById(R.id.pincode);
        email = findViewById(R.id.email);
        number = findViewById(R.id.number);
    }

    private void addlistners() {
        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and marks the field when its first character is not 6, 7,
                // 8 or 9. An emptied field also fails all four startsWith checks, so clearing the
                // number shows the error too. For example, typing 5 sets the error at once, while
                // typing 9 sets nothing. This only shows a message and does not block submit.
                if (!number.getText().toString().startsWith("6") && !number.getText().toString().startsWith("7")
                        && !number.getText().toString().startsWith("8") && !number.getText().toString().startsWith("9")) {
                    number.setError(getString(R.string.invalid_mobile));
                }
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(v);

            }
        });
    }

    /**
     * Sends nothing unless validateform passes and the network check succeeds. When the network
     * check fails, the method returns without any message.
     */
    private void submit(View v) {
        if (validateform()) {
            if (UtilMethods.INSTANCE.isNetworkAvialable(this)) {
                // The dialog is dismissed in both success and fail, so each branch of the callback
                // must keep its dismiss call or the dialog stays on screen.
                final ProgressDialog dialog = new ProgressDialog(this);
                dialog.setTitle(getString(R.string.loading));
                dialog.show();
                // Values are passed by position, so this order must match the parameter order of
                // sendToForm12. Each text is trimmed, and the facilities list goes last as a Gson
                // JSON array string; for example, ticking two boxes sends a two-element array in
                // the order they were ticked.
                UtilMethods.INSTANCE.sendToForm12(this, fullname.getText().toString().trim(), address.getText().toString().trim(), city.getText().toString().trim(), district.getText().toString().trim(), state.getText().toString().trim(), pincode.getText().toString().trim(), email.getText().toString().trim(), number.getText().toString().trim(), muslimsp.getText().toString().trim(), shiap.getText().toString().trim(), ahlesunnatp.getText().toString().trim(), othersp.getText().toString().trim(), candidate1.getText().toString().trim(), age1.getText().toString().trim(), candidate2.getText().toString().trim(), age2.getText().toString().trim(), candidate3.getText().toString().trim(), age3.getText().toString().trim(), candidate4.getText().toString().trim(), age4.getText().toString().trim(), candidate5.getText().toString().trim(), age5.getText().toString().trim(),roomsstay.getText().toString().trim(),hallstay.getText().toString().trim(),toiletsstay.getText().toString().trim(),kitchenstay.getText().toString().trim(),bathrooms.getText().toString().trim(),roofstay.getText().toString().trim(),fansstay.getText().toString().trim(),coolerstay.getText().toString().trim(),roomstraning.getText().toString().trim(),halltraining.getText().toString().trim(),toilettraining.getText().toString().trim(),kitchentraining.getText().toString().trim(),bathroomstraining.getText().toString().trim(),rooftraining.getText().toString().trim(),fanstraining.getText().toString().trim(),coolerstraining.getText().toString().trim(), "" + new Gson().toJson(facilitiesavailable), new mCallBackResponse() {
                    @Override
                    public void success(String data, String message) {
                        dialog.dismiss();
                        ShowDialog.showdialog(CareerCounselling.this, SweetAlertDialog.SUCCESS_TYPE, "Successfully Submitted", "Your Response Have Been Recorded !", "OK", () -> {
                            Intent intent = new Intent(CareerCounselling.this, GetSupport.class);
                            startActivity(intent);
                            // finishAffinity closes this activity and the ones below it in the
                            // task, so pressing Back from GetSupport does not return to the
                            // submitted form.
                            finishAffinity();
                        });

                    }

                    @Override
                    public void fail(String data) {

                        dialog.dismiss();
                        Toast.makeText(CareerCounselling.this, "Failed, Try Again", Toast.LENGTH_LONG).show();

                    }
                });
            }

        }


    }

    /**
     * Checks every field without stopping at the first failure, so all empty fields are marked in
     * one pass. It returns false if any single check failed.
     */
    private boolean validateform() {
        boolean valid = true;
        if (fullname.getText().toString().isEmpty()) {
            fullname.setError(getString(R.string.field_cannot_empty));
            valid = false;
        }
        if (address.getText().toString().isEmpty()) {
            address.setError(getString(R.string.field_cannot_empty));
            valid = false;
        }
        if (city.getText().toString().isEmpty()) {
            city.setError(getString(R.string.field_cannot_empty));
            valid = false;
        }
        if (district.getText().toString().isEmpty()) {
            district.setError(getString(R.string.field_cannot_empty));
            valid = false;
        }
        if (state.getText().toString().isEmpty()) {
            state.setError(getString(R.string.field_cannot_empty));
            valid = false;
        }
        if (pincode.getText().toString().isEmpty()) {
            pincode.setError(getString(R.string.field_cannot_empty));
            valid = false;
        }
        if (email.getText().toString().isEmpty()) {
            email.setError(getString(R.string.field_cannot_empty));
            valid = false;
        }
        // The number must have at least 10 characters. For example, 98765 has 5 characters and is
        // rejected with the empty-field message. The first-digit rule from the text watcher is not
        // part of this check.
        if (number.getText().toString().isEmpty() || number.getText().length() < 10) {
            number.setError(getString(R.string.field_cannot_empty));
            valid = false;
        }
        return valid;
    }

    /**
     * Its single View parameter matches what a layout onClick attribute expects. The view is cast
     * to CheckBox, so this method must only be wired to checkboxes. The checked state after the
     * tap decides between add and remove. Because remove drops only the first matching string,
     * each id keeps at most one entry as long as check and uncheck alternate.
     */
    public void selectitem(View view) {
        boolean checked = ((CheckBox) view).isChecked();
        int id = view.getId();
        if (id == R.id.masjid) {
            if (checked) {
                this.facilitiesavailable.add(getString(R.string.masjid));
            } else {
                this.facilitiesavailable.remove(getString(R.string.masjid));
            }
        } else if (id == R.id.imambargaah) {
            if (checked) {
                this.facilitiesavailable.add(getString(R.string.imambargaah));
            } else {
                this.facilitiesavailable.remove(getString(R.string.imambargaah));
            }

        } else if (id == R.id.maktab) {
            if (checked) {
                this.facilitiesavailable.add(getString(R.string.maktab));
            } else {
                this.facilitiesavailable.remove(getString(R.string.maktab));
            }
        } else if (id == R.id.imamiya_study_center) {
            if (checked) {
                this.facilitiesavailable.add(getString(R.string.imamiya_study_center));
            } else {
                this.facilitiesavailable.remove(getString(R.string.imamiya_study_center));
            }
        } else if (id == R.id.library) {
            if (checked) {
                this.facilitiesavailable.add(getString(R.string.library));
            } else {
                this.facilitiesavailable.remove(getString(R.string.library));
            }
        } else if (id == R.id.school) {
            if (checked) {
                this.facilitiesavailable.add(getString(R.string.school));
            } else {
                this.facilitiesavailable.remove(getString(R.string.school));
            }
        }
    }
}
