/*
 * Shows a menu of image tiles for the community help services and opens the matching screen when a
 * tile is tapped. onCreate inflates the layout and calls CommonClass.fullScreen. After that, init
 * binds each ImageView before addlisters and imagesfromurl use them, so that order must be kept.
 * Each tap starts a new activity without finishing this one, so Back returns to this menu.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.form.FeesHelpActivity;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

/**
 * One ImageView for each service tile plus the logo view, all bound in init.
 */
public class CommunityServices extends AppCompatActivity {
    ImageView medical,scholarhips,helpforness,daurghtermarri,careerc,familyc,tanzeembtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_services);
        CommonClass.fullScreen(this);
        init();
        addlisters();
        imagesfromurl();
    }

    /**
     * Hands each tile its own image address through MyGlide2. tanzeembtn gets the logo here but
     * has no click listener in addlisters.
     */
    private void imagesfromurl() {
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/medicalhelp.webp"), medical);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/scholarship.webp"), scholarhips);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/lifenecess.webp"), helpforness);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/daughtermarriage.webp"), daurghtermarri);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/careercouncelling.webp"), careerc);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/familycounselling.webp"), familyc);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/logo.png"), tanzeembtn);
    }

    /**
     * Every id used here must exist in activity_community_services. Otherwise the field stays
     * null, and setting its listener or image throws NullPointerException.
     */
    private void init() {
        medical=findViewById(R.id.medical);
        scholarhips=findViewById(R.id.scholarhips);
        helpforness=findViewById(R.id.helpforness);
        daurghtermarri=findViewById(R.id.daurghtermarri);
        careerc=findViewById(R.id.careerc);
        familyc=findViewById(R.id.familyc);
        tanzeembtn=findViewById(R.id.tanzeembtn);

    }
    /**
     * Each listener builds an explicit Intent for one target activity. The scholarship tile opens
     * FeesHelpActivity from the form package, and the career tile opens CareerCounselling.
     */
    private void addlisters() {
        medical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommunityServices.this, MedicalHelp.class);
                startActivity(intent);
            }
        });
        scholarhips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommunityServices.this, FeesHelpActivity.class);
                startActivity(intent);
            }
        });
        helpforness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommunityServices.this, LifeNeccessities.class);
                startActivity(intent);
            }
        });
        daurghtermarri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommunityServices.this, DaughterMarriage.class);
                startActivity(intent);
            }
        });
        careerc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommunityServices.this, CareerCounselling.class);
                startActivity(intent);
            }
        });
        familyc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommunityServices.this, FamilyCounselling.class);
                startActivity(intent);
            }
        });

    }
}
