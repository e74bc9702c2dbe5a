/*
 * Gift-grid item listener that stores the picked GiftBean and its position in the activity. The
 * send button in $68 reads both values. It then passes the position to the adapter and redraws the
 * grid.
 */
package com.quarero.tinber.live.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.quarero.tinber.bean.live.GiftBean;
import com.quarero.tinber.live.adapter.MyGiftGridViewAdpter;

class AudioStreamingActivity$71 implements android.widget.AdapterView.OnItemClickListener {

    final AudioStreamingActivity activity;
    final GridView gridView;
    final MyGiftGridViewAdpter mGiftGridViewAdpter;

    AudioStreamingActivity$71(AudioStreamingActivity activity, GridView gridView, MyGiftGridViewAdpter mGiftGridViewAdpter)
    {
        this.activity = activity;
        this.gridView = gridView;
        this.mGiftGridViewAdpter = mGiftGridViewAdpter;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Object item = gridView.getItemAtPosition(position);
        // instanceof already fails for null. Items of any other type are ignored and leave the
        // previous selection in place.
        if (item != null && (item instanceof GiftBean))
        {
            activity.currentSelectGift = (GiftBean)item;
            activity.select_gift = position;
            mGiftGridViewAdpter.setSeclection(position);
            // notifyDataSetChanged makes the grid rebind its cells, so the selection passed to the
            // adapter shows up.
            mGiftGridViewAdpter.notifyDataSetChanged();
        }
    }
}
