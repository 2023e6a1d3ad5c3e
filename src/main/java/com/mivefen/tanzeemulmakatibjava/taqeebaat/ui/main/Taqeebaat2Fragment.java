/*
 * Inflates the taqeebaat2 layout, looks up its three image views and hands each one a fixed remote
 * fajr image address through MyGlide2, pairing fajr1 with image1 through fajr3 with image3. After
 * the host activity is created, it gets a view model scoped to this fragment.
 */
package com.mivefen.tanzeemulmakatibjava.taqeebaat.ui.main;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mivefen.tanzeemulmakatibjava.MyGlide2;
import com.mivefen.tanzeemulmakatibjava.R;

/**
 * Shows three images, with fajrN.jpg going into imageN, so taqeebaat2_fragment needs ids image1 to
 * image3.
 */
public class Taqeebaat2Fragment extends Fragment {

    private Taqeebaat2ViewModel mViewModel;
    ImageView image1;
    ImageView image2;
    ImageView image3;

    public static Taqeebaat2Fragment newInstance() {
        return new Taqeebaat2Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.taqeebaat2_fragment, container, false);
        // The views must be looked up first, because the MyGlide2 calls below read the image
        // fields and would get null targets otherwise.
        init(view);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/fajr1.jpg"), image1);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/fajr2.jpg"), image2);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/fajr3.jpg"), image3);
        return view;
    }

    private void init(View view) {
        image1 = view.findViewById(R.id.image1);
        image2 = view.findViewById(R.id.image2);
        image3 = view.findViewById(R.id.image3);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A provider built on this fragment hands back the same Taqeebaat2ViewModel instance
        // across configuration changes for as long as this fragment's scope lives.
        mViewModel = new ViewModelProvider(this).get(Taqeebaat2ViewModel.class);
    }

}
