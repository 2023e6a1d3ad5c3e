/*
 * Course landing screen: it hides the action bar, shows the logo in tanzeemicon, and opens the
 * admission form from its admission button. The PDF button gets a listener with an empty body.
 */
package com.mivefen.tanzeemulmakatibjava.ecources;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.MyGlide2;
import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class ENaunihalan extends AppCompatActivity {

    ImageView tanzeemicon;
    Button pdfdownload,admissionbtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enaunihalan);
        CommonClass.fullScreen(this);
        getSupportActionBar().hide();
        tanzeemicon=findViewById(R.id.tanzeemicon);
        MyGlide2.with(this, Uri.parse("https://www.academy.example/appimages/logo.png"), tanzeemicon);
        pdfdownload=findViewById(R.id.pdfdownload);
        admissionbtn=findViewById(R.id.admissionbtn);
        admissionbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts AdmissionENaunihalaan without finishing this screen, so Back from the
                // form returns here.
                Intent a = new Intent(getApplicationContext(), AdmissionENaunihalaan.class);
                startActivity(a);
            }
        });

        pdfdownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }
}
