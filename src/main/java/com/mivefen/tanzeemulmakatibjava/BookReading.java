/*
 * Shows the activity_book_reading layout full-screen and passes a remote image Uri with its
 * tanzeemlogo ImageView to MyGlide2, looked up only after setContentView so the view exists.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class BookReading extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_reading);
        CommonClass.fullScreen(this);

        ImageView tanzeemlogo=findViewById(R.id.tanzeemlogo);
        MyGlide2.with(BookReading.this, Uri.parse("https://assets.example/appImages/tanzeem.png"),tanzeemlogo);

    }
}
