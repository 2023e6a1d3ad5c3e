package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class PublicationSection extends AppCompatActivity {

    ImageView magazine, booksnbookletss, tableeghdaurah, tanzeembtn, confsemi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tableegh_section);
        CommonClass.fullScreen(this);
        init();
        addlistners();
        imagesfromurl();
    }

    private void imagesfromurl() {
        MyGlide2.with(this, Uri.parse("https://images.example/appImages/magazine.webp"), magazine);
        MyGlide2.with(this, Uri.parse("https://images.example/appImages/booksbooklets.webp"), booksnbookletss);
        MyGlide2.with(this, Uri.parse("https://images.example/appImages/diariescalenders.png"), tableeghdaurah);
        MyGlide2.with(this, Uri.parse("https://images.example/appImages/syllabus.webp"), confsemi);
        MyGlide2.with(this, Uri.parse("https://images.example/appImages/tanzeem.png"), tanzeembtn);
    }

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
        tableeghdaurah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ii = new Intent(PublicationSection.this, DiariesandCalender.class);
                startActivity(ii);
            }
        });

        confsemi.setOnClickListener(new View.OnClickListener() {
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
        tableeghdaurah = findViewById(R.id.tableeghdaurah);
        confsemi = findViewById(R.id.confsemi);
        tanzeembtn = findViewById(R.id.tanzeembtn);
    }
}
