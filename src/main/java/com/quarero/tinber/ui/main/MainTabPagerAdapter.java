/*
 * Turns a list of TabInfo entries into ViewPager pages, in the order they were added. addTab
 * appends an entry and notifies the pager. getItem builds the fragment for a position from the
 * stored class name and arguments.
 */
package com.quarero.tinber.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：主TAB页adpater
 */
public class MainTabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Context passed to Fragment.instantiate.
     */
    private FragmentActivity mContext;

    private List<TabInfo> tabInfoList = new ArrayList<TabInfo>();

    public MainTabPagerAdapter(FragmentActivity activity) {
        super(activity.getSupportFragmentManager());
        mContext = activity;
    }

    public void addTab(Class<?> clz, Bundle args) {
        TabInfo tab = new TabInfo(clz, args);
        tabInfoList.add(tab);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tabInfoList.size();
    }

    @Override
    public Fragment getItem(int index) {
        // An index outside the added tabs throws IndexOutOfBoundsException.
        TabInfo tabInfo = tabInfoList.get(index);
        String className = tabInfo.getFragmentCls().getName();

        // FragmentPagerAdapter calls getItem only when it has no fragment for that position. Null
        // arguments, as MainActivity passes, leave the fragment without arguments.
        return Fragment.instantiate(mContext, className, tabInfo.getArguments());
    }
}
