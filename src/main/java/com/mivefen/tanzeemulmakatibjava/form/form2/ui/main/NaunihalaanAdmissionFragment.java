/*
 * Inflates an admission screen layout, loads a remote logo into its tanzeemlogo image through
 * MyGlide2, and obtains this package's MainViewModel once the host activity exists. The fragment
 * keeps no other state and handles no user input.
 */
package com.mivefen.tanzeemulmakatibjava.form.form2.ui.main;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.mivefen.tanzeemulmakatibjava.MyGlide2;
import com.mivefen.tanzeemulmakatibjava.R;

public class NaunihalaanAdmissionFragment extends Fragment {

    private MainViewModel mViewModel;

    public static NaunihalaanAdmissionFragment newInstance() {
        return new NaunihalaanAdmissionFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves it to the fragment manager to attach the view to the container.
        View view = inflater.inflate(R.layout.main_fragment2, container, false);
        ImageView image;
        image = view.findViewById(R.id.tanzeemlogo);
        // The image address is fixed in code, so the logo appears only when the device can reach
        // it; MyGlide2 gets the context, the parsed address and the target view.
        MyGlide2.with(getContext(), Uri.parse("https://school-portal.example/appImages/logo.png"), image);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment and outlives configuration changes along with
        // it.
        mViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
    }

}
