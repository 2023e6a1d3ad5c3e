/*
 * Shows a staff list by attaching a StafflistAdapterjz to the layout's RecyclerView in onCreate.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mivefen.tanzeemulmakatibjava.adapter.StafflistAdapterjz;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class StafflistJZ extends AppCompatActivity {

    RecyclerView recyclerView;
    /**
     * No layout manager is set here, so items appear only if the XML layout supplies one.
     */
    StafflistAdapterjz adapterjz= new StafflistAdapterjz();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stafflist_j_z);
        CommonClass.fullScreen(this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapterjz);
    }

}
