/*
 * Middle step of the form. It receives the FormData passed under "data", sets its school to the
 * fixed value "MDM" when next1 is pressed, and forwards the same object under the same key to
 * MainFragment3Fragment. No other input is read on this screen.
 */
package com.mivefen.tanzeemulmakatibjava.form.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.form.FormData;

public class MainFragment2 extends Fragment implements View.OnClickListener {

    private MainFragment2ViewModel mViewModel;

    FloatingActionButton next1;
    FormData data;

    public static MainFragment2 newInstance() {
        return new MainFragment2();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment2_fragment, container, false);
        init(view);
        addListener();
        return view;
    }

    private void addListener() {
        next1.setOnClickListener(this);
    }

    private void init(View view) {
        next1 = view.findViewById(R.id.next1);
        // Arguments must be present: the previous screen supplies them through navigation, and
        // without a bundle getArguments returns null.
        data = (FormData) getArguments().getSerializable("data");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(MainFragment2ViewModel.class);
    }

    @Override
    public void onClick(View v) {
        if (v == next1) {
            // The same FormData instance is changed and sent again, so the fields filled on the
            // first screen travel on together with the school.
            data.setSchool("MDM");
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            Navigation.findNavController(v).navigate(R.id.action_mainFragment2_to_mainFragment3Fragment, bundle);
        }
    }
}
