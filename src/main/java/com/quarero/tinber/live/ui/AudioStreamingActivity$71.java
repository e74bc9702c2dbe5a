package com.quarero.tinber.live.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.quarero.tinber.bean.live.GiftBean;
import com.quarero.tinber.live.adapter.MyGiftGridViewAdpter;

class AudioStreamingActivity$71 implements android.widget.AdapterView.OnItemClickListener {

    final AudioStreamingActivity activity;
    final GridView val$gridView;
    final MyGiftGridViewAdpter val$mGiftGridViewAdpter;

    AudioStreamingActivity$71(AudioStreamingActivity activity, GridView gridview, MyGiftGridViewAdpter mygiftgridviewadpter)
    {
        this.activity = activity;
        val$gridView = gridview;
        val$mGiftGridViewAdpter = mygiftgridviewadpter;
    }

    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        Object item = val$gridView.getItemAtPosition(i);
        // Only GiftBean items are taken. The index and the bean are stored together, so
        // select_gift >= 0 implies currentSelectGift is set.
        if (item != null && (item instanceof GiftBean))
        {
            activity.currentSelectGift = (GiftBean)item;
            activity.select_gift = i;
            // The adapter must be refreshed for the new highlight to redraw.
            val$mGiftGridViewAdpter.setSeclection(i);
            val$mGiftGridViewAdpter.notifyDataSetChanged();
        }
    }
}
