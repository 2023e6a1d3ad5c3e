/*
 * Lets the user request one conference from a list handed over by the calling screen. The caller
 * passes that list as a JSON string under "data" and a preselected index under "pos". onCreate
 * rebuilds the ConferenceModel list with Gson, fills the spinner with each item's rendered title
 * and selects that index. On submit, the chosen title and five contact fields go to
 * UtilMethods.sendform15. On success the app returns to MainActivity as the only open screen.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.ConferenceModel;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;
import com.mivefen.tanzeemulmakatibjava.utils.ShowDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Request_for_conference extends AppCompatActivity {

    TextInputEditText name, number, whatsapp, email, address;
    Button submit;
    Spinner spinner;
    /**
     * list and titles are kept in the same order, so spinner position i shows the title of
     * list.get(i). pos is the index selected on entry.
     */
    List<ConferenceModel>list;
    List<String>titles=new ArrayList<>();
    int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_for_conference);
        CommonClass.fullScreenform(this);
        spinner = findViewById(R.id.spinner);
        // getExtras() must return a bundle, so the caller has to put at least one extra. A missing
        // "data" falls back to an empty string, and a missing "pos" falls back to the first item.
        String data = getIntent().getExtras().getString("data", "");
        pos = getIntent().getExtras().getInt("pos", 0);

        // The anonymous TypeToken subclass keeps the full List<ConferenceModel> type, so Gson
        // builds model objects instead of generic maps.
        Type type = new TypeToken<List<ConferenceModel>>() {
        }.getType();
        list = new Gson().fromJson(data, type);
        for (ConferenceModel c : list) {
            titles.add(c.getTitle().getRendered());
        }
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, titles);
        spinner.setAdapter(adapter);
        // pos must be a valid index into titles. Position 0 is the first conference.
        spinner.setSelection(pos);
        ImageView tanzeemlogo = findViewById(R.id.tanzeemlogo);
        Uri url2 = Uri.parse("https://org-site.example/appImages/tanzeem.png");
        MyGlide2.with(this, url2, tanzeemlogo);
        // init runs here, after the spinner and logo lookups. addlistners and the two text
        // watchers below depend on the views it assigns, so it must come before them.
        init();
        addlistners();

        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same leading-digit check as the WhatsApp field below: an error shows unless the
                // text starts with 6, 7, 8 or 9, including when the field is empty. It does not
                // block submission.
                if (!number.getText().toString().startsWith("6") && !number.getText().toString().startsWith("7") && !number.getText().toString().startsWith("8") && !number.getText().toString().startsWith("9")) {
                    number.setError(getString(R.string.invalid_mobile));
                }
            }
        });

        whatsapp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!whatsapp.getText().toString().startsWith("6") && !whatsapp.getText().toString().startsWith("7") && !whatsapp.getText().toString().startsWith("8") && !whatsapp.getText().toString().startsWith("9")) {
                    whatsapp.setError(getString(R.string.invalid_mobile));
                }
            }
        });
    }

    private void addlistners() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitdata(view);
            }
        });

    }

    private void submitdata(View view) {
        if (validateform()) {
            if (UtilMethods.INSTANCE.isNetworkAvialable(this)) {
                final ProgressDialog dialoag = new ProgressDialog(this);
                dialoag.setTitle(getString(R.string.loading));
                dialoag.show();
                // The conference is sent as its visible title text, not as an index or model
                // object.
                UtilMethods.INSTANCE.sendform15(this, spinner.getSelectedItem().toString(), name.getText().toString().trim(), number.getText().toString().trim(), whatsapp.getText().toString().trim(), email.getText().toString().trim(), address.getText().toString().trim(), new mCallBackResponse() {
                    @Override
                    public void success(String result, String res) {
                        dialoag.dismiss();
                        // When OK is tapped, MainActivity starts and finishAffinity closes this
                        // screen and those beneath it.
                        ShowDialog.showdialog(Request_for_conference.this, SweetAlertDialog.SUCCESS_TYPE, "Successfully Submitted", "Your Request has Been Submitted !", "OK", () -> {
                            Intent intent = new Intent(Request_for_conference.this, MainActivity.class);
                            startActivity(intent);
                            finishAffinity();
                        });

                    }

                    @Override
                    public void fail(String result) {
                        dialoag.dismiss();
                        Toast.makeText(Request_for_conference.this, "Failed, Try Again", Toast.LENGTH_LONG).show();
                    }
                });
            }
        }

    }

    /**
     * Checks name, number, whatsapp, email and address in that order, stopping at the first
     * failure. Values are not trimmed, so spaces count as content. Both numbers need at least 10
     * characters: "98765" fails, and the short case shows the same field_cannot_empty message as
     * an empty field.
     */
    private boolean validateform() {
        if (name.getText().toString().isEmpty()) {
            name.setError(getString(R.string.field_cannot_empty));
            return false;
        }
        if (number.getText().toString().isEmpty() || number.getText().length() < 10) {
            number.setError(getString(R.string.field_cannot_empty));
            return false;
        }
        if (whatsapp.getText().toString().isEmpty() || whatsapp.getText().length() < 10) {
            whatsapp.setError(getString(R.string.field_cannot_empty));
            return false;
        }
        if (email.getText().toString().isEmpty()) {
            email.setError(getString(R.string.field_cannot_empty));
            return false;
        }
        if (address.getText().toString().isEmpty()) {
            address.setError(getString(R.string.field_cannot_empty));
            return false;
        }
        return true;
    }

    private void init() {
        submit = findViewById(R.id.submit);
        name = findViewById(R.id.name);
        number = findViewById(R.id.number);
        whatsapp = findViewById(R.id.whatsapp);
        email = findViewById(R.id.email);
        address = findViewById(R.id.address);

    }


}
