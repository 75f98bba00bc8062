/*
 * Pages a fixed set of fragments through FragmentStatePagerAdapter, which may destroy off-screen
 * fragments and keep only their saved state. Titles are optional, and when present they are
 * matched to pages by position.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.Arrays;
import java.util.List;

public class SimpleFragmentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The array constructors wrap the array with Arrays.asList, giving a fixed-size list whose
     * writes go through to the array. The list constructors keep the caller's own list.
     */
    private List<Fragment> mFragments;

    /**
     * Stays null when one of the two-argument constructors was used.
     */
    private List<String> mTitles;

    public SimpleFragmentPagerAdapter(FragmentManager fragmentManager, Fragment[] fragments) {
        super(fragmentManager);
        this.mFragments = Arrays.asList(fragments);
    }

    public SimpleFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.mFragments = fragments;
    }

    public SimpleFragmentPagerAdapter(FragmentManager fragmentManager, Fragment[] fragments,
                                      String[] titles) {
        this(fragmentManager, fragments);
        this.mTitles = Arrays.asList(titles);
    }

    public SimpleFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments,
                                      List<String> titles) {
        this(fragmentManager, fragments);
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty title list falls back to the base title, which is null by default.
        // Otherwise the title list needs an entry at every page position, or get throws.
        if (mTitles != null && mTitles.size() > 0) {
            return this.mTitles.get(position);
        } else {
            return super.getPageTitle(position);
        }
    }
}
