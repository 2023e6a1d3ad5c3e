/*
 * Shows eleven image tiles, loads each tile's picture from a remote address, and opens a PDF or
 * web page when one of the ten curriculum tiles is tapped. onCreate runs in a fixed order: layout,
 * full-screen mode, view lookup, click wiring, then image loading. init has to run before the
 * other two steps because they use the ImageView fields, which stay null until it fills them. Each
 * click listener only forwards to a private method that parses one URL and starts an ACTION_VIEW
 * intent, so the view fields are the only shared state.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class SyllabusForEdu extends AppCompatActivity {

   /**
    * References to the tiles in activity_syllabus_for_edu, assigned in init; the logo view
    * tanzeembtn gets an image but no click listener.
    */
   ImageView tanzeembtn,curr_short,curr_40days,curr_pesh,curr_teacher,curr_jz,curr_ji;
   ImageView currkhadeeja,currabutalib,currnaunihalan,currmaktab;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before init, because findViewById returns null when no
        // layout holds the id.
        setContentView(R.layout.activity_syllabus_for_edu);
        CommonClass.fullScreen(this);
        init();
        addlistners();
        // Image loading comes last so that every target view is already looked up.
        imagesfromurl();
    }

    /**
     * Makes one MyGlide2.with call per tile, passing this activity, the parsed remote address and
     * the target view; each webp name matches its view's id, and tanzeem.png goes to the logo
     * view.
     */
    private void imagesfromurl() {
        MyGlide2.with(this, Uri.parse("https://edu-society.example/appImages/currmaktab.webp"),currmaktab);
        MyGlide2.with(this, Uri.parse("https://edu-society.example/appImages/currnaunihalan.webp"),currnaunihalan);
        MyGlide2.with(this, Uri.parse("https://edu-society.example/appImages/currabutalib.webp"),currabutalib);
        MyGlide2.with(this, Uri.parse("https://edu-society.example/appImages/currkhadeeja.webp"),currkhadeeja);
        MyGlide2.with(this, Uri.parse("https://edu-society.example/appImages/curr_ji.webp"),curr_ji);
        MyGlide2.with(this, Uri.parse("https://edu-society.example/appImages/curr_jz.webp"),curr_jz);
        MyGlide2.with(this, Uri.parse("https://edu-society.example/appImages/curr_teacher.webp"),curr_teacher);
        MyGlide2.with(this, Uri.parse("https://edu-society.example/appImages/curr_pesh.webp"),curr_pesh);
        MyGlide2.with(this, Uri.parse("https://edu-society.example/appImages/curr_40days.webp"),curr_40days);
        MyGlide2.with(this, Uri.parse("https://edu-society.example/appImages/curr_short.webp"),curr_short);
        MyGlide2.with(this, Uri.parse("https://edu-society.example/appImages/tanzeem.png"),tanzeembtn);
    }

    /**
     * Gives each curriculum tile an anonymous listener that only calls its matching open method,
     * so changing a destination means editing that method, not the listener.
     */
    private void addlistners() {
        curr_short.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opencurr_short();
            }
        });

        curr_40days.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opencurr_40days();
            }
        });

        curr_pesh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opencurr_pesh();
            }
        });
        curr_teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opencurr_teacher();
            }
        });
        curr_jz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opencurr_jz();
            }
        });

        curr_ji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opencurrji();
            }
        });
        currkhadeeja.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openkhadeeja();
            }
        });
        currabutalib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opencurriculamabutalib();
            }
        });
        currnaunihalan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currnaunihalanopen();
            }
        });

        currmaktab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openmaktab();
            }
        });
    }

    /**
     * Every id must exist in the layout; a missing one leaves its field null, and the later
     * setOnClickListener call on that field then throws NullPointerException.
     */
    private void init() {
        tanzeembtn = findViewById(R.id.tanzeembtn);
        curr_short = findViewById(R.id.curr_short);
        curr_40days = findViewById(R.id.curr_40days);
        curr_pesh = findViewById(R.id.curr_pesh);
        curr_teacher = findViewById(R.id.curr_teacher);
        curr_jz = findViewById(R.id.curr_jz);
        curr_ji = findViewById(R.id.curr_ji);
        currkhadeeja = findViewById(R.id.currkhadeeja);
        currabutalib = findViewById(R.id.currabutalib);
        currnaunihalan = findViewById(R.id.currnaunihalan);
        currmaktab = findViewById(R.id.currmaktab);
        
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app accepts an ACTION_VIEW
     * intent for this https address; the same applies to each open method below.
     */
    private void opencurr_short() {
        Uri uri = Uri.parse("https://www.edu-society.example/wp-content/uploads/form-6a-Naqsha.pdf");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    private void opencurr_40days() {
        Uri uri = Uri.parse("https://www.edu-society.example/wp-content/uploads/NISAB-40-camp.pdf");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
    private void opencurr_pesh() {
        Uri uri = Uri.parse("https://www.edu-society.example/wp-content/uploads/form-6a-Naqsha.pdf");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
    private void opencurr_teacher() {
        Uri uri = Uri.parse("https://www.edu-society.example/wp-content/uploads/teacherstraning.pdf");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
    /**
     * This and the next method point at web pages rather than PDF files, so a browser rather than
     * a document viewer normally receives them.
     */
    private void opencurr_jz() {
        Uri uri = Uri.parse("https://www.edu-society.example/nesaab-j-z-2021/");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
    private void opencurrji() {
        Uri uri = Uri.parse("https://www.edu-society.example/nesab_jamiya-2019_new/");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }



    /**
     * The file name contains a Java Unicode escape, which is turned into its character before
     * Uri.parse receives the string.
     */
    private void openkhadeeja() {
        Uri uri = Uri.parse("https://www.edu-society.example/wp-content/uploads/NISAB-KHAIDIJA-\u06f1.pdf");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
    private void opencurriculamabutalib() {
        Uri uri = Uri.parse("https://www.edu-society.example/wp-content/uploads/NISAB-ABU-TALIB.pdf");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
    private void currnaunihalanopen() {
        Uri uri = Uri.parse("https://www.edu-society.example/wp-content/uploads/nisab-naunehalan.pdf");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
    private void openmaktab() {
        Uri uri = Uri.parse("https://www.edu-society.example/wp-content/uploads/NISAB-maktab.pdf");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }


}
