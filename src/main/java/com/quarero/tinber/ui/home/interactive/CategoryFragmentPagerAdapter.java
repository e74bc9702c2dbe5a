/*
 * Serves the category pager from two parallel lists: getItem takes fragments from one, while
 * getCount and getPageTitle read the category list. Both lists must match in length and order.
 * Returning POSITION_NONE makes the pager treat every page as changed on each
 * notifyDataSetChanged.
 */
package com.quarero.tinber.ui.home.interactive;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;

import com.quarero.tinber.api.resp.interactive.InteractiveType;

import java.util.List;

/**
 * 互动有礼分类页面适配器
 */

public class CategoryFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<InteractiveType> categoryList;
    private List<InteractionFragment> mFragments;

    public CategoryFragmentPagerAdapter(FragmentActivity ctx, List<InteractionFragment> Fragments, List<InteractiveType> types) {
        super(ctx.getSupportFragmentManager());
        mFragments = Fragments;
        categoryList = types;
    }

    @Override
    public InteractionFragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the category list, so the fragment list needs at least as many
        // entries, or getItem throws IndexOutOfBoundsException.
        return categoryList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categoryList.get(position).getEvent_type_name();
    }

    /**
     * 调用notifyDataSetChanged时，每次都会执行该方法，返回POSITION_NONE时会刷新所有子View
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
