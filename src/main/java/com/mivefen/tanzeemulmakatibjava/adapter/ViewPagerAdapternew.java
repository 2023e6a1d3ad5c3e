package com.mivefen.tanzeemulmakatibjava.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The same pager, for the screen whose list starts with KhadeejatulKubra.
 */
public class ViewPagerAdapternew extends ViewPagerAdapter {

    public ViewPagerAdapternew(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
