/*
 * Keeps the page-indicator dots in step with the pager: on each page change the dot at the new
 * position gets one drawable and every other of the totalPage dots gets the other.
 */
package com.quarero.tinber.live.ui;

import android.support.v4.view.ViewPager;

import com.quarero.tinber.R;

class PointPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final RadioAudioStreamingActivity activity;
    PointPageChangeListener(RadioAudioStreamingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onPageSelected(int position) {
        // ivPoints must hold at least totalPage entries, or this loop indexes past its end.
        for (int i = 0; i < activity.totalPage; i++) {
            if (i == position) {
                activity.ivPoints[i]
                        .setImageResource(R.drawable.point_unselect);
            } else {
                activity.ivPoints[i]
                        .setImageResource(R.drawable.point_select);
            }
        }

    }
}
