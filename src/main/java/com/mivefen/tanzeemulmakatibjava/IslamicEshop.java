/*
 * Offers two shop choices whose images are loaded from remote URIs through MyGlide2. Tapping the
 * offline image starts EmaktabFeesActivity inside the app, while the online image opens a shop web
 * page through ACTION_VIEW. init binds the two image views before addlistners attaches their click
 * handlers.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class IslamicEshop extends AppCompatActivity {
ImageView onlineshop,offlineshop;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_islamic_eshop);
        CommonClass.fullScreen(this);

        init();
        addlistners();

        glideimages();

    }

    /**
     * Looks both views up again by id instead of using the fields, so it does not depend on init
     * having run.
     */
    private void glideimages(){
        ImageView offline = findViewById(R.id.offlineshop);
        Uri OFFLINE = Uri.parse("https://tanzeemulmakatib.org/appImages/offlineshop.png");
        MyGlide2.with(IslamicEshop.this, OFFLINE, offline);

        ImageView online = findViewById(R.id.onlineshop);
        Uri ONLINE = Uri.parse("https://tanzeemulmakatib.org/appImages/onlineshop.png");
        MyGlide2.with(IslamicEshop.this, ONLINE, online);

    }

    private void addlistners(){

        offlineshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(IslamicEshop.this, EmaktabFeesActivity.class);



                startActivity(i);

            }
        });


        onlineshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The system chooses which installed app opens this page.
                Uri webpage = Uri.parse("http://tanzeemulmakatib.org/islamic-shop/");
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);

                startActivity(intent);
            }
        });
    }

    private void init() {
        onlineshop =findViewById(R.id.onlineshop);
        offlineshop =findViewById(R.id.offlineshop);

    }

}
