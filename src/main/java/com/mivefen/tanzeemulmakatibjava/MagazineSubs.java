/*
 * Shows the magazine screen with the remote logo and a subscribe button, and the button's only
 * action is to start the MagazineSubsciption form activity.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class MagazineSubs extends AppCompatActivity {

    Button subscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magazine_subs);
        CommonClass.fullScreen(this);
        // Sets the activity title text; what the user sees depends on whether the layout shows an
        // action bar.
        setTitle("Magazine");

        ImageView tanzeemlogo=findViewById(R.id.tanzeemlogo);
        MyGlide2.with(this,
                Uri.parse("https://madrasa-board.example/appImages/logo.png"),
                tanzeemlogo);

        subscribe = findViewById(R.id.subscribe);
        subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opensubscription();
            }
        });

    }

    /**
     * Uses an explicit intent with no extras, so the subscription form starts empty except for the
     * mobile number it reads from preferences itself.
     */
    private void opensubscription() {
        Intent subs = new Intent(this, MagazineSubsciption.class);
        startActivity(subs);
    }

}
