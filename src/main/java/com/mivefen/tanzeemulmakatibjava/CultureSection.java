/*
 * Shows the culture section as ten image tiles, each given one remote image and each opening
 * another screen when tapped. onCreate inflates the layout and applies the shared full-screen and
 * bottom-logo helpers. It then runs init, addlistners and imagefromurl in that order, because the
 * last two read the view fields that only init fills. No state is kept beyond the ten view
 * references.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class CultureSection extends AppCompatActivity {
    /**
     * Filled by init from ids of the same names, and null until then; each tile gets one image URL
     * and one click target.
     */
    ImageView tabbrrukaat, mublligzakir1, workshp, training, libas, gifts, hdecor, diaries, magazine, bookenbooklet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before init, because findViewById searches the layout inflated here.
        setContentView(R.layout.activity_culture_section);
        CommonClass.fullScreen(CultureSection.this);
        CommonClass.bottomlogo(CultureSection.this);
        // Order matters: addlistners and imagefromurl dereference the fields set here, so calling
        // either one first would throw a NullPointerException.
        init();
        addlistners();
        imagefromurl();
    }

    /**
     * Pairs each tile with one fixed remote image, passing this activity, the parsed Uri and the
     * target view to MyGlide2. The diaries tile points at a PNG, while the other nine point at
     * WebP files.
     */
    private void imagefromurl() {
        MyGlide2.with(CultureSection.this, Uri.parse("https://appserver.example/appImages/tabarrukaat.webp"), tabbrrukaat);
        MyGlide2.with(CultureSection.this, Uri.parse("https://appserver.example/appImages/muballigzakir.webp"), mublligzakir1);
        MyGlide2.with(CultureSection.this, Uri.parse("https://appserver.example/appImages/workshop.webp"), workshp);
        MyGlide2.with(CultureSection.this, Uri.parse("https://appserver.example/appImages/trainingcamps.webp"), training);
        MyGlide2.with(CultureSection.this, Uri.parse("https://appserver.example/appImages/libas.webp"), libas);
        MyGlide2.with(CultureSection.this, Uri.parse("https://appserver.example/appImages/giftitems.webp"), gifts);
        MyGlide2.with(CultureSection.this, Uri.parse("https://appserver.example/appImages/decorationitems.webp"), hdecor);
        MyGlide2.with(CultureSection.this, Uri.parse("https://appserver.example/appImages/diariescalenders.png"), diaries);
        MyGlide2.with(CultureSection.this, Uri.parse("https://appserver.example/appImages/magazine.webp"), magazine);
        MyGlide2.with(CultureSection.this, Uri.parse("https://appserver.example/appImages/booksbooklets.webp"), bookenbooklet);
    }

    /**
     * Two tiles (tabbrrukaat and bookenbooklet) open MonthlyReportMaktab. The other eight have
     * screens of their own. No extras are put on any intent, so the target screen cannot tell
     * which tile was tapped.
     */
    private void addlistners() {
        // Each listener builds an explicit Intent that names its target class, so Android opens
        // that screen directly without resolving an intent filter.
        tabbrrukaat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CultureSection.this, MonthlyReportMaktab.class));
            }
        });
        mublligzakir1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CultureSection.this, MuballigZakirForRamzaan.class);
                startActivity(intent);
            }
        });
        workshp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CultureSection.this, Workshop.class);
                startActivity(intent);
            }
        });
        training.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CultureSection.this, TrainingCamps.class);
                startActivity(intent);
            }
        });
        libas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CultureSection.this, IslamicLibas.class));
            }
        });
        gifts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CultureSection.this, IslamicGifts.class));
            }
        });
        hdecor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CultureSection.this, IslamicDecoration.class));
            }
        });
        diaries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CultureSection.this, DiariesandCalender.class);
                startActivity(intent);
            }
        });
        magazine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CultureSection.this, MagazineSubs.class);
                startActivity(intent);
            }
        });
        bookenbooklet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CultureSection.this, MonthlyReportMaktab.class));
            }
        });
    }

    /**
     * Binds each field to the view with the matching id in activity_culture_section. An id missing
     * from that layout yields null, which fails later when addlistners or imagefromurl uses the
     * field.
     */
    private void init() {
        tabbrrukaat = findViewById(R.id.tabbrrukaat);
        mublligzakir1 = findViewById(R.id.mublligzakir1);
        workshp = findViewById(R.id.workshp);
        training = findViewById(R.id.training);
        libas = findViewById(R.id.libas);
        gifts = findViewById(R.id.gifts);
        hdecor = findViewById(R.id.hdecor);
        diaries = findViewById(R.id.diaries);
        magazine = findViewById(R.id.magazine);
        bookenbooklet = findViewById(R.id.bookenbooklet);
    }
}
