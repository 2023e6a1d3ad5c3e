/*
 * Parent-teacher meeting screen. It loads a remote logo and offers two ways to reach one fixed
 * number: a WhatsApp chat link and the phone dialer. A slider shows remote images fitted to the
 * view.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PTMJamia extends AppCompatActivity {
    /**
     * Kept with its "+91" prefix for the WhatsApp link; the dial button strips it with
     * substring(3).
     */
    public static final String mobilenumber = "+919000000000";
    Button talktoteacher, talktoteacher2;
    ImageView tanzeemlogo;
    ImageSlider image_slider3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_p_t_m_jamia);

        talktoteacher = findViewById(R.id.talktoteacher);
        talktoteacher2 = findViewById(R.id.talktoteacher2);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requireNonNull throws a NullPointerException if the theme provides no action bar,
        // instead of failing later on setTitle.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Parents Teacher Meeting");

        tanzeemlogo = findViewById(R.id.tanzeemlogo);
        MyGlide2.with(this, Uri.parse("https://charity.example/appImages/logo.png"), tanzeemlogo);

        talktoteacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Passes the full number including "+", so the link carries the country code.
                intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + mobilenumber));
                startActivity(intent);
            }
        });
        talktoteacher2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dial the number without the country code
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // substring(3) drops the three characters "+91", so the dialer gets only the
                // remaining digits.
                intent.setData(Uri.parse("tel:" + mobilenumber.substring(3)));
                startActivity(intent);
            }
        });

        image_slider3 = findViewById(R.id.image_slider3);
        final List<SlideModel> remoteImages3 = new ArrayList<>();

        remoteImages3.add(new SlideModel("https://charity.example/appImages/ptm11.jpeg", ScaleTypes.FIT));
        remoteImages3.add(new SlideModel("https://charity.example/appImages/ptm11.jpeg", ScaleTypes.FIT));

        // Each slide's own scale type is FIT, and the list-wide FIT passed here matches it.
        image_slider3.setImageList(remoteImages3, ScaleTypes.FIT);
    }
}
