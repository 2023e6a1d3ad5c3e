/*
 * Shows the staff list in a RecyclerView, using a StafflistAdapterji created when the activity
 * object is constructed.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mivefen.tanzeemulmakatibjava.adapter.StafflistAdapterji;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class OurFacultyJI extends AppCompatActivity {

    RecyclerView recyclerView;
    /**
     * Built with no arguments, so the rows it shows come from the adapter's own data, not from
     * anything this activity passes in.
     */
    StafflistAdapterji adapterji  = new StafflistAdapterji();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_our_faculty_j_i);

        CommonClass.fullScreen(this);

        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setAdapter(adapterji);


    }
}
