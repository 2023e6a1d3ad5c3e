/*
 * A fragment offering one institution's documents and screens. onCreateView inflates its layout
 * and attaches listeners to ten buttons. Seven of them open remote PDF links through ACTION_VIEW,
 * and three start activities for admission, results and monthly reports, using the host activity
 * as context. Two optional strings can be passed in through newInstance, which stores them in the
 * fragment's arguments; onCreate copies them into fields.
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

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link KhadeejatulKubra#newInstance} factory method to
 * create an instance of this fragment.
 */
public class KhadeejatulKubra extends Fragment {

    Button rulesurdu;
    Button ruleshindi;
    Button rulesenglish;
    Button monthlyreport;
    Button admission;
    Button result;
    Button syllabus;
    Button mahanareport;
    Button getadmissionMaktab;
    Button ilhakformmaktab;


    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;


    public KhadeejatulKubra() {
        // Required empty public constructor
    }


    /**
     * The strings go into the arguments Bundle rather than into constructor fields because the
     * framework recreates fragments with the empty constructor and restores their saved arguments.
     * A null param is stored as null and read back as null.
     */
    public static KhadeejatulKubra newInstance(String param1, String param2) {
        KhadeejatulKubra fragment = new KhadeejatulKubra();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was created with the bare constructor instead of
        // newInstance. In that case both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_khadeejatul_kubra, container, false);

        // Each lookup goes through the inflated view, not the activity, because this view has not
        // yet been attached when onCreateView runs. Inside each listener, the onClick parameter
        // named view shadows this local.
        rulesurdu=view.findViewById(R.id.rulesurdu);
        rulesurdu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rulesurdu();
            }
        });

        ruleshindi=view.findViewById(R.id.ruleshindi);
        ruleshindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ruleshindi();
            }
        });

        rulesenglish=view.findViewById(R.id.rulesenglish);
        rulesenglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rulesenglish();
            }
        });

        ilhakformmaktab=view.findViewById(R.id.ilhakformmaktab);
        ilhakformmaktab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ilhakformmaktab();
            }
        });

        mahanareport=view.findViewById(R.id.mahanareport);
        mahanareport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mahanareport();
            }
        });

        getadmissionMaktab=view.findViewById(R.id.getadmissionMaktab);
        getadmissionMaktab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getadmissionMaktab();
            }
        });

        syllabus=view.findViewById(R.id.syllabus);
        syllabus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                opensyllabus();

            }
        });

        monthlyreport=view.findViewById(R.id.monthlyreport);
        monthlyreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openmrm();
            }
        });

        admission=view.findViewById(R.id.admission);
        admission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openadmission();
            }
        });

        result=view.findViewById(R.id.result);
        result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openresult();
            }
        });
        // Returning the inflated view is what places these buttons on screen. The listeners stay
        // tied to this view instance.
        return view;
    }

    private void opensyllabus() {
        Uri uri;
        // Sends an https PDF link to any app that handles ACTION_VIEW, such as a browser or PDF
        // viewer. The fragment itself does not download the file.
        uri=Uri.parse("https://www.main-site.example/wp-content/uploads/NISAB-KHAIDIJA-۱.pdf");
        startActivity(new Intent(Intent.ACTION_VIEW,uri));
    }

    private void openadmission() {
    // A Fragment is not a Context, so getActivity() supplies one. It returns null once the
    // fragment is detached, so these starters only work while the fragment is attached.
    startActivity(new Intent(getActivity(), AdmissionKhadeejatulKubra.class));
    }

    private void openresult() {
        // Opens the result screen for the user to look up a result.
        startActivity(new Intent(getActivity(), GetYourResult.class));
    }

    private void openmrm() {
        // Starts the monthly report activity; the separate mahanareport button opens a PDF
        // instead.
        startActivity(new Intent(getActivity(), MonthlyReportMaktab.class));
    }

    /**
     * Public unlike the helpers above, but it is reached through the rulesurdu button wired in
     * onCreateView. Like the other PDF openers, it throws ActivityNotFoundException if no app can
     * view the link.
     */
    public void rulesurdu(){
        Uri uri;
        uri=Uri.parse("https://www.main-site.example/wp-content/uploads/QWAYED-W-ZAWBIT-URDU.pdf");
        startActivity(new Intent(Intent.ACTION_VIEW,uri));
    }
    /**
     * Opens the Hindi counterpart of the rules PDF through the same ACTION_VIEW path.
     */
    public void ruleshindi(){
        Uri uri;
        uri=Uri.parse("https://www.main-site.example/wp-content/uploads/QWAYED-W-ZWABIT-HINDI.pdf");
        startActivity(new Intent(Intent.ACTION_VIEW,uri));
    }
    /**
     * Opens the English counterpart of the rules PDF through the same ACTION_VIEW path.
     */
    public void rulesenglish(){
        Uri uri;
        uri=Uri.parse("https://www.main-site.example/wp-content/uploads/QWAYED-W-ZWABIT-ENGLISH.pdf");
        startActivity(new Intent(Intent.ACTION_VIEW,uri));
    }
    /**
     * Opens the ilhakformmaktab PDF link with the system viewer.
     */
    public void ilhakformmaktab(){
        Uri uri;
        uri=Uri.parse("https://www.main-site.example/wp-content/uploads/Ilhaaq-maktab.pdf");
        startActivity(new Intent(Intent.ACTION_VIEW,uri));
    }
    /**
     * Opens a PDF link, unlike monthlyreport, which starts an in-app activity.
     */
    public void mahanareport(){
        Uri uri;
        uri=Uri.parse("https://www.main-site.example/wp-content/uploads/form-6a-Naqsha.pdf");
        startActivity(new Intent(Intent.ACTION_VIEW,uri));
    }

    /**
     * Opens a PDF link, whereas the admission button starts the in-app admission activity.
     */
    public void getadmissionMaktab(){
        Uri uri;
        uri=Uri.parse("https://www.main-site.example/wp-content/uploads/MADRASA-KHADIJATUL-KUBRA.pdf");
        startActivity(new Intent(Intent.ACTION_VIEW,uri));
    }
}
