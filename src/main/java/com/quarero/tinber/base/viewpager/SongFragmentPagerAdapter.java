/*
 * Pages through a given list of SongFragment instances, which FragmentPagerAdapter manages through
 * the activity's support FragmentManager.
 */
package com.quarero.tinber.base.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;

import com.quarero.tinber.ui.song.fragment.SongFragment;

import java.util.List;

/**
 * 歌单按月分页
 */
public class SongFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept by reference, so page count and content follow this list; a null list gives zero pages.
     */
    private final List<SongFragment> mFragments;

    public SongFragmentPagerAdapter(FragmentActivity activity, List<SongFragment> fragments) {
        super(activity.getSupportFragmentManager());
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
