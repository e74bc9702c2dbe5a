/*
 * Item-click listener for the gift grid. It records the tapped gift and its position on the
 * activity, then has the adapter redraw with that position marked. The send button later reads
 * these two fields, checking select_gift first.
 */
package com.quarero.tinber.live.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.quarero.tinber.bean.live.GiftBean;
import com.quarero.tinber.live.adapter.MyGiftGridViewAdpter;

class NewAudioStreamingActivity$56 implements AdapterView.OnItemClickListener {
    final NewAudioStreamingActivity activity;

    final GridView gridView;

    final MyGiftGridViewAdpter mGiftGridViewAdpter;

    NewAudioStreamingActivity$56(NewAudioStreamingActivity activity, GridView gridView, MyGiftGridViewAdpter giftGridViewAdpter) {
        this.activity = activity;
        this.gridView = gridView;
        this.mGiftGridViewAdpter = giftGridViewAdpter;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = gridView.getItemAtPosition(position);
        // Null items and items that are not a GiftBean are ignored, leaving the earlier selection
        // in place.
        if (item != null && item instanceof GiftBean) {
            activity.currentSelectGift = (GiftBean)item;
            activity.select_gift = position;
            mGiftGridViewAdpter.setSeclection(position);
            // notifyDataSetChanged makes the grid rebind its cells so the new selection mark
            // shows.
            mGiftGridViewAdpter.notifyDataSetChanged();
        }
    }
}
