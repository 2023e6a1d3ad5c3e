/*
 * Activity that shows the admission screen: it inflates imamiya_s_c_admission_activity as its
 * content, then passes itself to CommonClass.fullScreen once that content is set.
 */
package com.mivefen.tanzeemulmakatibjava.iscform;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class ImamiyaSCAdmission extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imamiya_s_c_admission_activity);
        CommonClass.fullScreen(ImamiyaSCAdmission.this);

    }

}
