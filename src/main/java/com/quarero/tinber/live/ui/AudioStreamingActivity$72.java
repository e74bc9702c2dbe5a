/*
 * Page listener for the gift pager that resets the indicator dots on each page change. The dot at
 * the selected position gets one drawable and every other dot gets the other. It loops up to
 * totalPage, so ivPoints must hold at least totalPage entries.
 */
package com.quarero.tinber.live.ui;

import android.support.v4.view.ViewPager;

import com.quarero.tinber.R;

class AudioStreamingActivity$72 extends ViewPager.SimpleOnPageChangeListener {

    final AudioStreamingActivity activity;

    AudioStreamingActivity$72(AudioStreamingActivity activity)
    {
        this.activity = activity;
    }

    public void onPageSelected(int position)
    {
        for (int j = 0; j < activity.totalPage; j++)
        {
            if (j == position)
            {
                // For example, with totalPage 3 and position 1, dot 1 gets point_unselect and dots
                // 0 and 2 get point_select.
                activity.ivPoints[j].setImageResource(R.drawable.point_unselect);
            } else
            {
                activity.ivPoints[j].setImageResource(R.drawable.point_select);
            }
        }
    }
}
