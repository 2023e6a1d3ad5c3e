/*
 * Tabbed screen that places two fragment pages in a ViewPager and links a TabLayout to it.
 * onCreate sets the layout and full-screen mode through CommonClass, then setupViewPager builds
 * the page list and the adapter.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivefen.tanzeemulmakatibjava.adapter.ViewPagerAdapternew;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

import java.util.ArrayList;
import java.util.List;

public class AbutalibActivity extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abutalib);
        CommonClass.fullScreen(AbutalibActivity.this);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.myViewPager);
        setupViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        // List order sets page order: KhadeejatulKubra is position 0 and the first tab shown, and
        // AbuTalib is position 1.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new KhadeejatulKubra());
        fragments.add(new AbuTalib());
        ViewPagerAdapternew adapter = new ViewPagerAdapternew(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(adapter);
        // Runs after setAdapter, so the tabs are created from the adapter's pages, one tab for
        // each fragment.
        tabLayout.setupWithViewPager(viewPager);
    }
}
