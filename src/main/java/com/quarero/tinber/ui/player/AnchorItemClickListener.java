/*
 * Opens the anchor details screen when a recommended-anchor row in the player detail screen is
 * tapped, passing the anchor's customer id, show name and head icon as the extras anchor_id,
 * anchor_name and anchor_image.
 */
package com.quarero.tinber.ui.player;

import android.content.Intent;

import com.quarero.tinber.api.resp.radio.RecommentAnchor;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.ui.anchor.AnchorDetailsActivity;

class AnchorItemClickListener implements DataBindingRecyclerAdapter.OnItemClickListener<RecommentAnchor> {
    final PlayerDetailActivity playerDetailActivity;

    AnchorItemClickListener(PlayerDetailActivity playerDetailActivity) {
        this.playerDetailActivity = playerDetailActivity;
    }

    @Override
    public void onItemClick(int i, RecommentAnchor anchor) {
        Intent intent = new Intent();
        // The target class is resolved against the activity's mContext, but the start is issued
        // through the activity itself; the "repeat" extra is always the literal "repeat",
        // whichever row was tapped.
        intent.setClass(playerDetailActivity.mContext, AnchorDetailsActivity.class);
        intent.putExtra("anchor_id", anchor.getCustomer_id());
        intent.putExtra("anchor_name", anchor.getShow_name());
        intent.putExtra("anchor_image", anchor.getHead_icon());
        intent.putExtra("repeat", "repeat");
        playerDetailActivity.startActivity(intent);
    }
}
