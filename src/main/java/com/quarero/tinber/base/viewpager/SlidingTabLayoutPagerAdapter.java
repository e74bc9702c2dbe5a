/*
 * Turns an array of fragment classes into ViewPager pages, each created by class name through
 * Fragment.instantiate, with tab titles from a string array. FragmentPagerAdapter keeps created
 * fragments in the fragment manager, so getItem runs only the first time a page is needed.
 */
package com.quarero.tinber.base.viewpager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;

import com.quarero.tinber.R;

public class SlidingTabLayoutPagerAdapter extends FragmentPagerAdapter {
    private Class<?>[] fragmentClsArray;
    private int[] imageResId = {R.drawable.me_order};
    private String[] array;
    private Context mContext;

    public SlidingTabLayoutPagerAdapter(FragmentActivity parent, Class<?>[] fragmentClsArray, String[] array) {
        super(parent.getSupportFragmentManager());
        this.fragmentClsArray = fragmentClsArray;
        this.array = array;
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

    @Override
    public CharSequence getPageTitle(int position) {
        // A shorter title array is allowed: positions past its end get an empty title.
        return position < array.length ? array[position] : "";
    }
}
