/*
 * Shows the setalarm layout full screen and loads a remote logo image into its tanzeemlogo view
 * through MyGlide2.with, with no other behaviour.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class TestActivityWhatsapp extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setalarm);
        CommonClass.fullScreen(this);

        ImageView tanzeem = findViewById(R.id.tanzeemlogo);
        MyGlide2.with(this, Uri.parse("https://edu-society.example/appImages/tanzeem.png"), tanzeem);
    }
}
