// Stand-in for FlycoTabLayout (com.flyco.tablayout): a small working tab strip that reports tab taps and marks the current tab.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/** One title tab per page of the ViewPager, following it both ways. */
public class SlidingTabLayout extends TabStrip {
    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(final ViewPager viewPager) {
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(newTitle(adapter.getPageTitle(i)));
        }
        setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // The indicator jumps only when a page is selected here, while FlycoTabLayout slides it
        // along as the page scrolls.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }
        });
        setCurrentTab(viewPager.getCurrentItem());
    }

    @Override
    void updateTab(View tab, boolean selected) {
        ((TextView) tab).setTextColor(selected ? 0xFFFFFFFF : 0xAAFFFFFF);
    }
}
