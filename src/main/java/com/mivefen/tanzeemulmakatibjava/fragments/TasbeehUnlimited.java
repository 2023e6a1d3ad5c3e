/*
 * Tap counter with a round size set by the user. Each tap on tasbeehunimited raises the number in
 * textView3, and a beep plays whenever the shown number is a non-zero multiple of the round size.
 * The round size is kept in count, which a TextWatcher keeps in step with beepcount and reset
 * reads again. The displayed text is the running total itself and is parsed back on every tap.
 */
package com.mivefen.tanzeemulmakatibjava.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivefen.tanzeemulmakatibjava.R;

public class TasbeehUnlimited extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    EditText beepcount;
    EditText name;
    TextView textView3;
    Button reset;
    Button submit;
    View tasbeehunimited;

    /**
     * This is the round size, not the number of taps; 0 means no round size is set, and then taps
     * show 0 instead of counting.
     */
    private int count = 0;

    public TasbeehUnlimited() {

    }

    /**
     * The two strings are stored in the arguments and read back into mParam1 and mParam2 in
     * onCreate.
     */
    public static TasbeehUnlimited newInstance(String param1, String param2) {
        TasbeehUnlimited fragment = new TasbeehUnlimited();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tasbeehunlimited, container, false);
        init(view);
        addListners();
        return view;
    }

    private void addListners() {
        reset.setOnClickListener(this);
        tasbeehunimited.setOnClickListener(this);
        beepcount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates count on every edit; an empty box sets it to 0.
                if (beepcount.getText().toString().isEmpty())
                    TasbeehUnlimited.this.count = 0;
                else
                    TasbeehUnlimited.this.count = Integer.parseInt(beepcount.getText().toString().trim());

            }
        });
    }

    private void init(View view) {
        beepcount = view.findViewById(R.id.beepcount);
        textView3 = view.findViewById(R.id.textView3);
        reset = view.findViewById(R.id.reset);
        tasbeehunimited = view.findViewById(R.id.tasbeehunimited);
        // Needs beepcount to start with a numeric value from the layout, because Integer.parseInt
        // throws NumberFormatException on empty or non-digit text.
        count = Integer.parseInt(beepcount.getText().toString().trim());
    }

    @Override
    public void onClick(View v) {
        if (v == reset) {
            // Reset clears the shown total and reads the round size again, treating a blank box as
            // 0.
            textView3.setText("0");
            if (beepcount.getText().toString().trim().isEmpty())
                count = 0;
            else
                count = Integer.parseInt(beepcount.getText().toString().trim());
        }
        if (v == tasbeehunimited) {
            // The multiple check uses the value before the increment. With count 33, the tap that
            // finds 33 on screen beeps and then shows 34.
            int temp = Integer.parseInt(textView3.getText().toString().trim());
            if (count != 0) {
                // beep each time a full round of the chosen count is reached
                if (temp != 0)
                    if (temp % count == 0) {
                        MediaPlayer beep = MediaPlayer.create(requireActivity(), R.raw.beep);
                        // Each beep creates its own MediaPlayer and releases it once playback
                        // completes.
                        beep.setOnCompletionListener(MediaPlayer::release);
                        beep.start();
                    }

                temp++;
                textView3.setText("" + temp);
            } else {
                textView3.setText("0");
            }

        }

    }
}
