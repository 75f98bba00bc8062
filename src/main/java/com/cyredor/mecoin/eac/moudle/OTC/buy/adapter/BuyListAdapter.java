/*
 * Serves pager pages from two parallel lists: fragments by position and titles at the same index.
 * getCount follows only the fragment list, so the title list needs at least as many entries, or
 * getPageTitle throws for the extra pages.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面适配器:每页一个 Fragment,页标题供 XTabLayout.setupWithViewPager 显示
 */
public class BuyListAdapter extends FragmentPagerAdapter {
    private List<Fragment> list_fragment;
    private List<String> list_title;

    public BuyListAdapter(FragmentManager fm, List<Fragment> list_fragment, List<String> list_title) {
        super(fm);
        this.list_fragment = list_fragment;
        this.list_title = list_title;
    }

    @Override
    public Fragment getItem(int position) {
        return list_fragment.get(position);
    }

    @Override
    public int getCount() {
        return list_fragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list_title.get(position);
    }
}
