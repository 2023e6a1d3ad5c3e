/*
 * Builds a section menu: onCreate shows the layout, applies the CommonClass full-screen and
 * bottom-logo helpers, then runs init, addlistners and allimage in that order. init must come
 * first because the eight ImageView fields are null until it looks them up, and both later steps
 * use every one of them. addlistners gives each tile a click handler that starts one section
 * activity, and allimage hands each tile and its picture address to MyGlide2. The activity keeps
 * no state beyond these view references.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

/**
 * Menu screen with eight image tiles. Each opens its own section activity when tapped.
 * Every tile picture is loaded from a remote webp file.
 */
public class GetSupport extends AppCompatActivity {
     /**
      * Each field holds one tile from activity_get_support. Only init fills them, so any code that
      * reads them before init runs gets null.
      */
     ImageView eduimage,culture1,azadari,social,tableegh,socieconomic,community,eshop;
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_support);
        CommonClass.fullScreen(this);
        CommonClass.bottomlogo(this);

        init();
        addlistners();
        allimage();

    }

    /**
     * Each line pairs one tile with its own picture address. To change a tile's picture, edit only
     * its Uri here; the click wiring in addlistners is separate.
     */
    private void allimage() {
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/education1.webp"),eduimage);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/culture.webp"),culture1);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/azadari.webp"),azadari);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/socialreligiousawareness.webp"),social);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/publication.webp"),tableegh);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/socialeconomic.webp"),socieconomic);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/communitys.webp"),community);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/islamicshop.webp"),eshop);
    }

    /**
     * Every handler builds an explicit Intent from GetSupport.this, because a bare this inside the
     * anonymous listener would be the listener, not a Context. No extras are sent and this
     * activity is not finished, so Back from a section returns to this menu.
     */
    private void addlistners() {
        eduimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GetSupport.this,EducationSection.class);
                startActivity(intent);
            }
        });
        culture1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GetSupport.this, CultureSection.class);
                startActivity(intent);
            }
        });
        azadari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GetSupport.this, AzadariSection.class);
                startActivity(intent);
            }
        });
        social.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GetSupport.this, SocialAwarness.class);
                startActivity(intent);
            }
        });
        tableegh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GetSupport.this, PublicationSection.class);
                startActivity(intent);
            }
        });
        socieconomic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GetSupport.this, SocialEconomic.class);
                startActivity(intent);
            }
        });
        community.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GetSupport.this, CommunityServices.class);
                startActivity(intent);
            }
        });
        eshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GetSupport.this, IslamicEshop.class);
                startActivity(intent);
            }
        });

    }

    /**
     * findViewById returns null when an id is missing from the current layout. Renaming an id in
     * activity_get_support without updating it here would make addlistners fail with a
     * NullPointerException.
     */
    private void init() {
        eduimage = findViewById(R.id.eduimage);
        culture1 = findViewById(R.id.culture1);
        azadari = findViewById(R.id.azadari);
        social = findViewById(R.id.social);
        tableegh = findViewById(R.id.tableegh);
        socieconomic = findViewById(R.id.socieconomic);
        community = findViewById(R.id.community);
        eshop = findViewById(R.id.eshop);

    }

}
