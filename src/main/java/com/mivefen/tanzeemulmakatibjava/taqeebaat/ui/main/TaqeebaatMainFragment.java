/*
 * Presents a menu of seven TextViews from the taqeebaat_menu layout and routes each tap to its
 * numbered taqeebaat screen. onCreateView inflates the layout, binds the views in init, then
 * registers this fragment as their shared click listener. onClick matches the tapped view by
 * reference and asks the NavController to follow the matching navigation action. onActivityCreated
 * fetches a MainViewModel scoped to this fragment.
 */
package com.mivefen.tanzeemulmakatibjava.taqeebaat.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.mivefen.tanzeemulmakatibjava.R;

public class TaqeebaatMainFragment extends Fragment implements View.OnClickListener{

    private MainViewModel mViewModel;
    TextView taqeebaat1;
    TextView taqeebaat2;
    TextView taqeebaat3;
    TextView taqeebaat4;
    TextView taqeebaat5;
    TextView taqeebaat6;
    TextView taqeebaat7;

    public static TaqeebaatMainFragment newInstance() {
        return new TaqeebaatMainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.taqeebaat_menu, container, false);
        // init has to finish before addlistners. addlistners calls setOnClickListener on each
        // field and would throw NullPointerException on any field still null.
        init(view);
        addlistners();
        return view;
    }

    private void init(View view) {
        taqeebaat1=view.findViewById(R.id.taqeebaat1);
        taqeebaat2=view.findViewById(R.id.taqeebaat2);
        taqeebaat3=view.findViewById(R.id.taqeebaat3);
        taqeebaat4=view.findViewById(R.id.taqeebaat4);
        taqeebaat5=view.findViewById(R.id.taqeebaat5);
        taqeebaat6=view.findViewById(R.id.taqeebaat6);
        taqeebaat7=view.findViewById(R.id.taqeebaat7);
    }

    /**
     * A single listener, this fragment, serves all seven views, so onClick must tell them apart
     * itself.
     */
    private void addlistners() {
        taqeebaat1.setOnClickListener(this);
        taqeebaat2.setOnClickListener(this);
        taqeebaat3.setOnClickListener(this);
        taqeebaat4.setOnClickListener(this);
        taqeebaat5.setOnClickListener(this);
        taqeebaat6.setOnClickListener(this);
        taqeebaat7.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(MainViewModel.class);
    }

    @Override
    public void onClick(View view) {
        // The tests compare object identity against the fields bound in init, so a view that is
        // none of the seven falls through and nothing happens. The ifs are independent rather than
        // else-if, and every test is checked on each tap.
        if(view==taqeebaat1){
            // findNavController walks up from the tapped view to the nearest NavHost. navigate
            // then follows the action id from the navigation graph, which must start at the
            // destination now shown, or it throws IllegalArgumentException.
            Navigation.findNavController(view).navigate(R.id.action_taqeebaatMainFragment_to_taqeebaat1Fragment);
        }
        if(view==taqeebaat2){
            Navigation.findNavController(view).navigate(R.id.action_taqeebaatMainFragment_to_taqeebaat2Fragment);
        }
        if(view==taqeebaat3){
            Navigation.findNavController(view).navigate(R.id.action_taqeebaatMainFragment_to_taqeebaat3Fragment3);
        }
        if(view==taqeebaat4){
            Navigation.findNavController(view).navigate(R.id.action_taqeebaatMainFragment_to_taqeebaat4Fragment);
        }
        if(view==taqeebaat5){
            Navigation.findNavController(view).navigate(R.id.action_taqeebaatMainFragment_to_taqeebaat5Fragment);
        }
        if(view==taqeebaat6){
            Navigation.findNavController(view).navigate(R.id.action_taqeebaatMainFragment_to_taqeebaat6Fragment);
        }
        // A tap here, like the six above, leaves this menu for the chosen screen. Pressing back
        // returns to this fragment through the NavController back stack.
        if(view==taqeebaat7){
            Navigation.findNavController(view).navigate(R.id.action_taqeebaatMainFragment_to_taqeebaat7Fragment);
        }
    }
}
