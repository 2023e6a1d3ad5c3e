/*
 * Menu screen of ten buttons. Each button is bound in onCreate and forwards its click to a
 * matching private or public method. Four of those methods start other activities in the app with
 * plain intents that carry no extras. Three hand a fixed PDF link to an external viewer through
 * ACTION_VIEW. The class keeps no state beyond the button references.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class MaktabCumschool extends AppCompatActivity {
    /**
     * Each button here gets its listener in onCreate and is not used again afterwards.
     */
    Button syllabus,monthlyreport,admission,result,mahanareport,rulesurdu,ruleshindi,rulesenglish,ilhakformmaktab,getadmissionMaktab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maktab_cumschool);
        // Runs after setContentView, so the full-screen setting applies to a window that already
        // holds this layout.
        CommonClass.fullScreen(MaktabCumschool.this);
        // Pattern repeated for each button: find it by id, then attach a listener that calls the
        // handler method.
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

    private void opensyllabus()
    {

    }

    private void openmrm()
    {
        // Plain explicit intent with no extras; the started screen gets no data from here.
        startActivity(new Intent(this, MonthlyReportMaktab.class));
    }

    private void openadmission()
    {
        // Uses the explicit MaktabCumschool.this as context; inside this method it is the same
        // object as the plain this used by the other handlers.
        Intent intent = new Intent(MaktabCumschool.this, SchoolAdmission.class);
        startActivity(intent);
    }

    private void openresult()
    {
        startActivity(new Intent(this, GetYourResult.class));
    }

    /**
     * The app does not download the PDF. Whichever installed app handles ACTION_VIEW for the https
     * link opens it, and startActivity throws ActivityNotFoundException if none can.
     */
    public void rulesurdu()
    {
        final String pdf="https://www.organisation.example/wp-content/uploads/QWAYED-W-ZAWBIT-URDU.pdf";
        Uri webpage = Uri.parse(pdf);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(intent);
    }

    /**
     * Same flow as rulesurdu, with a different file link.
     */
    public void ruleshindi()
    {
        final String pdf="https://www.organisation.example/wp-content/uploads/QWAYED-W-ZWABIT-HINDI.pdf";
        Uri webpage = Uri.parse(pdf);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(intent);
    }

    /**
     * Same flow as rulesurdu, with a different file link.
     */
    public void rulesenglish(){
        final String pdf="https://www.organisation.example/wp-content/uploads/QWAYED-W-ZWABIT-ENGLISH.pdf";
        Uri webpage = Uri.parse(pdf);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(intent);
    }

    public void ilhakformmaktab(){

    }

    public void mahanareport()
    {

    }

    public void getadmissionMaktab()
    {

    }

}
