/*
 * Displays twelve images from the taqeebaat7_fragment layout, the largest of the numbered screens.
 * onCreateView inflates the layout and binds image1 to image12 in init. It then passes each view,
 * with the address ending in the same number, to MyGlide2.with, using the host activity as
 * context. onActivityCreated fetches a Taqeebaat7ViewModel scoped to this fragment.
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

public class Taqeebaat7Fragment extends Fragment {

    private Taqeebaat7ViewModel mViewModel;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;
    ImageView image7;
    ImageView image8;
    ImageView image9;
    ImageView image10;
    ImageView image11;
    ImageView image12;

    public static Taqeebaat7Fragment newInstance() {
        return new Taqeebaat7Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.taqeebaat7_fragment, container, false);
        // All twelve fields must be set here before the loading calls below use them; skipping
        // this leaves every field null.
        init(view);
        // The calls pair roz1 with image1 up to roz12 with image12, and roz10 to roz12 follow the
        // same pattern as the single digits. Adding or removing an image means changing a field,
        // its lookup in init and its call here together.
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/roz1.jpg"), image1);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/roz2.jpg"), image2);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/roz3.jpg"), image3);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/roz4.jpg"), image4);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/roz5.jpg"), image5);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/roz6.jpg"), image6);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/roz7.jpg"), image7);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/roz8.jpg"), image8);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/roz9.jpg"), image9);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/roz10.jpg"), image10);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/roz11.jpg"), image11);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/roz12.jpg"), image12);

        return view;
    }

    /**
     * Each findViewById searches only the inflated fragment view. An id that taqeebaat7_fragment
     * lacks leaves its field null, and the matching MyGlide2 call then receives null.
     */
    private void init(View view) {
        image1 = view.findViewById(R.id.image1);
        image2 = view.findViewById(R.id.image2);
        image3 = view.findViewById(R.id.image3);
        image4 = view.findViewById(R.id.image4);
        image5 = view.findViewById(R.id.image5);
        image6 = view.findViewById(R.id.image6);
        image7 = view.findViewById(R.id.image7);
        image8 = view.findViewById(R.id.image8);
        image9 = view.findViewById(R.id.image9);
        image10 = view.findViewById(R.id.image10);
        image11 = view.findViewById(R.id.image11);
        image12 = view.findViewById(R.id.image12);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) ties the instance to this fragment, so a rotation returns the
        // same Taqeebaat7ViewModel instead of a new one.
        mViewModel = new ViewModelProvider(this).get(Taqeebaat7ViewModel.class);
    }

}
