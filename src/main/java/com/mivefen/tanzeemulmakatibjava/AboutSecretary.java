/*
 * Full-screen page that loads one remote image into its ImageView through MyGlide2.with, after
 * setting the layout and a title read from string resources.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class AboutSecretary extends AppCompatActivity {
    ImageView secretary;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_secretary);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        secretary = findViewById(R.id.secretary);
        setTitle(getString(R.string.about_secretary_title));

        // The address is fixed in code, so changing the picture means editing this string.
        Uri imageUri2 = Uri.parse("https://www.organisation.example/wp-content/uploads/2021/02/secretarytm.webp");
        MyGlide2.with(this,imageUri2, secretary);

    }
}
