/*
 * Shows two remote images full screen, a portrait and a slogan banner, by passing each fixed web
 * address with this activity and the target ImageView to MyGlide2.with.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class AboutFounder extends AppCompatActivity {
    ImageView founder;
    ImageView founder_slogan;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_founder);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Both views are looked up only after setContentView, because findViewById searches the
        // inflated layout and would return null before it.
        founder = findViewById(R.id.founder);
        setTitle(R.string.about_founder_title);
        founder_slogan = findViewById(R.id.founder_slogan);

        Uri imageUri = Uri.parse("https://www.organisation.example/wp-content/uploads/2021/02/Founderimage.webp");
        MyGlide2.with(this,imageUri, founder);

        Uri imageUri2 = Uri.parse("https://www.organisation.example/wp-content/uploads/2021/02/founder-Text-768x71-1.webp");
        MyGlide2.with(this,imageUri2, founder_slogan);
    }
}
