/*
 * Shows a full-screen page with the header logo and two remote images, each fetched by handing its
 * URL and ImageView to MyGlide2. Tapping either image starts another activity through an explicit
 * intent with no extras: the abutalib image opens MadarsaForYouth and the khadeeja image opens
 * AbutalibActivity. The images are loaded first and the listeners are attached afterwards to the
 * same views.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class MadarsaForYouth2 extends AppCompatActivity {
ImageView abutalib,khadeeja;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_madarsa_for_youth2);
        CommonClass.fullScreen(this);
        ImageView tanzeemlogo=findViewById(R.id.tanzeemlogo);
        MyGlide2.with(this,
                Uri.parse("https://madrasa-board.example/appImages/logo.png"),
                tanzeemlogo);
        // These locals hide the fields of the same name, so the image loads use the local
        // references; the fields are filled from the same ids a few lines later.
        ImageView abutalib =findViewById(R.id.abutalib);
        MyGlide2.with(this,
                Uri.parse("https://www.madrasa-board.example/wp-content/uploads/abutalib.webp"),abutalib);
        ImageView khadeeja =findViewById(R.id.khadeeja);
        MyGlide2.with(this,
                Uri.parse("https://www.madrasa-board.example/wp-content/uploads/madarsa_khadeeja.webp"),
                khadeeja);

        // Assigns the fields from the same view ids, so the listeners below are attached to the
        // same ImageViews that just received their images.
        abutalib=findViewById(R.id.abutalib);
        khadeeja=findViewById(R.id.khadeeja);
        abutalib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openabutalib();
            }
        });
        khadeeja.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openkhadeeja();
            }
        });
    }
    /**
     * Reached by tapping the khadeeja image.
     */
    private void openkhadeeja() {
        Intent mIntent = new Intent(this, AbutalibActivity.class);
        startActivity(mIntent);
    }
    /**
     * Reached by tapping the abutalib image; it opens the tabbed two-page screen.
     */
    private void openabutalib() {
        Intent mIntent = new Intent(this, MadarsaForYouth.class);
        startActivity(mIntent);
    }
}
