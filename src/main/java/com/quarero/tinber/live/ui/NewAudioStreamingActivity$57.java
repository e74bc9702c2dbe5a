/*
 * Page-change listener that updates the row of indicator dots each time the pager settles on a
 * page.
 */
package com.quarero.tinber.live.ui;

import android.support.v4.view.ViewPager;

import com.quarero.tinber.R;

class NewAudioStreamingActivity$57 extends ViewPager.SimpleOnPageChangeListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$57(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onPageSelected(int index) {
        // The loop runs over totalPage entries of ivPoints, so the array needs at least totalPage
        // views. The selected index gets point_unselect and every other dot gets point_select.
        for (int position = 0; position < activity.totalPage; position++) {
            if (position == index) {
                activity.ivPoints[position].setImageResource(R.drawable.point_unselect);
            } else {
                activity.ivPoints[position].setImageResource(R.drawable.point_select);
            }
        }
    }
}
