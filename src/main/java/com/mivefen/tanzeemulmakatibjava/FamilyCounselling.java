/*
 * Collects a family's contact details, a set of community count and percentage fields, a second
 * location block, and a checklist of facilities, then submits everything through
 * UtilMethods.sendToForm13. onCreate binds the views in init, attaches the phone watchers and
 * submit handler in addlistners, and loads a logo into the header image. Checkbox clicks handled
 * by selectitem keep facilitiesavailable in step with the boxes; this class does not register that
 * handler itself. submitform validates, checks the network, shows a progress dialog and sends
 * every trimmed field plus the facility list as JSON. On success a dialog leads to GetSupport; on
 * failure a toast appears.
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

public class FamilyCounselling extends AppCompatActivity {

    TextInputEditText fullname,address,city,district,state,pincode,email,number,whatsappnumber;
    TextInputEditText muslimf,shiaf,ahlesunnatf,othersf,muslimper,shiaper,ahlesunnatper,othersper,name_city,mohalla,district2,state2,pincode2,contact_number,email2;
    Button submit,downloadpdf;
    CheckBox masjid,imambargaah,maktab,imamiya_study_center,library,school;
    ImageView tanzeemicon;
    /**
     * Holds the string-resource labels of the checked facilities in the order they were ticked. At
     * submit time Gson turns it into a JSON array: ticking masjid then library gives a two-element
     * array in that order, and no ticks gives "[]".
     */
    ArrayList<String> facilitiesavailable =new ArrayList<>();
    String allavailablefacility ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_counselling);
        CommonClass.fullScreenform(FamilyCounselling.this);
        init();
        addlistners();

        // Fetches the logo from a remote URL into tanzeemicon; the form works whether or not the
        // image arrives.
        MyGlide2.with(FamilyCounselling.this,Uri.parse("https://assets.example/appImages/logo.png"),tanzeemicon);


    }

    /**
     * Must run before addlistners and submitform, because both dereference these fields. A missing
     * or mismatched id in the layout would leave a field null.
     */
    private void init() {
        tanzeemicon = findViewById(R.id.tanzeemicon);
        downloadpdf = findViewById(R.id.downloadpdf);
        submit = findViewById(R.id.submit);
        fullname = findViewById(R.id.fullname);
        address = findViewById(R.id.address);
        city= findViewById(R.id.city);
        district = findViewById(R.id.district);
        state = findViewById(R.id.state);
        pincode = findViewById(R.id.pincode);
        email = findViewById(R.id.email);
        number = findViewById(R.id.number);
        whatsappnumber = findViewById(R.id.whatsappnumber);
        muslimf = findViewById(R.id.muslimf);
        muslimper = findViewById(R.id.muslimper);
        shiaf = findViewById(R.id.shiaf);
        shiaper = findViewById(R.id.shiaper);
        ahlesunnatf = findViewById(R.id.ahlesunnatf);
        ahlesunnatper = findViewById(R.id.ahlesunnatper);
        othersf = findViewById(R.id.othersf);
        othersper = findViewById(R.id.othersper);
        name_city = findViewById(R.id.name_city);
        mohalla = findViewById(R.id.mohalla);
        district2 = findViewById(R.id.district2);
        state2 = findViewById(R.id.state2);
        pincode2 = findViewById(R.id.pincode2);
        contact_number = findViewById(R.id.contact_number);
        email2 = findViewById(R.id.email2);
        masjid = findViewById(R.id.masjid);
        imambargaah = findViewById(R.id.imambargaah);
        maktab = findViewById(R.id.maktab);
        imamiya_study_center = findViewById(R.id.imamiya_study_center);
        library = findViewById(R.id.library);
        school = findViewById(R.id.school);
    }
    /**
     * Attaches the same leading-digit watcher to both phone fields and routes submit clicks to
     * submitform.
     */
    private void addlistners(){


        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Flags any text whose first character is not 6, 7, 8 or 9, including an empty
                // field, with the invalid_mobile message. It only marks the field; validateform
                // does not repeat this rule, so a flagged number can still be submitted.
                if(!number.getText().toString().startsWith("6") && !number.getText().toString().startsWith("7") && !number.getText().toString().startsWith("8") && !number.getText().toString().startsWith("9")) {


                    number.setError(getString(R.string.invalid_mobile));

                }


            }
        });
        whatsappnumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Same rule as the mobile field, applied to the WhatsApp number.
                if(!whatsappnumber.getText().toString().startsWith("6") && !whatsappnumber.getText().toString().startsWith("7") && !whatsappnumber.getText().toString().startsWith("8") && !whatsappnumber.getText().toString().startsWith("9")) {


                    whatsappnumber.setError(getString(R.string.invalid_mobile));

                }


            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitform(view);
            }
        });
    }

    private void submitform(View view) {
        // The network check runs only when the form is valid, because && short-circuits. If either
        // check fails, nothing is sent and no progress dialog appears.
        if(validateform() && UtilMethods.INSTANCE.isNetworkAvialable(FamilyCounselling.this)){
            // Shown before the request and dismissed in both callbacks, so it must stay in scope
            // for the anonymous callback below.
            ProgressDialog progressDialog = new ProgressDialog(FamilyCounselling.this);
            progressDialog.setTitle(getString(R.string.loading));
            progressDialog.show();

            // Arguments are positional and must match sendToForm13's parameter order exactly;
            // swapping two fields would send each under the other's name. Every text is trimmed
            // first, so "  Lucknow " is sent as "Lucknow". The facility list is sent as its JSON
            // string.
            UtilMethods.INSTANCE.sendToForm13(FamilyCounselling.this, fullname.getText().toString().trim(), address.getText().toString().trim(), city.getText().toString().trim(), district.getText().toString().trim(), state.getText().toString().trim(), pincode.getText().toString().trim(), email.getText().toString().trim(),
                    number.getText().toString().trim(), whatsappnumber.getText().toString().trim(), muslimf.getText().toString().trim(), muslimper.getText().toString().trim(), shiaf.getText().toString().trim(), shiaper.getText().toString().trim(), ahlesunnatf.getText().toString().trim(), ahlesunnatper.getText().toString().trim(), othersf.getText().toString().trim(), othersper.getText().toString().trim()
                    , name_city.getText().toString().trim(), mohalla.getText().toString().trim(), district2.getText().toString().trim(), state2.getText().toString().trim(), pincode2.getText().toString().trim(), contact_number.getText().toString().trim(), email2.getText().toString().trim(), ""+new Gson().toJson(facilitiesavailable), new mCallBackResponse() {
                @Override
                public void success(String message, String data) {
                    progressDialog.dismiss();
                    // Pressing OK opens GetSupport. finishAffinity then closes this activity and
                    // the ones below it in the task, so Back cannot return to the submitted form.
                    ShowDialog.showdialog(FamilyCounselling.this,SweetAlertDialog.SUCCESS_TYPE,"Successfully Submitted","Your Response Have Been Recorded !", "OK", () -> {
                        Intent intent = new Intent(FamilyCounselling.this,GetSupport.class);
                        startActivity(intent);
                        finishAffinity();
                    });
                }

                @Override
                public void fail(String message) {
                    // The form keeps its contents, so the user can tap submit again.
                    progressDialog.dismiss();
                    Toast.makeText(FamilyCounselling.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Checks required fields in screen order and stops at the first empty one, marking only that
     * field. The count and percentage fields, mohalla and pincode2 are never checked and may be
     * sent empty.
     */
    private boolean validateform() {
        if(fullname.getText().toString().isEmpty()){
            fullname.setError(getString(R.string.field_cannot_empty));
            return false;
        } else if (address.getText().toString().isEmpty()){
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
        }else if (pincode.getText().toString().isEmpty()){
            pincode.setError(getString(R.string.field_cannot_empty));
            return false;
        } else if (email.getText().toString().isEmpty()) {
            email.setError(getString(R.string.field_cannot_empty));
            return false;
        } else if (number.getText().toString().isEmpty() || number.getText().length() < 10) {
            number.setError(getString(R.string.field_cannot_empty));
            return false;
        } else if (whatsappnumber.getText().toString().isEmpty() || whatsappnumber.getText().length() < 10) {
            whatsappnumber.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if(name_city.getText().toString().isEmpty()){
            name_city.setError(getString(R.string.field_cannot_empty));
            return false;
        } else if (district2.getText().toString().isEmpty()) {
            district2.setError(getString(R.string.field_cannot_empty));
            return false;
        } else if (state2.getText().toString().isEmpty()) {
            state2.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if (contact_number.getText().toString().isEmpty()){
            contact_number.setError(getString(R.string.field_cannot_empty));
            return false;
        }else if (email2.getText().toString().isEmpty()) {
            email2.setError(getString(R.string.field_cannot_empty));
            return false;
        }
        return true;
    }

    /**
     * Reads the box's state after the click and adds its label when checked or removes it when
     * unchecked. As long as only clicks change the boxes, each label appears at most once. The
     * view must be a CheckBox or the cast throws ClassCastException, and ids not listed below are
     * ignored.
     */
    public void selectitem(View view) {

        boolean checked = ((CheckBox) view).isChecked();

        // Check which checkbox was clicked
        int id = view.getId();
        if (id == R.id.masjid) {
                if (checked)
                {
                    facilitiesavailable.add(getString(R.string.masjid));
                }
                else
                {
                    // ArrayList.remove(Object) deletes the first equal string and does nothing if
                    // the label is absent.
                    facilitiesavailable.remove(getString(R.string.masjid));

                }
        } else if (id == R.id.imambargaah) {
                if (checked)
                {
                    facilitiesavailable.add(getString(R.string.imambargaah));
                }
                else
                {
                    facilitiesavailable.remove(getString(R.string.imambargaah));

                }
        } else if (id == R.id.maktab) {
                if (checked)
                {
                    facilitiesavailable.add(getString(R.string.maktab));
                }
                else
                {
                    facilitiesavailable.remove(getString(R.string.maktab));

                }
        } else if (id == R.id.imamiya_study_center) {
                if (checked)
                {
                    facilitiesavailable.add(getString(R.string.imamiya_study_center));
                }
                else
                {
                    facilitiesavailable.remove(getString(R.string.imamiya_study_center));

                }
        } else if (id == R.id.library) {
                if (checked)
                {
                    facilitiesavailable.add(getString(R.string.library));
                }
                else
                {
                    facilitiesavailable.remove(getString(R.string.library));

                }
        } else if (id == R.id.school) {
                if (checked)
                {
                    facilitiesavailable.add(getString(R.string.school));
                }
                else
                {
                    facilitiesavailable.remove(getString(R.string.school));
                }
        }


    }
}
