/*
 * Second step of the admission form: it asks for the father's occupation and family income, then
 * confirms. onCreateView inflates the layout, loads the logo, binds the views in init and only
 * then attaches the submit listener, which needs submit to be bound. A submit press that passes
 * validateForm shows a success dialog through ShowDialog, and the MyClick callback given to it
 * starts IscAffiliationForm. The entered values are read only for validation.
 */
package com.mivefen.tanzeemulmakatibjava.iscform.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.mivefen.tanzeemulmakatibjava.IscAffiliationForm;
import com.mivefen.tanzeemulmakatibjava.MyGlide2;
import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.iscform.IscAdmission2ViewModel;
import com.mivefen.tanzeemulmakatibjava.utils.MyClick;
import com.mivefen.tanzeemulmakatibjava.utils.ShowDialog;

public class IscAdmission2Fragment extends Fragment {
    RadioGroup takencoaching,oldstudent;
    TextInputEditText occfather,familyincome;
    Button submit;
    RadioButton yes,no,yes1,no1;
    private IscAdmission2ViewModel mViewModel;

    public static IscAdmission2Fragment newInstance() {
        return new IscAdmission2Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.isc_admission2_fragment, container, false);
        ImageView imageView = v.findViewById(R.id.tanzeemlogo);
        MyGlide2.with(getContext(), Uri.parse("https://org.example/appImages/logo.png"), imageView);
        init(v);
        addlistners();
        return v;
    }

    private void addlistners() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is attached only to submit, so the view check always holds here;
                // the dialog appears only once both fields are non-empty.
                if (view==submit &&validateForm()){
                    ShowDialog.showdialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE, "Successfully Submitted", "Your Response Have Been Recorded !", "OK", new MyClick() {
                        @Override
                        public void onClick() {
                            Intent intent=new Intent(getActivity(), IscAffiliationForm.class);
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    /**
     * Same first-failure rule as the first step: occfather is checked before familyincome, so if
     * both are empty only occfather shows an error.
     */
    private boolean validateForm() {
        if (occfather.getText().toString().isEmpty()){
            occfather.setError("Field is compulsory");
            return false;
        }else if (familyincome.getText().toString().isEmpty()){
            familyincome.setError("Field is compulsory");
            return false;
        }else return true;
    }

    private void init(View v) {
        occfather=v.findViewById(R.id.occfather);
        familyincome=v.findViewById(R.id.familyincome);
        submit=v.findViewById(R.id.submit);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so this model is not shared with the first step.
        mViewModel = ViewModelProviders.of(this).get(IscAdmission2ViewModel.class);
    }

}
