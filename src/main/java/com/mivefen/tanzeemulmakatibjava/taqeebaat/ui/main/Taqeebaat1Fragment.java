/*
 * Shows three images from the taqeebaat1_fragment layout. onCreateView inflates the layout and
 * binds image1 to image3 through init. It then passes each ImageView, with its own fixed https
 * address, to MyGlide2.with, using the host activity as context. onActivityCreated later obtains a
 * Taqeebaat1ViewModel scoped to this fragment.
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

public class Taqeebaat1Fragment extends Fragment {

    private Taqeebaat1ViewModel mViewModel;
    ImageView image1;
    ImageView image2;
    ImageView image3;

    public static Taqeebaat1Fragment newInstance() {
        return new Taqeebaat1Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.taqeebaat1_fragment, container, false);
        // This must run before the MyGlide2 calls below, because the image fields stay null until
        // init assigns them from the inflated view.
        init(view);
        addlistners();

        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/istagfar1.jpg"), image1);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/istagfar2.jpg"), image2);
        MyGlide2.with(requireActivity(), Uri.parse("https://media-host.example/appImages/istagfar3.jpg"), image3);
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
        // ViewModelProvider(this) keys the instance on this fragment's own store, so the same
        // object comes back after a configuration change such as rotation.
        mViewModel = new ViewModelProvider(this).get(Taqeebaat1ViewModel.class);
    }

    private void addlistners() {

    }
}
