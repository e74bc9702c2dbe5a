/*
 * Creates one ViewPager page per fragment class, each built by Fragment.instantiate from the class
 * name with the activity as context; no page titles are supplied, so getPageTitle keeps
 * PagerAdapter's default.
 */
package com.quarero.tinber.base.viewpager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;

public class TabLayoutFragmentPagerAdapter extends FragmentPagerAdapter {

    private Class<?>[] fragmentClsArray;
    private Context mContext;
    public TabLayoutFragmentPagerAdapter(FragmentActivity parent, Class<?>[] fragmentClsArray) {
        super(parent.getSupportFragmentManager());
        this.fragmentClsArray = fragmentClsArray;
        this.mContext = parent;
    }

    @Override
    public int getCount() {
        return fragmentClsArray.length;
    }

    @Override
    public Fragment getItem(int position) {
        return Fragment.instantiate(mContext, fragmentClsArray[position].getName());
    }

}
