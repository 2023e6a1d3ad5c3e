/*
 * Displays seven images from the taqeebaat4_fragment layout. onCreateView inflates the layout and
 * binds image1 to image7 in init. It then passes each view, with its fixed https address, to
 * MyGlide2.with, using requireActivity as the context. A Taqeebaat4ViewModel scoped to this
 * fragment is fetched in onActivityCreated.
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

public class Taqeebaat4Fragment extends Fragment {

    private Taqeebaat4ViewModel mViewModel;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;
    ImageView image7;

    public static Taqeebaat4Fragment newInstance() {
        return new Taqeebaat4Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.taqeebaat4_fragment, container, false);
        // This fills the seven ImageView fields from the freshly inflated view. It has to come
        // before the MyGlide2 calls, because they read those fields.
        init(view);
        // The number in each address matches the field it targets, from asr1 on image1 up to asr7
        // on image7. Adding an image takes three changes: a new field, a lookup in init and a call
        // here.
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/asr1.jpg"), image1);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/asr2.jpg"), image2);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/asr3.jpg"), image3);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/asr4.jpg"), image4);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/asr5.jpg"), image5);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/asr6.jpg"), image6);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/asr7.jpg"), image7);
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
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Because the provider is built on this fragment, the ViewModel lives in the fragment's
        // own store rather than the activity's.
        mViewModel = new ViewModelProvider(this).get(Taqeebaat4ViewModel.class);
    }

}
