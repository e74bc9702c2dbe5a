package com.quarero.tinber.live.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.quarero.tinber.bean.live.GiftBean;
import com.quarero.tinber.live.adapter.MyGiftGridViewAdpter;

/**
 * Records the tapped gift so the send button can use it.
 */
class NewAudioStreamingActivity$56 implements AdapterView.OnItemClickListener {
    final NewAudioStreamingActivity this$0;

    final GridView val$gridView;

    final MyGiftGridViewAdpter val$mGiftGridViewAdpter;

    NewAudioStreamingActivity$56(NewAudioStreamingActivity activity, GridView gridView, MyGiftGridViewAdpter giftGridViewAdpter) {
        this$0 = activity;
        val$gridView = gridView;
        val$mGiftGridViewAdpter = giftGridViewAdpter;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object mGiftobject = this.val$gridView.getItemAtPosition(position);
        // Only GiftBean items change the selection. Null or other items leave currentSelectGift
        // and select_gift as they were.
        if (mGiftobject != null && mGiftobject instanceof GiftBean) {
            this.this$0.currentSelectGift = (GiftBean)mGiftobject;
            this.this$0.select_gift = position;
            // The highlight shows only after notifyDataSetChanged redraws the grid.
            this.val$mGiftGridViewAdpter.setSeclection(position);
            this.val$mGiftGridViewAdpter.notifyDataSetChanged();
        }
    }
}
