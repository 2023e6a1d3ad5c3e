/*
 * Form screen that shows up to four year rows, one at a time. addyear reveals the next hidden row
 * and backyear hides the last visible one. count is the number of visible rows, and
 * views[0..count-1] are exactly the visible ones. The screen also reads the FormData passed under
 * "data" but does not change it.
 */
package com.mivefen.tanzeemulmakatibjava.form.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.form.FormData;

public class MainFragment3Fragment extends Fragment implements View.OnClickListener {

    private MainFragment3ViewModel mViewModel;
    private Button addyear;
    private Button backyear;

    /**
     * Must equal the number of rows looked up in init, because views is sized by it and indexed up
     * to SIZE-1.
     */
    public static final int SIZE = 4;
    private View[] views = new View[SIZE];
    int count = 0;

    private FormData data;

    public static MainFragment3Fragment newInstance() {
        return new MainFragment3Fragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment3_fragment, container, false);
        init(view);
        addListener();
        return view;
    }

    private void addListener() {
        addyear.setOnClickListener(this);
        backyear.setOnClickListener(this);
    }

    private void init(View view) {
        addyear = view.findViewById(R.id.addyear);
        backyear = view.findViewById(R.id.backyear);

        views[0] = view.findViewById(R.id.year_one);
        views[1] = view.findViewById(R.id.year_two);
        views[2] = view.findViewById(R.id.year_three);
        views[3] = view.findViewById(R.id.year_four);

        // All rows start hidden, so a count of 0 matches what is on screen.
        for (View view1 : views) {
            view1.setVisibility(View.GONE);
        }

        data = (FormData) getArguments().getSerializable("data");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(MainFragment3ViewModel.class);
    }

    @Override
    public void onClick(View v) {
        if (v == addyear) {
            // Guards the array bound: once count reaches 4, further presses do nothing. For
            // example, with two rows visible, a press shows views[2] and sets count to 3.
            if (count < SIZE) {
                views[count].setVisibility(View.VISIBLE);
                count++;
            }
        }
        if (v == backyear) {
            if (count > 0) {
                // Decrements first, because count points one past the last visible row; starting
                // from 3, this hides views[2].
                count--;
                views[count].setVisibility(View.GONE);
            }
        }
    }
}
