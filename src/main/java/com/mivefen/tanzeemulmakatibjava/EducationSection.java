/*
 * Serves as a menu screen. onCreate inflates the layout, applies CommonClass.fullScreen, finds
 * fourteen ImageViews, gives each one a click handler and then requests remote images for thirteen
 * of them. Every handler starts one fixed activity through an explicit Intent with no extras, so
 * each tile leads to exactly one destination. The screen keeps no state beyond the view
 * references.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class EducationSection extends AppCompatActivity {
    /**
     * Each field holds one tile from activity_education_section. The fields are assigned in init,
     * and both addlistners and allimages read them afterwards.
     */
    ImageView syllbi,engt1,magz1,bookrcomp,trainingc,ecourses, mfk, emaktab, isc, mcumsch, madarsaforteen, youth, jamai, jameatuzz;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_section);
        CommonClass.fullScreen(this);
        // Must come first: addlistners and allimages call methods on the fields, and they would
        // throw NullPointerException while the fields are still null.
        init();
        addlistners();
        allimages();
    }

    /**
     * Pairs one fixed URL with one tile per call, passing this activity, the parsed Uri and the
     * target view to MyGlide2.with. Of the fourteen tiles, ecourses is the only one with no call
     * here.
     */
    private void allimages() {
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/maktabforkids.webp"),mfk);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/emaktab.webp"),emaktab);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/imamiastudycenter.webp"),isc);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/maktabcumschools.webp"),mcumsch);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/madarsaforteenagers.webp"),madarsaforteen);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/madarsaforyouths.webp"),youth);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/jameimamia.webp"),jamai);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/jz.webp"),jameatuzz);
        // The syllbi tile gets the syllabus image here, and its listener opens SyllabusForEdu.
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/syllabus.webp"),syllbi);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/engt_new.png"),engt1);
        // The magz1 tile gets the workshop image, which matches the Workshop activity its listener
        // starts.
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/workshop.webp"),magz1);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/bookreadingcomptition.webp"),bookrcomp);
        MyGlide2.with(this, Uri.parse("https://org-portal.example/appImages/trainingcamps.webp"),trainingc);

    }

    /**
     * Gives each tile an anonymous listener. EducationSection.this is the Intent context, because
     * inside the inner class a bare this would refer to the listener and not to the activity. Each
     * Intent names its target class directly, so no intent-filter lookup takes place.
     */
    private void addlistners() {
        // Opens ECourses, the screen of course cards.
        ecourses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(EducationSection.this,ECourses.class));
            }
        });
        // The remaining handlers follow the same pattern: build the Intent, then start it, with
        // nothing else passed along.
        mfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(EducationSection.this,KidsMaktab.class);
                startActivity(intent);
            }
        });

        emaktab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(EducationSection.this,EmaktabReg.class);
                startActivity(intent);
            }
        });

        isc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(EducationSection.this,IscAffiliationForm.class);
                startActivity(intent);
            }
        });
        mcumsch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(EducationSection.this,MaktabCumschool.class);
                startActivity(intent);
            }
        });
        madarsaforteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(EducationSection.this,MadarsaForTeen.class);
                startActivity(intent);
            }
        });

        youth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The youth tile leads to MadarsaForYouth2, and its image is the youths one in
                // allimages.
                Intent intent=new Intent(EducationSection.this,MadarsaForYouth2.class);
                startActivity(intent);
            }
        });

        jamai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(EducationSection.this,JamiaI.class);
                startActivity(intent);
            }
        });
        jameatuzz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(EducationSection.this,JameatuzZ.class);
                startActivity(intent);
            }
        });
        syllbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(EducationSection.this,SyllabusForEdu.class);
                startActivity(intent);
            }
        });
        engt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(EducationSection.this,Engt.class);
                startActivity(intent);
            }
        });

        magz1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(EducationSection.this,Workshop.class);
                startActivity(intent);
            }
        });
        bookrcomp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(EducationSection.this,BookReading.class);
                startActivity(intent);
            }
        });

        // Last handler. After this, all fourteen tiles found in init have a listener.
        trainingc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(EducationSection.this,TrainingCamps.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Each ID must exist in activity_education_section. If one does not, findViewById returns null
     * and the matching setOnClickListener call in addlistners throws.
     */
    private void init() {
        ecourses =findViewById(R.id.ecourses);
        mfk = findViewById(R.id.mfk);
        emaktab = findViewById(R.id.emaktab);
        isc =findViewById(R.id.isc);
        mcumsch = findViewById(R.id.mcumsch);
        madarsaforteen = findViewById(R.id.madarsaforteen);
        youth =findViewById(R.id.youth);
        jamai = findViewById(R.id.jamai);
        jameatuzz =findViewById(R.id.jameatuzz);
        syllbi=findViewById(R.id.syllbi);
        engt1=findViewById(R.id.engt1);
        magz1=findViewById(R.id.magz1);
        bookrcomp=findViewById(R.id.bookrcomp);
        trainingc=findViewById(R.id.trainingc);
    }


}
