/*
 * Hosts a swipeable two-page view: a list holding an AbuTalib fragment and a KhadeeejatulKubra
 * fragment is given to ViewPagerAdapter, set on the ViewPager, and the TabLayout is then bound to
 * that pager so each page gets a tab.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivefen.tanzeemulmakatibjava.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MadarsaForYouth extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_madarsa_for_youth);

        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.myViewPager);
        setupViewPager(viewPager);

    }

    /**
     * The adapter must be set on the pager before setupWithViewPager, because the tab layout
     * builds its tabs from the pager's current adapter; page order follows list order, so AbuTalib
     * is page 0 and KhadeeejatulKubra page 1.
     */
    private void setupViewPager(ViewPager viewPager) {
        List<Fragment> listFragments = new ArrayList<Fragment>();
        listFragments.add(new AbuTalib());
        listFragments.add(new KhadeejatulKubra());
        ViewPagerAdapter adapter = new
                ViewPagerAdapter(getSupportFragmentManager(), listFragments);
        viewPager.setAdapter(adapter);
        //Set TabLayout to use ViewPager
        tabLayout.setupWithViewPager(viewPager);
    }
}
