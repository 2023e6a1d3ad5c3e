/*
 * Shows the activity_islamic_decoration layout and passes this activity to CommonClass.fullScreen;
 * it holds no state or listeners.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class IslamicDecoration extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_islamic_decoration);

        CommonClass.fullScreen(this);
    }
}
