/*
 * Shows the activity_thanks_donate layout; pressing Back starts MainActivity and finishes this
 * screen instead of doing the default back action.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ThanksDonate extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks_donate);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(ThanksDonate.this, MainActivity.class));
        finish();
    }
}
