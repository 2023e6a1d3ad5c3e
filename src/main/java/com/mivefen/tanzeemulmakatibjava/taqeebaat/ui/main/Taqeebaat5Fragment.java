/*
 * Displays eight images from the taqeebaat5_fragment layout. onCreateView inflates the layout and
 * binds image1 to image8 through init. It then hands each view, paired with the address carrying
 * the same index, to MyGlide2.with. The inflated view is returned unattached for the fragment
 * manager to add, and onActivityCreated obtains a Taqeebaat5ViewModel scoped to this fragment.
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

public class Taqeebaat5Fragment extends Fragment {

    private Taqeebaat5ViewModel mViewModel;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;
    ImageView image7;
    ImageView image8;

    public static Taqeebaat5Fragment newInstance() {
        return new Taqeebaat5Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.taqeebaat5_fragment, container, false);
        // The fields are read by the eight calls that follow, so they must be bound first, or each
        // call would get a null ImageView.
        init(view);
        // requireActivity throws IllegalStateException when the fragment is detached. onCreateView
        // runs while the fragment is attached, so the host activity is found here. Each address
        // index matches its field, from magr1 to magr8.
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/magr1.jpg"), image1);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/magr2.jpg"), image2);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/magr3.jpg"), image3);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/magr4.jpg"), image4);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/magr5.jpg"), image5);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/magr6.jpg"), image6);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/magr7.jpg"), image7);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/magr8.jpg"), image8);
        return view;
    }

    private void init(View view) {
        image1 = view.findViewById(R.id.image1);
        image2 = view.findViewById(R.id.image2);
        image3 = view.findViewById(R.id.image3);
        image4 = view.findViewById(R.id.image4);
        image5 = view.findViewById(R.id.image5);
        image6 = view.findViewById(R.id.image6);
        image7 = view.findViewById(R.id.image7);
        image8 = view.findViewById(R.id.image8);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Because the provider is keyed on this fragment, the ViewModel outlives rotation and is
        // cleared only when the fragment's store is.
        mViewModel = new ViewModelProvider(this).get(Taqeebaat5ViewModel.class);
    }

}
