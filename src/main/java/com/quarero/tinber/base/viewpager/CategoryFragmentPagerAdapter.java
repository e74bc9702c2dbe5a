/*
 * Serves a fixed list of CategoryFragment pages, titled by the matching RadioType category names.
 * The page count comes from categoryList while the pages come from mFragments, so both lists must
 * line up by index and mFragments must hold at least as many entries. Returning POSITION_NONE
 * makes notifyDataSetChanged treat every page as changed and re-query it.
 */
package com.quarero.tinber.base.viewpager;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.quarero.tinber.api.resp.program.RadioType;
import com.quarero.tinber.ui.program.fragment.CategoryFragment;

import java.util.List;

public class CategoryFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<CategoryFragment> mFragments;
    private List<RadioType> categoryList;

    public CategoryFragmentPagerAdapter(FragmentActivity parent, List<CategoryFragment> fragments, List<RadioType> categoryList) {
        super(parent.getSupportFragmentManager());
        this.mFragments = fragments;
        this.categoryList = categoryList;
    }

    @Override
    public int getCount() {
        return categoryList.size();
    }

    @Override
    public CategoryFragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categoryList.get(position).getCategory_name();
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
