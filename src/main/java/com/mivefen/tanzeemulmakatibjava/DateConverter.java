/*
 * Hosts a two-tab date converter whose pages come from DateconverterAdapter through a ViewPager.
 * onCreate inflates the layout, applies the shared full-screen and listener helpers, colours the
 * bottom bar, adds two tabs, builds the adapter from the tab count and links the tabs to the
 * pager.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivefen.tanzeemulmakatibjava.adapter.DateconverterAdapter;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class DateConverter extends AppCompatActivity {

    private TabLayout tab_layout;
    private ViewPager view_pager;
    private static final int totalTabs = 2;
    float value = 0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_converter);
        CommonClass.fullScreen(DateConverter.this);
        CommonClass.addlistners(DateConverter.this);
        init();
        addlistners();
        TextView txt=findViewById(R.id.tasbeeh_bottom);
        // Gives the tasbeeh_bottom view a primary-colour background on this screen.
        txt.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tab_layout.addTab(tab_layout.newTab());
        tab_layout.addTab(tab_layout.newTab());
        tab_layout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Receives getTabCount() after both addTab calls, so the adapter sees 2; moving this line
        // above them would pass 0.
        DateconverterAdapter viewPageAdapter = new DateconverterAdapter(getSupportFragmentManager(), DateConverter.this, tab_layout.getTabCount());
        view_pager.setAdapter(viewPageAdapter);
        // setupWithViewPager replaces the tabs added above with one tab per adapter page, and
        // keeps tab taps and page swipes in step.
        tab_layout.setupWithViewPager(view_pager);
    }

    private void init() {
        tab_layout = findViewById(R.id.tab_layout);
        view_pager = findViewById(R.id.view_pager);
    }

    private void addlistners() {
    }

}
