/*
 * Sets up the taqeebaat host screen. onCreate inflates taqeebaat_main_activity and applies the
 * CommonClass helpers to this activity. It then runs the local init and addlistners hooks and
 * paints the taqeebat_bottom TextView with colorPrimary.
 */
package com.mivefen.tanzeemulmakatibjava.taqeebaat;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class TaqeebaatMain extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taqeebaat_main_activity);
        CommonClass.fullScreen(this);
        CommonClass.addlistners(this);
        init();
        addlistners();

        // This lookup works only after setContentView, because before that the activity has no
        // view hierarchy and findViewById returns null.
        TextView tv= findViewById(R.id.taqeebat_bottom);
        tv.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
    }

    private void init() {
    }

    private void addlistners() {
    }
}
