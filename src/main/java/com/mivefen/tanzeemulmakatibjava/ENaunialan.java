/*
 * Activity that only inflates activity_enaunialan and adds no behaviour of its own.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ENaunialan extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enaunialan);
    }
}
