/*
 * Serves as a hub screen for E-Maktab registration. It loads two fee chart images and a logo
 * through MyGlide2. Tapping a chart shows it full screen in an ImagePopup. The fee payment button
 * opens EmaktabFeesActivity, and the other buttons hand web addresses to an outside app. init must
 * run before addlistners, because the listeners attach to the views that init finds.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ceylonlabs.imageviewpopup.ImagePopup;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class EmaktabReg extends AppCompatActivity {

     ImageView emaktab_fees1,emaktab_fees2;
     Button reghindi,regurdu,regenglish,esyllabus,onlinereg,feespayment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emaktab_reg);
        CommonClass.fullScreen(this);
        init();
        addlistners();
        // The same two image addresses appear again in the popup listeners below, so a change here
        // has to be made there too.
        MyGlide2.with(this, Uri.parse("https://www.school-portal.example/wp-content/uploads/2021/03/fees_e_updated-1.webp"),emaktab_fees2);
        MyGlide2.with(this, Uri.parse("https://www.school-portal.example/wp-content/uploads/2021/03/emaktab_feeschart2-1.webp"),emaktab_fees1);

        ImageView tanzeemlogo = findViewById(R.id.tanzeemlogo);
        MyGlide2.with(this, Uri.parse("https://school-portal.example/appImages/tanzeem.png"), tanzeemlogo);
     }

     
    private void init() {
        emaktab_fees1 = findViewById(R.id.emaktab_fees1);
        emaktab_fees2 = findViewById(R.id.emaktab_fees2);
        reghindi=findViewById(R.id.reghindi);
        regurdu=findViewById(R.id.regurdu);
        regenglish=findViewById(R.id.regenglish);
        esyllabus=findViewById(R.id.esyllabus);
        onlinereg=findViewById(R.id.onlinereg);
        feespayment=findViewById(R.id.feespayment);

    }

    private void addlistners()
    {
        emaktab_fees2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a new popup on every tap, loading the full image through Glide. Only this
                // chart uses the 800 width.
                ImagePopup imagePopup = new ImagePopup(EmaktabReg.this);
                imagePopup.setFullScreen(true);
                imagePopup.setWindowHeight(400);
                imagePopup.setWindowWidth(800);
                imagePopup.initiatePopupWithGlide("https://www.school-portal.example/wp-content/uploads/2021/03/fees_e_updated-1.webp");
                imagePopup.viewPopup();
            }
        });
        emaktab_fees1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImagePopup imagePopup = new ImagePopup(EmaktabReg.this);
                imagePopup.setFullScreen(true);
                imagePopup.setWindowHeight(400);
                imagePopup.setWindowWidth(640);
                // Only the second chart's popup sets padding and the narrower 640 width.
                imagePopup.setPadding(0,20,0,10);
                imagePopup.initiatePopupWithGlide("https://www.school-portal.example/wp-content/uploads/2021/03/emaktab_feeschart2-1.webp");
                imagePopup.viewPopup();
            }
        });

        feespayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stays inside the app, unlike the other buttons, which open outside viewers.
                Intent emaktabfees=new Intent(EmaktabReg.this,EmaktabFeesActivity.class);
                startActivity(emaktabfees);
            }
        });

        onlinereg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openonlinereg();
            }
        });

        reghindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openhindi();
            }
        });

        regenglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openenglish();
            }
        });

        regurdu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openurdu();
            }
        });

        esyllabus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                opensyllabus();
            }
        });
    }

    /**
     * ACTION_VIEW on a web address lets the system choose a browser or viewer. startActivity
     * throws ActivityNotFoundException if no installed app can handle it.
     */
    private void openonlinereg()
    {
        Uri webpage = Uri.parse("https://docs.google.com/forms/d/e/1FAIpQLSe5NxkaKp8ubeJYIWMWGHZxGNUbtqZZWABg4-vCsIMYgRUZ6Q/viewform");
        Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(webIntent);
    }
    /**
     * Opens the syllabus document the same way as the online form.
     */
    private void opensyllabus()
    {
        Uri webpage = Uri.parse("https://www.school-portal.example/wp-content/uploads/NISAB-E-MAKTAB-URDU.pdf");
        Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(webIntent);
    }
    /**
     * openurdu, openenglish and openhindi differ only in the form document each one opens.
     */
    private void openurdu()
    {
        Uri webpage = Uri.parse("http://www.eschool-forms.example/images/E_Maktab%20Form%20Urdu.pdf");
        Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(webIntent);
    }
    private void openenglish()
    {
        Uri webpage = Uri.parse("http://eschool-forms.example/images/E_Maktab%20Form%20English.pdf");
        Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(webIntent);
    }
    private void openhindi()
    {
        Uri webpage = Uri.parse("http://www.eschool-forms.example/images/E_Maktab%20Form%20Hindi.pdf");
        Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(webIntent);
    }

}
