/*
 * Menu screen of eight image tiles, each of which opens another activity in this package when
 * tapped. onCreate inflates the layout and applies CommonClass.fullScreen and bottomlogo. It then
 * binds the tiles in init(), attaches click handlers in addlistners() and sets each tile's picture
 * from a fixed URL through MyGlide2 in imagesfromurl(). Both of those later steps read the
 * ImageView fields, so init() has to stay ahead of them.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class SocialAwarness extends AppCompatActivity {
    /**
     * Each tile gets one click target in addlistners() and one image URL in imagesfromurl(), so
     * adding a tile means touching the layout, init() and both of those methods.
     */
    ImageView workshop, training, magazine, bookenbooklet, confsemi, tableeghdaurah, social, qa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_awarness);
        CommonClass.fullScreen(this);
        CommonClass.bottomlogo(this);
        init();
        addlistners();
        imagesfromurl();
    }

    /**
     * Each handler builds an explicit Intent for a screen in this package and starts it on top of
     * this one; no extras are attached, so the target screens receive no data from here.
     */
    private void addlistners() {
        workshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SocialAwarness.this, Workshop.class);
                startActivity(intent);
            }
        });
        training.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SocialAwarness.this, TrainingCamps.class);
                startActivity(intent);
            }
        });
        magazine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SocialAwarness.this, MagazineSubs.class);
                startActivity(intent);
            }
        });
        bookenbooklet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SocialAwarness.this, MonthlyReportMaktab.class);
                startActivity(intent);
            }
        });
        confsemi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SocialAwarness.this, ConferenceSeminars.class);
                startActivity(intent);
            }
        });
        tableeghdaurah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SocialAwarness.this, TableegiDaura.class);
                startActivity(intent);

            }
        });
        social.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SocialAwarness.this, SocialMediaServices.class);
                startActivity(intent);
            }
        });
        qa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SocialAwarness.this, MonthlyReportMaktab.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Each call hands MyGlide2 this activity, a parsed URL and the tile the URL belongs to; the
     * artwork is fetched from these remote addresses instead of app resources, so changing a
     * tile's picture means changing its URL here.
     */
    private void imagesfromurl() {
        MyGlide2.with(this, Uri.parse("https://media.example/appImages/workshop.webp"), workshop);
        MyGlide2.with(this, Uri.parse("https://media.example/appImages/trainingcamps.webp"), training);
        MyGlide2.with(this, Uri.parse("https://media.example/appImages/magazine.webp"), magazine);
        MyGlide2.with(this, Uri.parse("https://media.example/appImages/booksbooklets.webp"), bookenbooklet);
        // confsemi is the only entry here pointing at a PNG rather than a WebP file; the call is
        // otherwise identical.
        MyGlide2.with(this, Uri.parse("https://media.example/appImages/confsemi.png"), confsemi);
        MyGlide2.with(this, Uri.parse("https://media.example/appImages/daura.webp"), tableeghdaurah);
        MyGlide2.with(this, Uri.parse("https://media.example/appImages/socialmediapresence.webp"), social);
        MyGlide2.with(this, Uri.parse("https://media.example/appImages/qa.webp"), qa);

    }

    /**
     * Every id here must exist in activity_social_awarness; a missing one leaves its field null,
     * and addlistners() would then throw NullPointerException on that tile.
     */
    private void init() {
        workshop = findViewById(R.id.workshop);
        training = findViewById(R.id.training);
        magazine = findViewById(R.id.magazine);
        bookenbooklet = findViewById(R.id.bookenbooklet);
        confsemi = findViewById(R.id.confsemi);
        tableeghdaurah = findViewById(R.id.tableeghdaurah);
        social = findViewById(R.id.social);
        qa = findViewById(R.id.qa);
    }
}
