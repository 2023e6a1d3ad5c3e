/*
 * Supplies the date converter's ViewPager with one fragment and one title per position, both
 * chosen by whether the position is 0.
 */
package com.mivefen.tanzeemulmakatibjava.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivefen.tanzeemulmakatibjava.EnglishDate;
import com.mivefen.tanzeemulmakatibjava.HijriDate;
import com.mivefen.tanzeemulmakatibjava.R;

/**
 * The date converter's two pages: Hijri to Gregorian, then Gregorian to Hijri.
 */
public class DateconverterAdapter extends FragmentPagerAdapter {
    private final Context context;
    private final int totalTabs;

    public DateconverterAdapter(FragmentManager fm, Context context, int totalTabs) {
        // With this behaviour only the page on screen is resumed; the other page stays started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.totalTabs = totalTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 gives EnglishDate, and a new fragment is built each time the
        // pager asks for one.
        return position == 0 ? new HijriDate() : new EnglishDate();
    }

    @Override
    public int getCount() {
        // The caller supplies this count; only 2 matches the two pages defined above.
        return totalTabs;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.hijri_date : R.string.gregorian_date);
    }
}
