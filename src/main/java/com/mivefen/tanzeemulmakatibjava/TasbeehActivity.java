/*
 * Hosts a two-tab pager. It adds two tabs, builds a LoginAdapter from the fragment manager and the
 * tab count, gives the adapter to the ViewPager, and then links the TabLayout to that pager.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivefen.tanzeemulmakatibjava.adapter.LoginAdapter;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class TasbeehActivity extends AppCompatActivity {
    float tabRatio = 0;
    private TabLayout tab_layout;
    private ViewPager view_pager;
    private static final int totalTabs = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasbeeh);
        CommonClass.fullScreen(this);
        CommonClass.addlistners(this);
        init();
        addlistners();

        TextView tasbeeh_bottom = findViewById(R.id.tasbeeh_bottom);
        tasbeeh_bottom.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        // Two tabs exist before the adapter is built, so getTabCount passes 2 to LoginAdapter.
        tab_layout.addTab(tab_layout.newTab());
        tab_layout.addTab(tab_layout.newTab());



        tab_layout.setTabGravity(TabLayout.GRAVITY_FILL);// Tabs use the full width

        final LoginAdapter adapter = new LoginAdapter(getSupportFragmentManager(), TasbeehActivity.this,tab_layout.getTabCount());//  Intializing Adapter Class
        view_pager.setAdapter(adapter); // Setting View Page to Passing Adapter
        // setupWithViewPager removes the existing tabs and rebuilds them from the adapter's page
        // count and titles, so the tabs shown come from the adapter.
        tab_layout.setupWithViewPager(view_pager);// Linking the tabs with the pager


    }

    private void init() {
        tab_layout = findViewById(R.id.tab_layout);
        view_pager = findViewById(R.id.view_pager);
    }

    private void addlistners() {
    }

}
