/*
 * Full-screen page with one remote image: after the layout is set and the title is read from
 * string resources, the fixed web address goes with this activity and the ImageView to
 * MyGlide2.with.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class AboutOrganisation extends AppCompatActivity {
    ImageView organisation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_organisation);
        // The fullscreen flag hides the status bar for this window only.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setTitle(getString(R.string.about_organisation_title));
        organisation = findViewById(R.id.organisation);

        Uri imageUri = Uri.parse("https://www.organisation.example/wp-content/uploads/2021/02/redgate.webp");
        MyGlide2.with(this, imageUri,organisation);
    }
}
