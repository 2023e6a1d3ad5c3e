/*
 * Fills a spinner with a fixed list of country labels and, through submit, sends a set of contact
 * fields to UtilMethods.sendToForm. submit first asks UtilMethods whether the network is available
 * and makes the call only if it is. The result comes back through an mCallBackResponse whose two
 * methods each show a short toast. The values sent are the fixed strings declared in submit.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;

import java.util.ArrayList;
import java.util.List;

public class GoogleFormActivity extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_form);


        Spinner spinner = findViewById(R.id.spinner);

        // Entries appear in insertion order, and duplicates are shown as separate rows.
        List<String> categories = new ArrayList<String>();
        categories.add("INDIA");
        categories.add("PAKISTAN");
        categories.add("CANADA)");
        categories.add("SHRILANKA");
        categories.add("US");
        categories.add("US");
        categories.add("Kaffarah");
        categories.add("UK)");

// Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);

// Drop down layout style
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

// attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);
    }

    public void submit(View view) {
        boolean isnetavial = UtilMethods.INSTANCE.isNetworkAvialable(this);
        String name = "Alex";
        String emailid = "alex@mail.example";
        String mobile = "5550100100";
        String address = "A1/100B";
        String city = "Sampletown";
        String zipcode = "000000";
        String state = "UP";
        String country = "IN";
        String time = "12 PM";
        String language = "Hindi";

        // With no network the method returns silently: no request is made and no message is shown.
        if(isnetavial){
            // The ten strings are positional, so their order must match sendToForm's parameters.
            UtilMethods.INSTANCE.sendToForm(this, name, emailid, mobile, address, city, zipcode, state, country, time, language, new mCallBackResponse() {
                @Override
                public void success(String message, String status) {

                    Toast.makeText(GoogleFormActivity.this, "Successful", Toast.LENGTH_SHORT).show();


                }

                // The failure message passed in is not shown; the user sees only a generic toast.
                @Override
                public void fail(String message) {
                    Toast.makeText(GoogleFormActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                }

            });
        }
    }
}
