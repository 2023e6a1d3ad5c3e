/*
 * Unlike the Places search, which suggests places from Google's service as the user types, this
 * screen takes a name and coordinates typed by hand and looks nothing up.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for Google Places' place search (not served by any registry here): the user enters a
 * place's name and its latitude and longitude in degrees; OK returns that place.
 */
public class AutocompleteActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Search a place");
        final EditText address = field("Place", InputType.TYPE_CLASS_TEXT);
        final EditText latitude = field("Latitude", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        final EditText longitude = field("Longitude", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        Button ok = new Button(this);
        ok.setText("OK");
        ok.setOnClickListener(v -> {
            try {
                setResult(RESULT_OK, new Intent()
                        .putExtra(Autocomplete.ADDRESS, address.getText().toString())
                        .putExtra(Autocomplete.LATITUDE, Double.parseDouble(latitude.getText().toString()))
                        .putExtra(Autocomplete.LONGITUDE, Double.parseDouble(longitude.getText().toString())));
                finish();
            } catch (NumberFormatException e) {
                latitude.setError("Enter the latitude and longitude in degrees");
            }
        });
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(address);
        column.addView(latitude);
        column.addView(longitude);
        column.addView(ok);
        setContentView(column);
    }

    private EditText field(String hint, int type) {
        EditText field = new EditText(this);
        field.setHint(hint);
        field.setInputType(type);
        return field;
    }
}
