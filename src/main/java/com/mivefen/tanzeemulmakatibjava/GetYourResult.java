/*
 * Shows the activity_get_your_result layout and applies the CommonClass full-screen helper; it
 * binds no views and sets no listeners.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class GetYourResult extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_your_result);
        CommonClass.fullScreen(this);


    }
}
