/*
 * Displays five images from the taqeebaat3_fragment layout. onCreateView inflates the layout
 * without attaching it, since the fragment manager attaches the returned view itself. It binds
 * image1 to image5 in init, then hands each view, with the fixed https address carrying the same
 * index, to MyGlide2.with. onActivityCreated fetches a Taqeebaat3ViewModel scoped to this
 * fragment.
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

public class Taqeebaat3Fragment extends Fragment {

    private Taqeebaat3ViewModel mViewModel;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;

    public static Taqeebaat3Fragment newInstance() {
        return new Taqeebaat3Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.taqeebaat3_fragment, container, false);
        // This assigns the five fields, so it must come before the MyGlide2 calls; otherwise those
        // calls would receive null views.
        init(view);

        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/dhuhr1.jpg"), image1);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/dhuhr2.jpg"), image2);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/dhuhr3.jpg"), image3);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/dhuhr4.jpg"), image4);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/dhuhr5.jpg"), image5);
        return view;
    }

    /**
     * Each id is looked up inside the inflated fragment view, not the whole activity, so an id
     * only needs to exist in taqeebaat3_fragment. If an id is missing from that layout, its field
     * stays null.
     */
    private void init(View view) {
        image1 = view.findViewById(R.id.image1);
        image2 = view.findViewById(R.id.image2);
        image3 = view.findViewById(R.id.image3);
        image4 = view.findViewById(R.id.image4);
        image5 = view.findViewById(R.id.image5);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(Taqeebaat3ViewModel.class);
    }

}
