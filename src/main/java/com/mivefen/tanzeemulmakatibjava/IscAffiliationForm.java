/*
 * Menu screen for the study-centre section. onCreate binds six buttons in init, wires each one in
 * addlistners and loads a logo from a remote image URI through MyGlide2. Four buttons start other
 * activities of the app (result, in-app admission, monthly report, rules); two hand a remote PDF
 * URL to whatever installed app handles ACTION_VIEW (the admission and ilhak forms).
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.iscform.ImamiyaSCAdmission;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class IscAffiliationForm extends AppCompatActivity {
ImageView tanzeemlogo;

    Button result,admission,admissionform,monthlyreport,rulesisc,ilhakform;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isc_affiliation_form);
        CommonClass.fullScreen(this);

        // init must come first, since addlistners sets click handlers on the fields it assigns.
        init();
        addlistners();

        ImageView logo=findViewById(R.id.tanzeemlogo);

        Uri tanzeemimage=Uri.parse("https://tanzeemulmakatib.org/appImages/tanzeem.png");

        // MyGlide2.with receives this activity, the remote URI and the view looked up just above.
        MyGlide2.with(this,tanzeemimage,logo);

    }



    private void init() {
       result=findViewById(R.id.result);
        admission=findViewById(R.id.admission);
        admissionform=findViewById(R.id.admissionform);
        monthlyreport=findViewById(R.id.monthlyreport);
        rulesisc=findViewById(R.id.rulesisc);
        ilhakform=findViewById(R.id.ilhakform);

    }

    private void addlistners(){
        result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getresult();
            }
        });

        // This button opens the in-app ImamiyaSCAdmission screen, while admissionform below opens
        // a PDF; their handlers differ only in the case of the first letter.
        admission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Openadmissionform();
            }
        });

        admissionform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

             openadmissionform();
            }
        });


        monthlyreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openmonthlyreport();
            }
        });




        rulesisc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               openrulesisc();
            }
        });

        ilhakform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openilhakform();
            }
        });
    }


    private void openmonthlyreport(){
        startActivity(new Intent(IscAffiliationForm.this, MonthlyReportMaktab.class));
    }

    private void getresult(){
        startActivity(new Intent(IscAffiliationForm.this, GetYourResult.class));
    }

    private void openrulesisc(){
        startActivity(new Intent(IscAffiliationForm.this, RuleIsc.class));
    }

    /**
     * Not the same method as openadmissionform: this one, with a capital O, starts the in-app
     * admission activity.
     */
    private void Openadmissionform(){

        startActivity(new Intent(IscAffiliationForm.this, ImamiyaSCAdmission.class));

    }

    /**
     * Leaves the app: the PDF link goes to whichever installed app views URLs, and this activity
     * does not wait for any result.
     */
    private void openadmissionform() {

        String url = "https://www.tanzeemulmakatib.org/wp-content/uploads/2021/11/Registration-form-imamia-study-centre.pdf";
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);

    }


    /**
     * Same hand-off as openadmissionform, for the ilhak form PDF.
     */
    private void openilhakform() {

        String url = "https://www.tanzeemulmakatib.org/wp-content/uploads/2021/11/Ilhaque_Form_Study-Center2.pdf";
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);

    }

    }
