/*
 * Shows the admission screen: it inflates its layout, switches to full screen with
 * CommonClass.fullScreen, and loads the remote logo into the tanzeemlogo image through MyGlide2.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class MadarsaAdmission extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_madarsa_admission);
        CommonClass.fullScreen(this);
        ImageView image=findViewById(R.id.tanzeemlogo);
        MyGlide2.with(this, Uri.parse("https://community-portal.example/appImages/logo.png"), image);
    }
}
