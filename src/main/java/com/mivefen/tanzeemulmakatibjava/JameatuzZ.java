/*
 * Builds the screen for one institution: it sets the layout, applies CommonClass.fullScreen, loads
 * a logo from a remote address, fills an image slider with eleven remote pictures and attaches
 * click listeners to ten buttons. Every lookup and listener is set up once in onCreate, after
 * setContentView, so the button fields are non-null only from then on. Most of the handlers either
 * start another activity of the app or pass a tel: or https URI to whichever app handles
 * ACTION_DIAL or ACTION_VIEW.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

import java.util.ArrayList;
import java.util.List;

public class JameatuzZ extends AppCompatActivity {

    /**
     * Kept in international form with its leading plus and added unchanged to the chat link in
     * opentalktotecher. The dial button uses its own tel: literal, so changing this constant does
     * not change the number that is dialled.
     */
    public static final String mobilenumber = "+910000000001";
    Button talktoteacher2;
    Button talktoteacher;
    Button ptm;
    TextView ayaat;
    Button security;
    Button getresult;
    Button admissionform;
    Button curriculum;
    Button prospectus;
    Button features;
    Button faculty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before any findViewById below. Until the layout is set those lookups return
        // null, and the setOnClickListener calls that follow would throw.
        setContentView(R.layout.activity_jameatuz_z);
        CommonClass.fullScreen(this);

        ayaat=findViewById(R.id.ayaat);

        ImageView logo=findViewById(R.id.tanzeemlogo);
        Uri uri=Uri.parse("https://main-site.example/appImages/logo.png");
        // Passes the remote logo URI and the target ImageView to MyGlide2, so the logo comes from
        // that address rather than from app resources.
        MyGlide2.with(this,uri,logo);

        ImageSlider imageSlider = findViewById(R.id.image_slider);

        // The slider shows slides in the order they are added here. Reordering or removing a line
        // changes the sequence the user sees.
        List<SlideModel> slideModels = new ArrayList<>();

        slideModels.add(new SlideModel("http://media-site.example/jz/jz1-min.webp", ScaleTypes.FIT));
        slideModels.add(new SlideModel("http://media-site.example/jz/jz2.JPG", ScaleTypes.FIT));
        slideModels.add(new SlideModel("http://media-site.example/jz/jz3.JPG", ScaleTypes.FIT));
        slideModels.add(new SlideModel("http://media-site.example/jz/jz4.JPG", ScaleTypes.FIT));
        slideModels.add(new SlideModel("http://media-site.example/jz/jz5.JPG", ScaleTypes.FIT));
        slideModels.add(new SlideModel("http://media-site.example/jz/jz6.JPG", ScaleTypes.FIT));
        slideModels.add(new SlideModel("http://media-site.example/jz/jz7.JPG", ScaleTypes.FIT));
        slideModels.add(new SlideModel("http://media-site.example/jz/jz8.JPG", ScaleTypes.FIT));
        slideModels.add(new SlideModel("http://media-site.example/jz/jz10.JPG", ScaleTypes.FIT));
        slideModels.add(new SlideModel("http://media-site.example/jz/jz11.JPG", ScaleTypes.FIT));
        slideModels.add(new SlideModel("http://media-site.example/jz/jz12.JPG", ScaleTypes.FIT));

        // The list is handed over only once all eleven entries have been added, so the slider
        // receives the whole set in one call.
        imageSlider.setImageList(slideModels, ScaleTypes.FIT);


        talktoteacher2=findViewById(R.id.talktoteacher2);
        talktoteacher2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // has to press call. For that reason no call permission is needed.
                Intent intent=new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:0000000001"));
                startActivity(intent);
            }
        });

        talktoteacher=findViewById(R.id.talktoteacher);
        talktoteacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                opentalktotecher();
            }
        });

        ptm=findViewById(R.id.ptm);
        ptm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openptm();
            }
        });

        security=findViewById(R.id.security);
        security.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                studentsecurity();
            }
        });

        getresult=findViewById(R.id.getresult);
        getresult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getyourresult();

            }
        });

        admissionform=findViewById(R.id.admissionform);
        admissionform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openadmissionform();
            }
        });

        curriculum=findViewById(R.id.curriculum);
        curriculum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                opencurriculum();
            }
        });

        prospectus=findViewById(R.id.prospectus);
        prospectus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openprospectus();
            }
        });

        features=findViewById(R.id.features);
        features.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                specialfeatures();
            }
        });

        faculty=findViewById(R.id.faculty);
        faculty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ouefaculty();
            }
        });

    }

    private void ouefaculty() {
        // Opens this institution's staff list screen.
        startActivity(new Intent(this, StafflistJZ.class));
    }

    private void specialfeatures() {
        // This feature screen is the same activity class that JamiaI opens.
        startActivity(new Intent(this, SomeSpecialFeaActivity.class));
    }

    private void openprospectus() {
    }

    private void opencurriculum() {
    }

    private void getyourresult() {

    }

    private void openadmissionform() {
        // Uses this institution's own admission form activity, unlike the shared security and PTM
        // screens.
        startActivity(new Intent(this, JZAdmissionForm.class));
    }

    private void studentsecurity() {
        startActivity(new Intent(this, StudentSecurity.class));
    }

    private void openptm() {
        startActivity(new Intent(this, PTMJamia.class));
    }

    /**
     * Sends the chat link to any app that handles https ACTION_VIEW. If no app can handle it,
     * startActivity throws ActivityNotFoundException, and nothing here catches that.
     */
    private void opentalktotecher() {
        Intent intent=new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://api.whatsapp.com/send?phone="+mobilenumber));
        startActivity(intent);
    }


}
