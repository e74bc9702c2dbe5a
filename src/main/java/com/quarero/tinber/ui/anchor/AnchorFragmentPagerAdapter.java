/*
 * Serves a fixed list of prebuilt fragments to a ViewPager through the activity's support fragment
 * manager. The page count and page order follow that list.
 */
package com.quarero.tinber.ui.anchor;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 主播信息页面适配器
 */
public class AnchorFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentClsArray;

    public AnchorFragmentPagerAdapter(FragmentActivity activity, List<Fragment> fragmentClsArray) {
        super(activity.getSupportFragmentManager());
        this.fragmentClsArray = fragmentClsArray;
    }

    @Override
    public int getCount() {
        return fragmentClsArray.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The position must lie between 0 and size minus 1. The same fragment instance from the
        // list is returned on every call.
        return fragmentClsArray.get(position);
    }
}
