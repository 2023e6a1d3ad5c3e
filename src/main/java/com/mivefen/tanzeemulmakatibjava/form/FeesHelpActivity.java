/*
 * Shows a static fees help screen: onCreate inflates fees_help_activity and then passes this
 * activity to CommonClass.fullScreenform once the layout is set.
 */
package com.mivefen.tanzeemulmakatibjava.form;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class FeesHelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fees_help_activity);
        CommonClass.fullScreenform(this);
    }

}
