package com.mivefen.tanzeemulmakatibjava.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivefen.tanzeemulmakatibjava.AbuTalib;

import java.util.List;

/**
 * One page per fragment of the list, in its order; each page's title names its madarsa, and the
 * TabLayout takes the tab texts from these titles.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position) instanceof AbuTalib ? "Madarsa Abu Talib (AS)" : "Madarsa Khadeejatul Kubra (SA)";
    }
}
