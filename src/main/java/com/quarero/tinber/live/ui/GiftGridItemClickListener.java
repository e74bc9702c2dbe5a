/*
 * Records which gift the user picked in the gift grid: the chosen GiftBean and its position go
 * into the activity, and the adapter gets the new selection and is redrawn.
 */
package com.quarero.tinber.live.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.quarero.tinber.bean.live.GiftBean;
import com.quarero.tinber.live.adapter.MyGiftGridViewAdpter;

class GiftGridItemClickListener implements AdapterView.OnItemClickListener {
    private final RadioAudioStreamingActivity activity;
    private final GridView gridView;
    private final MyGiftGridViewAdpter mGiftGridViewAdpter;
    GiftGridItemClickListener(RadioAudioStreamingActivity activity,GridView gridView,
                              MyGiftGridViewAdpter mGiftGridViewAdpter) {
        this.activity=activity;
        this.gridView=gridView;
        this.mGiftGridViewAdpter=mGiftGridViewAdpter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the grid held here, not from the parent argument; a null or
        // non-GiftBean item leaves the current selection unchanged.
        Object object = gridView.getItemAtPosition(position);
        if (object == null) return;
        if (object instanceof GiftBean) {
            activity.currentSelectGift = (GiftBean) object;
            activity.select_gift = position;
            mGiftGridViewAdpter.setSeclection(position);
            // notifyDataSetChanged makes the grid rebind its views so the highlight moves to the
            // new position.
            mGiftGridViewAdpter.notifyDataSetChanged();
        }
    }
}
