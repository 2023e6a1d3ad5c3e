/*
 * Shows a screen of six course cards under an icon loaded from a remote URL. onCreate inflates the
 * layout, looks up the views in init and then registers this activity as the one click listener
 * for every card, so onClick must tell the cards apart by which view was clicked.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.mivefen.tanzeemulmakatibjava.ecources.ENaunihalan;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class ECourses extends AppCompatActivity implements View.OnClickListener {
    /**
     * Stay null until init assigns them; addlistners dereferences each one, so init has to run
     * first.
     */
    CardView naunihalan, abutalib, khadeeja, quranclasses, jamiyaimamia, jamiatuzzahra;
    ImageView tanzeemicon;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecourses);
        CommonClass.fullScreen(this);
        tanzeemicon=findViewById(R.id.tanzeemicon);
        // Needs tanzeemicon already assigned, which is why the lookup on the line above comes
        // before this call.
        MyGlide2.with(this,Uri.parse("https://www.org-portal.example/appimages/tanzeem.png"),tanzeemicon);
        init();
        // Must follow init, because the card fields it uses are null before then.
        addlistners();

    }

    private void addlistners() {
        naunihalan.setOnClickListener(this);
        abutalib.setOnClickListener(this);
        khadeeja.setOnClickListener(this);
        quranclasses.setOnClickListener(this);
        jamiyaimamia.setOnClickListener(this);
        jamiatuzzahra.setOnClickListener(this);
    }

    private void init() {
        naunihalan=findViewById(R.id.naunihalan);
        abutalib=findViewById(R.id.abutalib);
        khadeeja=findViewById(R.id.khadeeja);
        quranclasses=findViewById(R.id.quranclasses);
        jamiyaimamia=findViewById(R.id.jamiyaimamia);
        jamiatuzzahra=findViewById(R.id.jamiatuzzahra);
    }

    @Override
    public void onClick(View v) {
        // Compares object identity with the fields set in init. Only the naunihalan card has a
        // branch, which starts ENaunihalan from the ecources package.
        if (v==naunihalan){
            startActivity(new Intent(this, ENaunihalan.class));
        }
    }
}
