/*
 * Counter that steps through a list of TasbeehModel entries, each with a text and a target time.
 * Taps raise the number in textView3 until it reaches the current entry's target. The next tap
 * then moves to the following entry, sets the display back to 1 and plays a beep. entry indexes
 * list and wraps to 0 after the last item, and reset returns to the first entry.
 */
package com.mivefen.tanzeemulmakatibjava.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.TasbeehModel;

import java.util.List;

public class TasbeehZehra extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    EditText mobile;
    EditText password;
    TextView forgetpassword;
    Button submit;
    TextView textView3;
    TextView textview2;
    Button reset;
    View tasbeeh_zehra;

    /**
     * Index into list. Because it starts at 1, list must hold at least two entries for taps made
     * before any reset.
     */
    int entry = 1;

    List<TasbeehModel> list;

    public TasbeehZehra() {

    }

    public static TasbeehZehra newInstance(String param1, String param2) {
        TasbeehZehra fragment = new TasbeehZehra();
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
        View view = inflater.inflate(R.layout.fragment_tasbeehzehra, container, false);
        init(view);
        addListeners();
        return view;
    }

    private void addListeners() {
        tasbeeh_zehra.setOnClickListener(this);
        reset.setOnClickListener(this);
    }

    private void init(View view) {
        textView3 = view.findViewById(R.id.textView3);
        textview2 = view.findViewById(R.id.textview2);

        reset = view.findViewById(R.id.reset);
        tasbeeh_zehra = view.findViewById(R.id.tasbeeh_zehra);
        // The list comes from TasbeehModel.getInstance with the activity; requireActivity succeeds
        // here because onCreateView runs while the fragment is attached.
        list = TasbeehModel.getInstance(requireActivity());

    }

    @Override
    public void onClick(View v) {
        if (v == tasbeeh_zehra) {
            int temp = Integer.parseInt(textView3.getText().toString().trim());
            // Example with a target of 33: taps move the display from 1 to 33, and the tap that
            // finds 33 switches entry and shows 1 again, so that switching tap adds no count.
            if (temp < list.get(entry).getTime()) {
                temp++;
                textView3.setText("" + temp);
                textview2.setText(list.get(entry).getText());
            } else {
                // move on to the next entry, wrapping around to the first
                entry++;
                if (entry >= list.size())
                    entry = 0;
                textView3.setText("1");
                textview2.setText(list.get(entry).getText());
                playsound();
            }
        }
        if (v == reset) {
            // The display restarts at 1 rather than 0, matching the value shown after an entry
            // switch.
            textView3.setText("1");
            entry = 0;
            textview2.setText(list.get(0).getText());
        }

    }

    private void playsound() {
        // Creates a new MediaPlayer for each beep, freed by its own completion listener.
        MediaPlayer beep = MediaPlayer.create(requireActivity(), R.raw.beep);
        beep.setOnCompletionListener(MediaPlayer::release);
        beep.start();
    }
}
