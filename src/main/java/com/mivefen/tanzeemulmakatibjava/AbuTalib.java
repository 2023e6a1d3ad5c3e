/*
 * Fragment showing ten buttons: onCreateView inflates the layout, init binds every button field
 * and addlistners gives each one a click handler. Seven handlers open a fixed PDF address through
 * an implicit ACTION_VIEW intent, which leaves the choice of viewer to the system. The other three
 * start activities of this app by explicit class. No state is kept between clicks, and each
 * handler builds a fresh Intent.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

public class AbuTalib extends Fragment {
    /**
     * init fills these from the inflated view, and each stays null until onCreateView runs, so no
     * handler can be wired before then.
     */
    Button admission, result, monthlyreport, getadmissionMaktab,
            syllabus, rulesurdu, ruleshindi, rulesenglish,
            ilhakformmaktab, mahanareport;
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    /**
     * The system recreates fragments through this no-argument constructor, so setup values belong
     * in the newInstance arguments.
     */
    public AbuTalib() {
        // Required empty public constructor
    }


    /**
     * Puts both strings into the argument bundle rather than into fields, so they survive when the
     * system recreates the fragment; null values are stored as given.
     */
    public static AbuTalib newInstance(String param1, String param2) {
        AbuTalib fragment = new AbuTalib();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment is built through newInstance; one made with new,
        // as the tab activity does, leaves both fields null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false keeps the inflater from attaching the view to container, because the
        // fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_abu_talib, container, false);
        // init must come before addlistners: the listeners are set on the button fields, which
        // stay null until init assigns them, and a missing id in the layout also leaves a field
        // null.
        init(view);
        addlistners();
        return view;
    }

    private void addlistners() {
        rulesurdu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rulesurdu();
            }
        });

        ruleshindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ruleshindi();
            }
        });

        rulesenglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rulesenglish();
            }
        });

        ilhakformmaktab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ilhakformmaktab();
            }
        });

        mahanareport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mahanareport();
            }
        });

        getadmissionMaktab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getadmissionMaktab();
            }
        });

        syllabus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opensyllabus();
            }
        });

        monthlyreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openmrm();
            }
        });

        admission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openadmission();
            }
        });

        result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openresult();
            }
        });


    }

    /**
     * Searches the given inflated view rather than the activity, because the fragment's view is
     * not yet attached while onCreateView runs.
     */
    private void init(View view) {
        rulesurdu = view.findViewById(R.id.rulesurdu);
        rulesenglish = view.findViewById(R.id.rulesenglish);
        ilhakformmaktab = view.findViewById(R.id.ilhakformmaktab);
        mahanareport = view.findViewById(R.id.mahanareport);
        getadmissionMaktab = view.findViewById(R.id.getadmissionMaktab);
        syllabus = view.findViewById(R.id.syllabus);
        monthlyreport = view.findViewById(R.id.monthlyreport);
        admission = view.findViewById(R.id.admission);
        result = view.findViewById(R.id.result);
        ruleshindi = view.findViewById(R.id.ruleshindi);
    }

    /**
     * Builds a view intent for a fixed PDF address; the system chooses an app that can open https
     * links, and this fragment stays beneath it.
     */
    private void opensyllabus() {
        String url = "https://www.organisation.example/wp-content/uploads/NISAB-ABU-TALIB.pdf";
        Uri webpage = Uri.parse(url);
        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(myIntent);
    }


    private void openadmission() {
        // getActivity() serves as the context for an explicit intent naming AdmissionAbutalib, and
        // it is set while the fragment is attached, which holds whenever a click arrives.
        Intent intent = new Intent(getActivity(), AdmissionAbutalib.class);
        startActivity(intent);
    }


    private void openresult() {
        Intent intent = new Intent(getActivity(), GetYourResult.class);
        startActivity(intent);
    }

    private void openmrm() {
        Intent intent = new Intent(getActivity(), MonthlyReportMaktab.class);
        startActivity(intent);
    }


    /**
     * Follows the same pattern as opensyllabus: this method and the five public ones after it
     * differ only in the address. Being public, they can also be called directly on the fragment.
     */
    public void rulesurdu() {
        String url = "https://www.organisation.example/wp-content/uploads/QWAYED-W-ZAWBIT-URDU.pdf";
        Uri webpage = Uri.parse(url);
        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(myIntent);

    }

    public void ruleshindi() {
        String url = "https://www.organisation.example/wp-content/uploads/QWAYED-W-ZWABIT-HINDI.pdf";
        Uri webpage = Uri.parse(url);
        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(myIntent);
    }

    public void rulesenglish() {
        String url = "https://www.organisation.example/wp-content/uploads/QWAYED-W-ZWABIT-ENGLISH.pdf";
        Uri webpage = Uri.parse(url);
        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(myIntent);
    }

    public void ilhakformmaktab() {
        String url = "https://www.organisation.example/wp-content/uploads/Ilhaaq-maktab.pdf";
        Uri webpage = Uri.parse(url);
        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(myIntent);
    }

    public void mahanareport() {
        String url = "https://www.organisation.example/wp-content/uploads/form-6a-Naqsha.pdf";
        Uri webpage = Uri.parse(url);
        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(myIntent);
    }

    public void getadmissionMaktab() {
        String url = "https://www.organisation.example/wp-content/uploads/MADRASA-ABU-TALIB-A.S.pdf";
        Uri webpage = Uri.parse(url);
        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(myIntent);
    }

}
