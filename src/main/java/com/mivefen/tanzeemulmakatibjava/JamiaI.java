/*
 * Builds the screen for a second institution in the same way as its sibling activity: it sets the
 * layout, applies full screen, fills an image slider with ten remote pictures and attaches click
 * listeners to ten buttons in onCreate. This screen has no logo. The dial, chat, security, PTM and
 * feature buttons lead to the same kinds of targets as in the sibling screen, while the faculty
 * and admission buttons start activities specific to this institution. The phone number used for
 * chat and for dialling is set separately here.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

import java.util.ArrayList;
import java.util.List;

public class JamiaI extends AppCompatActivity {

    /**
     * The chat link uses this number in international form. The dial button has its own tel:
     * literal, so the two numbers are edited separately.
     */
    public static final String mobilenumber = "+910000000002";
    Button talktoteacher2;
    Button talktoteacher;
    Button ptm;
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
        // Must come before the findViewById calls below, or they return null and wiring the
        // listeners throws.
        setContentView(R.layout.activity_jamia_i);
        CommonClass.fullScreen(this);

        ImageSlider imageSlider = findViewById(R.id.image_slider);

        List<SlideModel> slideModels = new ArrayList<>();

        // Slides appear in list order, so 5.jpg is shown first and 2.jpg second. To change the
        // order, move these lines; the file names do not control it.
        slideModels.add(new SlideModel("https://media-site.example/ji/5.jpg", ScaleTypes.FIT));
        slideModels.add(new SlideModel("https://media-site.example/ji/2.jpg", ScaleTypes.FIT));
        slideModels.add(new SlideModel("https://media-site.example/ji/3.jpg", ScaleTypes.FIT));
        slideModels.add(new SlideModel("https://media-site.example/ji/4.jpg", ScaleTypes.FIT));
        slideModels.add(new SlideModel("https://media-site.example/ji/6.jpg", ScaleTypes.FIT));
        slideModels.add(new SlideModel("https://media-site.example/ji/7.jpg", ScaleTypes.FIT));
        slideModels.add(new SlideModel("https://media-site.example/ji/8.jpg", ScaleTypes.FIT));
        slideModels.add(new SlideModel("https://media-site.example/ji/9.jpg", ScaleTypes.FIT));
        slideModels.add(new SlideModel("https://media-site.example/ji/10.jpg", ScaleTypes.FIT));
        slideModels.add(new SlideModel("https://media-site.example/ji/11.jpg", ScaleTypes.FIT));


        // Receives the list only after all ten entries have been added.
        imageSlider.setImageList(slideModels, ScaleTypes.FIT);


        talktoteacher2=findViewById(R.id.talktoteacher2);
        talktoteacher2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only fills in the dialer for the user to confirm, so no call permission is
                // involved.
                Intent intent=new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:0000000002"));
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
        // Starts this institution's faculty screen, which differs from the staff list its sibling
        // activity opens.
        startActivity(new Intent(this,OurFacultyJI.class));
    }

    private void specialfeatures() {
        startActivity(new Intent(this,SomeSpecialFeaActivity.class));
    }

    private void openprospectus() {

    }

    private void opencurriculum() {

    }

    private void getyourresult() {

    }

    private void openadmissionform() {
        startActivity(new Intent(this,JIAdmissionForm.class));
    }

    private void studentsecurity() {
        // The security screen is shared with the sibling institution's activity, so changes to it
        // affect both.
        startActivity(new Intent(this,StudentSecurity.class));
    }

    private void openptm() {
        // Opens the same PTM activity as the sibling screen.
        startActivity(new Intent(this,PTMJamia.class));
    }

    private void opentalktotecher() {
        // Builds an https chat link with mobilenumber in the phone query and hands it to any app
        // that handles ACTION_VIEW. If none does, startActivity throws ActivityNotFoundException.
        Intent intent=new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://api.whatsapp.com/send?phone="+mobilenumber));
        startActivity(intent);
    }
}
