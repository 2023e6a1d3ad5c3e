/*
 * Supplies the tasbeeh ViewPager with one fragment and one title per position, both picked by
 * whether the position is 0.
 */
package com.mivefen.tanzeemulmakatibjava.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.fragments.TasbeehUnlimited;
import com.mivefen.tanzeemulmakatibjava.fragments.TasbeehZehra;

/**
 * The tasbeeh screen's two pages: the guided Tasbeeh e Zehra, then the unlimited counter.
 */
public class LoginAdapter extends FragmentPagerAdapter {
    private final Context context;
    private final int totalTabs;

    public LoginAdapter(FragmentManager fm, Context context, int totalTabs) {
        // Only the visible page is moved to resumed, so the hidden counter page is not resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.totalTabs = totalTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position except 0 yields TasbeehUnlimited.
        return position == 0 ? new TasbeehZehra() : new TasbeehUnlimited();
    }

    @Override
    public int getCount() {
        // The caller supplies totalTabs; a value above 2 repeats TasbeehUnlimited on the extra
        // pages.
        return totalTabs;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.tasbeeh_zehra : R.string.tasbeeh_unlimited);
    }
}
