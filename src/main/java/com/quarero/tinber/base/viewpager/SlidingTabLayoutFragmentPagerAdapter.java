/*
 * Builds tab pages from an array of fragment classes, with titles from a parallel string array.
 * FragmentStatePagerAdapter saves the state of pages that leave the window and calls getItem again
 * when they return, which creates a new instance from the class name.
 */
package com.quarero.tinber.base.viewpager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

public class SlidingTabLayoutFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private Class<?>[] fragmentClsArray;
    private String[] array;
    private Context mContext;
    public SlidingTabLayoutFragmentPagerAdapter(FragmentActivity parent, Class<?>[] fragmentClsArray, String[] array) {
        super(parent.getSupportFragmentManager());
        this.fragmentClsArray = fragmentClsArray;
        this.mContext = parent;
        this.array = array;
    }

    @Override
    public int getCount() {
        return fragmentClsArray.length;
    }

    @Override
    public Fragment getItem(int position) {
        return Fragment.instantiate(mContext, fragmentClsArray[position].getName());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexed directly, so array needs at least as many titles as there are fragment classes.
        return array[position];
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
