/*
 * Links screen of nine image views; eight of them are tappable, and each opens one fixed public
 * web address for a social media or shop page. onCreate goes fullscreen, hides the action bar,
 * binds the views in init() and attaches handlers in addlistners(). It then sets every icon from a
 * URL through MyGlide2. Two handlers build their Intent inline and the other six delegate to small
 * goto methods. All eight end in an ACTION_VIEW Intent that Android routes to whichever installed
 * app claims the URL, such as a browser or the service's own app.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class SocialMediaServices extends AppCompatActivity {
    /**
     * tanzeemlogo only receives an image; it is the one view here without a click handler.
     */
    ImageView tanzeemlogo, twitter, facebook1, telegram, youtube, instagram, eshop, facebook, youtubetv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_media_services);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        init();
        addlistners();
        // These loads run after init(), so each target field is already assigned; youtube and
        // youtubetv share the same icon URL.
        MyGlide2.with(this, Uri.parse("https://media.example/appImages/orglogo.png"), tanzeemlogo);
        MyGlide2.with(this, Uri.parse("https://media.example/appImages/fb1.png"), facebook);
        MyGlide2.with(this, Uri.parse("https://media.example/appImages/fb2.png"), facebook1);
        MyGlide2.with(this, Uri.parse("https://media.example/appImages/fbeshop.png"), eshop);
        MyGlide2.with(this, Uri.parse("https://media.example/appImages/youtube.png"), youtube);
        MyGlide2.with(this, Uri.parse("https://media.example/appImages/youtube.png"), youtubetv);
        MyGlide2.with(this, Uri.parse("https://media.example/appImages/twitter.png"), twitter);
        MyGlide2.with(this, Uri.parse("https://media.example/appImages/insta.png"), instagram);
        MyGlide2.with(this, Uri.parse("https://media.example/appImages/teleram.png"), telegram);
    }

    private void addlistners() {
        // youtubetv and facebook1 are handled inline, while the remaining six buttons call the
        // goto helpers below, which do the same thing for their own addresses.
        youtubetv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://www.youtube.com/c/SampleOrgTV");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        facebook1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://www.facebook.com/sample.org.page");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gototelegram();
            }
        });
        youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoyoutube();
            }
        });
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoinstagram();
            }
        });
        eshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoeshopfb();
            }
        });
        twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gototwitter();
            }
        });
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotofacebook();
            }
        });
    }

    /**
     * All nine lookups have to finish before addlistners() and the image loads in onCreate use the
     * fields; their order within this method does not matter.
     */
    private void init() {
        youtubetv = findViewById(R.id.youtubetv);
        tanzeemlogo = findViewById(R.id.tanzeemlogo);
        facebook1 = findViewById(R.id.facebook1);
        telegram = findViewById(R.id.telegram);
        youtube = findViewById(R.id.youtube);
        instagram = findViewById(R.id.instagram);
        eshop = findViewById(R.id.eshop);
        facebook = findViewById(R.id.facebook);
        twitter = findViewById(R.id.twitter);
    }

    /**
     * Each goto helper follows one pattern: parse a constant URL, wrap it in an ACTION_VIEW Intent
     * and start it. startActivity throws ActivityNotFoundException when no installed app accepts
     * the URL, and this class does not catch it.
     */
    private void gototelegram() {

        Uri uri = Uri.parse("https://t.me/SampleOrg");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private void gotoyoutube() {
        Uri uri = Uri.parse("https://www.youtube.com/c/SampleOrg");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private void gotoinstagram() {
        Uri uri = Uri.parse("https://www.instagram.com/sample_org/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private void gotoeshopfb() {

        Uri uri = Uri.parse("https://www.facebook.com/EshopSampleOrg/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private void gototwitter() {

        Uri uri = Uri.parse("https://twitter.com/OrgSample");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private void gotofacebook() {
        Uri uri = Uri.parse("https://www.facebook.com/sampleorg");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
}
