/*
 * Wires each button of the Maktab menu to one action. Some buttons open another screen of the app;
 * the rest hand a PDF address to whatever installed app can view it. onCreate looks up every
 * button by id and gives it a listener that calls one private method. openpdf builds the address
 * from a fixed upload folder plus the file name. Nothing is kept between taps.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

/**
 * Maktab menu: the same buttons as MadarsaForTeen and the AbuTalib tab, each opening what it opens
 * there; admission opens GetAdmissionMaktab.
 */
public class KidsMaktab extends AppCompatActivity {

    /**
     * Each field is set once in onCreate. Each id must exist in activity_kids_maktab, or
     * findViewById gives null and setting its listener throws.
     */
    Button syllabus, monthlyreport, admission, result, rulesurdu, ruleshindi, rulesenglish, ilhakformmaktab, mahanareport, getadmissionMaktab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kids_maktab);
        CommonClass.fullScreen(this);
        syllabus = findViewById(R.id.syllabus);
        syllabus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opensyllabus();
            }
        });
        monthlyreport = findViewById(R.id.monthlyreport);
        monthlyreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openmrm();
            }
        });
        admission = findViewById(R.id.admission);
        admission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openadmission();
            }
        });
        result = findViewById(R.id.result);
        result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openresult();
            }
        });
        rulesurdu = findViewById(R.id.rulesurdu);
        rulesurdu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rulesurdu();
            }
        });
        ruleshindi = findViewById(R.id.ruleshindi);
        ruleshindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ruleshindi();
            }
        });
        rulesenglish = findViewById(R.id.rulesenglish);
        rulesenglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rulesenglish();
            }
        });
        ilhakformmaktab = findViewById(R.id.ilhakformmaktab);
        ilhakformmaktab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ilhakformmaktab();
            }
        });
        mahanareport = findViewById(R.id.mahanareport);
        mahanareport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mahanareport();
            }
        });
        getadmissionMaktab = findViewById(R.id.getadmissionMaktab);
        getadmissionMaktab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getadmissionMaktab();
            }
        });
    }

    /**
     * The file name is appended exactly as written, without escaping. startActivity throws
     * ActivityNotFoundException when no installed app can view the address.
     */
    private void openpdf(String name) {
        Uri uri = Uri.parse("https://www.madrasa-board.example/wp-content/uploads/" + name);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    private void opensyllabus() {
        openpdf("nisab-naunehalan.pdf");
    }

    /**
     * Opens the monthly report screen inside the app and passes no extras.
     */
    private void openmrm() {
        startActivity(new Intent(this, MonthlyReportMaktab.class));
    }

    /**
     * This button opens the GetAdmissionMaktab screen, while the separate getadmissionMaktab
     * button below opens a PDF.
     */
    private void openadmission() {
        startActivity(new Intent(this, GetAdmissionMaktab.class));
    }

    /**
     * Starts GetYourResult with no extras.
     */
    private void openresult() {
        startActivity(new Intent(this, GetYourResult.class));
    }

    /**
     * The three rules buttons differ only in the PDF name, and each name is sent exactly as
     * spelled here.
     */
    private void rulesurdu() {
        openpdf("QWAYED-W-ZAWBIT-URDU.pdf");
    }

    private void ruleshindi() {
        openpdf("QWAYED-W-ZWABIT-HINDI.pdf");
    }

    private void rulesenglish() {
        openpdf("QWAYED-W-ZWABIT-ENGLISH.pdf");
    }

    private void ilhakformmaktab() {
        openpdf("Ilhaaq-maktab.pdf");
    }

    private void mahanareport() {
        openpdf("form-6a-Naqsha.pdf");
    }

    /**
     * Goes through the same PDF helper as the rules buttons, not through the GetAdmissionMaktab
     * screen.
     */
    private void getadmissionMaktab() {
        openpdf("MADARSA-NAUNEHALAN.pdf");
    }
}
