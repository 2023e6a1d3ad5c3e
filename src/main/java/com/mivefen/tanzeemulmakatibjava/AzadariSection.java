/*
 * Shows a screen of image tiles, where six tiles open other screens and seven get remote images.
 * onCreate sets the layout and applies CommonClass.fullScreen, then runs init, addlistners and
 * imagesfromurl in that order. init must run first because the other two call methods on the view
 * fields it assigns. Three tiles open MuballigZakirForRamzaan and two open MonthlyReportMaktab, so
 * each of those screens is reached from more than one tile.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class AzadariSection extends AppCompatActivity {

    TextView textview1;
    /**
     * Tile views, each assigned by id in init; findViewById gives null for an id missing from the
     * layout.
     */
    ImageView tanzeembtn,bookenbooklet,tabbrrukaat,confsemi,formhfil,zakirfmajlis,mualligframzan;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_azadari_section);
        CommonClass.fullScreen(this);
        init();
        addlistners();
        imagesfromurl();
    }
    private void addlistners() {
        // This tile and bookenbooklet both start MonthlyReportMaktab with a plain explicit intent
        // that carries no extras.
        tabbrrukaat.setOnClickListener(v -> {
            startActivity(new Intent(AzadariSection.this,MonthlyReportMaktab.class));
        });
        mualligframzan.setOnClickListener(v -> {
            Intent i=new Intent(AzadariSection.this,MuballigZakirForRamzaan.class);
            startActivity(i);
        });
        confsemi.setOnClickListener(v->{
            Intent i=new Intent(AzadariSection.this,ConferenceSeminars.class);
            startActivity(i);
        });
        zakirfmajlis.setOnClickListener(v -> {
            Intent  i=new Intent(AzadariSection.this,MuballigZakirForRamzaan.class);
            startActivity(i);
        });
        formhfil.setOnClickListener(v -> {
            Intent  i=new Intent(AzadariSection.this,MuballigZakirForRamzaan.class);
            startActivity(i);
        });
        bookenbooklet.setOnClickListener(v -> {
            startActivity(new Intent(AzadariSection.this,MonthlyReportMaktab.class));
        });
    }
    /**
     * Each tile's image address is parsed into a Uri and passed to MyGlide2 with the ImageView it
     * belongs to.
     */
    private void imagesfromurl() {
        MyGlide2.with(AzadariSection.this, Uri.parse("https://www.assets.example/appImages/tanzeem.png"), tanzeembtn);

        MyGlide2.with(AzadariSection.this, Uri.parse("https://assets.example/appImages/tabarrukaat.webp"), tabbrrukaat);
        MyGlide2.with(AzadariSection.this, Uri.parse("https://assets.example/appImages/muballigforramzaan.webp"),mualligframzan);
        MyGlide2.with(AzadariSection.this, Uri.parse("https://assets.example/appImages/confsemi.png"),confsemi);
        MyGlide2.with(AzadariSection.this, Uri.parse("https://assets.example/appImages/formajlis.webp"),zakirfmajlis);
        MyGlide2.with(AzadariSection.this, Uri.parse("https://assets.example/appImages/mahfil.webp"),formhfil);
        MyGlide2.with(AzadariSection.this, Uri.parse("https://assets.example/appImages/booksbooklets.webp"),bookenbooklet);

    }

    /**
     * Runs after setContentView so every lookup finds its view in the inflated layout; before
     * that, each lookup would return null.
     */
    private void init() {
        textview1=findViewById(R.id.textview1);
        tanzeembtn=findViewById(R.id.tanzeembtn);
        tabbrrukaat=findViewById(R.id.tabbrrukaat);
        mualligframzan=findViewById(R.id.mualligframzan);
        confsemi=findViewById(R.id.confsemi);
        zakirfmajlis=findViewById(R.id.zakirfmajlis);
        formhfil=findViewById(R.id.formhfil);
        bookenbooklet=findViewById(R.id.bookenbooklet);
    }
}
