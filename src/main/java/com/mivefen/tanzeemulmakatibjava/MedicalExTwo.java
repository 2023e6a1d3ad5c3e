/*
 * Full-screen activity that only shows the activity_medical_ex_two layout and has no behaviour of
 * its own.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class MedicalExTwo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_ex_two);
        CommonClass.fullScreen(MedicalExTwo.this);
    }
}
