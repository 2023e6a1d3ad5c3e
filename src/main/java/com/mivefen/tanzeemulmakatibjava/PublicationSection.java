/*
 * Shows a menu of five image tiles whose pictures are loaded from remote addresses. Tapping the
 * magazine, books, diaries or syllabus tile opens its own activity. onCreate sets the layout and
 * switches to full screen. It then calls init before addlistners and imagesfromurl, because both
 * of those use the view fields that init fills.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class PublicationSection extends AppCompatActivity {

    ImageView magazine, booksnbookletss, diaries, tanzeembtn, syllabus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tableegh_section);
        CommonClass.fullScreen(this);
        init();
        addlistners();
        imagesfromurl();
    }

    /**
     * Each call passes MyGlide2 this activity, a parsed image URI and the target view. It must run
     * after init, which binds those views.
     */
    private void imagesfromurl() {
        MyGlide2.with(this, Uri.parse("https://images.example/appImages/magazine.webp"), magazine);
        MyGlide2.with(this, Uri.parse("https://images.example/appImages/booksbooklets.webp"), booksnbookletss);
        MyGlide2.with(this, Uri.parse("https://images.example/appImages/diariescalenders.png"), diaries);
        MyGlide2.with(this, Uri.parse("https://images.example/appImages/syllabus.webp"), syllabus);
        MyGlide2.with(this, Uri.parse("https://images.example/appImages/tanzeem.png"), tanzeembtn);
    }

    /**
     * Each listener starts a new activity without finishing this one, so pressing back returns to
     * this menu.
     */
    private void addlistners() {
        magazine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ii = new Intent(PublicationSection.this, MagazineSubs.class);
                startActivity(ii);
            }
        });
        booksnbookletss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PublicationSection.this, BooksndBooklets.class));

            }
        });
        diaries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ii = new Intent(PublicationSection.this, DiariesandCalender.class);
                startActivity(ii);
            }
        });

        syllabus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ii = new Intent(PublicationSection.this, SyllabusForEdu.class);
                startActivity(ii);
            }
        });
    }

    private void init() {
        magazine = findViewById(R.id.magazine);
        booksnbookletss = findViewById(R.id.booksnbookletss);
        // diaries and syllabus bind to the ids tableeghdaurah and confsemi in
        // activity_tableegh_section, so a layout change must keep those ids.
        diaries = findViewById(R.id.tableeghdaurah);
        syllabus = findViewById(R.id.confsemi);
        tanzeembtn = findViewById(R.id.tanzeembtn);
    }
}
