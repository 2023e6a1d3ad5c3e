/*
 * First step of the admission form. It collects student, parent, address, contact and schooling
 * details, checks them, and moves on to the second step. onCreateView inflates the layout, loads a
 * logo image, binds the views in init, and then attaches the click listener and the mobile-number
 * watcher, both of which need the bound fields. Pressing next1 runs validateForm, which stops at
 * the first empty or invalid field. On success a FormData holding the student name is stored in a
 * Bundle under "data", and the navigation controller moves to the second-step fragment.
 */
package com.mivefen.tanzeemulmakatibjava.iscform.ui.main;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.google.android.material.textfield.TextInputEditText;
import com.mivefen.tanzeemulmakatibjava.MyGlide2;
import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.form.FormData;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;

public class ImamiyaSCAdmissionFragment extends Fragment implements View.OnClickListener {

    private MainViewModel mViewModel;
    Button next1;
    /**
     * Bound by init; these stay null until onCreateView has called it, so every method that reads
     * them depends on that call having happened first.
     */
    TextInputEditText studentname, fname, mname, natinality, address, city, district, state, pincode, mobile, email, cclass, cschool;
    RadioGroup gender, medium;
    RadioButton male, female, hindi, english;

    /**
     * Factory with no arguments; the fragment reads all its input from its own layout rather than
     * from a Bundle.
     */
    public static ImamiyaSCAdmissionFragment newInstance() {
        return new ImamiyaSCAdmissionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.main_fragment3, container, false);
        ImageView imageView = v.findViewById(R.id.tanzeemlogo);
        MyGlide2.with(getContext(), Uri.parse("https://org.example/appImages/logo.png"), imageView);
        // init must run before addListeners and before the watcher below, because both use fields
        // that init assigns.
        init(v);
        addListeners();
        mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // After every edit, flags the field unless the text begins with 6, 7, 8 or 9; for
                // example "98…" passes and "512" gets the error. Empty text fails all four
                // startsWith checks, so clearing the field also shows this message. validateForm
                // does not repeat this prefix test and checks mobile only for emptiness.
                if (!mobile.getText().toString().startsWith("6") && !mobile.getText().toString().startsWith("7") && !mobile.getText().toString().startsWith("8") && !mobile.getText().toString().startsWith("9")) {
                    mobile.setError("Mobile Number Should Start With 6,7,8 or 9");
                }
            }
        });
        return v;
    }

    /**
     * Only next1 is given a listener, and the fragment itself is that listener, so onClick has to
     * compare the clicked view against next1.
     */
    private void addListeners() {
        next1.setOnClickListener(this);

    }

    /**
     * Each lookup searches the inflated layout by id; an id absent from main_fragment3 leaves its
     * field null, and the first later access to it throws.
     */
    private void init(View v) {
        next1=v.findViewById(R.id.next1);
        studentname=v.findViewById(R.id.studentname);
        fname=v.findViewById(R.id.fname);
        mname=v.findViewById(R.id.mname);
        natinality=v.findViewById(R.id.natinality);
        address=v.findViewById(R.id.address);
        city=v.findViewById(R.id.city);
        district = v.findViewById(R.id.district);
        state=v.findViewById( R.id.state);
        pincode=v.findViewById(R.id.pincode);
        mobile=v.findViewById(R.id.mobile);
        email=v.findViewById(R.id.email);
        email=v.findViewById(R.id.email);
        cclass=v.findViewById(R.id.cclass);
        cschool=v.findViewById(R.id.cschool);
        gender=v.findViewById(R.id.gender);
        medium=v.findViewById(R.id.medium);
        male=v.findViewById(R.id.male);
        female=v.findViewById(R.id.female);
        hindi=v.findViewById(R.id.hindi);
        english=v.findViewById(R.id.english);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment through ViewModelProviders.of(this), so it is separate from the
        // model the second step obtains.
        mViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    public void onClick(View view) {
        // The && short-circuits, so validateForm and its error messages run only for clicks on
        // next1.
        if (view == next1 && validateForm()) {
            // Only the student name is copied into FormData; the other validated fields are not
            // put into the bundle.
            FormData data = new FormData();
            data.setStudentname(studentname.getText().toString());
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            // The action id links this fragment to the second step in the navigation graph;
            // findNavController walks up from the clicked view to find the controller that
            // performs the move.
            Navigation.findNavController(view).navigate(R.id.action_imamiyaSCAdmissionFragment_to_iscAdmission2Fragment2, bundle);
        }
    }

    /**
     * Fields are checked top to bottom and the method returns at the first failure, so only one
     * error shows at a time; for example, with fname and city both empty, only fname is marked.
     * Emptiness means zero-length text, so a field holding only spaces passes.
     */
    private boolean validateForm() {
        if (studentname.getText().toString().isEmpty()) {
            studentname.setError("Field is compulsory");
            return false;
        } else if (fname.getText().toString().isEmpty()) {
            fname.setError("Field is compulsory");
            return false;
        } else if (mname.getText().toString().isEmpty()) {
            mname.setError("Field is compulsory");
            return false;
        } else if (natinality.getText().toString().isEmpty()) {
            natinality.setError("Field is compulsory");
            return false;
        } else if (address.getText().toString().isEmpty()) {
            address.setError("Field is compulsory");
            return false;
        } else if (city.getText().toString().isEmpty()) {
            city.setError("Field is compulsory");
            return false;
        } else if (district.getText().toString().isEmpty()) {
            district.setError("Field is compulsory");
            return false;
        } else if (state.getText().toString().isEmpty()) {
            state.setError("Field is compulsory");
            return false;
        } else if (pincode.getText().toString().isEmpty()) {
            pincode.setError("Field is compulsory");
            return false;
        } else if (mobile.getText().toString().isEmpty()) {
            mobile.setError("Field is compulsory");
            return false;
        } else if (email.getText().toString().isEmpty() || !UtilMethods.INSTANCE.isValidEmail(email.getText().toString())) {
            email.setError("This Field Can Not Be Empty");
            return false;
        } else if (cclass.getText().toString().isEmpty()) {
            cclass.setError("Field is compulsory");
            return false;
        } else if (cschool.getText().toString().isEmpty()) {
            cschool.setError("Field is compulsory");
            return false;
        } else return true;
    }
}
