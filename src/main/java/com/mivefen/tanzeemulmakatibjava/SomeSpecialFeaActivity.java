/*
 * Static screen that inflates activity_some_special_fea, goes fullscreen and titles the action bar
 * "SPECIAL FEATURES"; it holds no state and sets no listeners.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class SomeSpecialFeaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_some_special_fea);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().setTitle("SPECIAL FEATURES");
    }
}
