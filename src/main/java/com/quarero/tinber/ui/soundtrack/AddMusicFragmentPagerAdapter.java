/*
 * Supplies tab pages to a ViewPager, pairing each prebuilt fragment with the category at the same
 * index. The category list gives the page count and tab titles, and the fragment list gives the
 * pages.
 */
package com.quarero.tinber.ui.soundtrack;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;

import com.quarero.tinber.api.resp.interactive.InteractiveType;

import java.util.List;

/**
 * AddMusicFragment的FragmentPagerAdapter
 */

public class AddMusicFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<AddMusicFragment> mFragments;
    private List<InteractiveType> categoryList;

    public AddMusicFragmentPagerAdapter(FragmentActivity activity, List<AddMusicFragment> fragments, List<InteractiveType> strings) {
        super(activity.getSupportFragmentManager());
        mFragments = fragments;
        categoryList = strings;
    }

    @Override
    public int getCount() {
        // The count comes from the category list, so the fragment list must have at least as many
        // entries, in the same order.
        return categoryList.size();
    }

    @Override
    public AddMusicFragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every page as changed whenever
        // notifyDataSetChanged is called, so all pages are rebuilt.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categoryList.get(position).getEvent_type_name();
    }

}
