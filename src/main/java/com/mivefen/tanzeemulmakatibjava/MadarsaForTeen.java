/*
 * Shows the teen madrasa menu: after the layout is set and the full-screen helper is applied, the
 * header logo URL is passed with its ImageView to MyGlide2, and ten buttons are looked up and
 * given click listeners. Each listener only calls one private or public method of this activity.
 * Three of those methods start other activities in the app (monthly report, admission form and
 * result lookup), and the other seven hand a remote PDF address to the system with ACTION_VIEW. No
 * state is shared between the handlers, so the buttons can be pressed in any order.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.form.form2.NaunihalaanAdmissionActivity;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class MadarsaForTeen extends AppCompatActivity {

    /**
     * Each button field is assigned in onCreate and then only used to attach its listener; the
     * handlers themselves work from the activity, not from these fields.
     */
    Button monthlyreport,admission,result,syllabus,rulesurdu,ruleshindi,rulesenglish,ilhakformmaktab,mahanareport,
    getadmissionMaktab;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, since the lookups search
        // the inflated view hierarchy and would find nothing without it.
        setContentView(R.layout.activity_madarsa_for_teen);
        // Called after setContentView so the helper works on the window that already holds this
        // layout.
        CommonClass.fullScreen(this);
        ImageView tanzeemlogo=findViewById(R.id.tanzeemlogo);
        // The logo is fetched from a fixed remote address, so it appears only when the device can
        // reach that host.
        MyGlide2.with(this,
                Uri.parse("https://madrasa-board.example/appImages/logo.png"),
                tanzeemlogo);
        syllabus=findViewById(R.id.syllabus);
        syllabus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opensyllabus();
            }
        });
        monthlyreport=findViewById(R.id.monthlyreport);
        monthlyreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openmrm();
            }
        });
        admission=findViewById(R.id.admission);
        admission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openadmission();
            }
        });
        result=findViewById(R.id.result);
        result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openresult();
            }
        });
        rulesurdu=findViewById(R.id.rulesurdu);
        rulesurdu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rulesurdu();
            }
        });
        ruleshindi=findViewById(R.id.ruleshindi);
        ruleshindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ruleshindi();
            }
        });
        rulesenglish=findViewById(R.id.rulesenglish);
        rulesenglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rulesenglish();
            }
        });
        ilhakformmaktab=findViewById(R.id.ilhakformmaktab);
        ilhakformmaktab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ilhakformmaktab();
            }
        });
        mahanareport=findViewById(R.id.mahanareport);
        mahanareport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mahanareport();
            }
        });
        getadmissionMaktab=findViewById(R.id.getadmissionMaktab);
        getadmissionMaktab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getadmissionMaktab();
            }
        });
    }
    /**
     * Builds a view intent for the syllabus PDF; Android picks whichever installed app handles
     * that URL, usually a browser or PDF viewer, and this activity stays underneath on the back
     * stack.
     */
    private void opensyllabus() {
        Uri uri = Uri.parse("https://www.madrasa-board.example/wp-content/uploads/nisab-naunehalan.pdf");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);

    }

    /**
     * Opens the in-app monthly report screen with an explicit intent, so no data is passed and the
     * target reads nothing from this screen.
     */
    private void openmrm() {
        startActivity(new Intent(this, MonthlyReportMaktab.class));
    }
    /**
     * Starts the admission form activity from the form2 package; like the other explicit intents
     * here it carries no extras.
     */
    private void openadmission() {
        startActivity( new Intent(this, NaunihalaanAdmissionActivity.class));
    }

    private void openresult() {
        startActivity(new Intent(this, GetYourResult.class));
    }
    /**
     * This and the following public methods share one pattern: parse a fixed PDF URL, wrap it in
     * an ACTION_VIEW intent and start it, so changing a document only means changing its string.
     */
    public  void rulesurdu(){
        Uri uri = Uri.parse("https://www.madrasa-board.example/wp-content/uploads/QWAYED-W-ZAWBIT-URDU.pdf");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);

    }
    public  void ruleshindi(){
        Uri uri = Uri.parse("https://www.madrasa-board.example/wp-content/uploads/QWAYED-W-ZWABIT-HINDI.pdf");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);

    }
    public  void rulesenglish(){
        Uri uri = Uri.parse("https://www.madrasa-board.example/wp-content/uploads/QWAYED-W-ZWABIT-ENGLISH.pdf");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);

    }
    public  void ilhakformmaktab(){
        Uri uri = Uri.parse("https://www.madrasa-board.example/wp-content/uploads/Ilhaaq-maktab.pdf");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);

    }
    /**
     * Linked to the mahanareport button, not to the monthly report button, which opens an in-app
     * screen instead of this PDF.
     */
    public  void mahanareport(){
        Uri uri = Uri.parse("https://www.madrasa-board.example/wp-content/uploads/form-6a-Naqsha.pdf");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);

    }
    /**
     * The getadmissionMaktab button opens a PDF, while the admission button opens the in-app form;
     * the two buttons lead to different things.
     */
    public  void getadmissionMaktab(){
        Uri uri = Uri.parse("https://www.madrasa-board.example/wp-content/uploads/MADARSA-NAUNEHALAN.pdf");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);

    }
}
