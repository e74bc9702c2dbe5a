/*
 * Item-click listener for the anchor list that opens AnchorDetailsActivity for the tapped anchor.
 */
package com.quarero.tinber.ui.player;

import android.content.Intent;

import com.quarero.tinber.api.resp.radio.RecommentAnchor;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.ui.anchor.AnchorDetailsActivity;

class RadioPlayerDetailActivity$45 implements DataBindingRecyclerAdapter.OnItemClickListener<RecommentAnchor> {
    final RadioPlayerDetailActivity activity;

    RadioPlayerDetailActivity$45(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, RecommentAnchor recommentAnchor) {
        Intent intent = new Intent();
        intent.setClass(this.activity.mContext, AnchorDetailsActivity.class);
        // The anchor's customer id, show name and head icon are passed as anchor_id, anchor_name
        // and anchor_image, plus a fixed repeat extra.
        intent.putExtra("anchor_id", recommentAnchor.getCustomer_id());
        intent.putExtra("anchor_name", recommentAnchor.getShow_name());
        intent.putExtra("anchor_image", recommentAnchor.getHead_icon());
        intent.putExtra("repeat", "repeat");
        this.activity.startActivity(intent);
    }
}
