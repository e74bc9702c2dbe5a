/*
 * Toggles the anchor list between pack states 1 and 2 on each click, swapping the arrow drawable
 * and reloading the anchor adapter.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.R;

class PackClickListener implements View.OnClickListener {
    final PlayerDetailActivity playerDetailActivity;

    PackClickListener(PlayerDetailActivity playerDetailActivity) {
        this.playerDetailActivity = playerDetailActivity;
    }

    @Override
    public void onClick(View v) {
        // pack is updated before getRAnchorList is called, so that call runs with the new value;
        // any value other than 1 or 2 leaves the click without effect.
        if (playerDetailActivity.pack == 1) {
            playerDetailActivity.mDataBinding.includeAnchorAll.imgbtnPack.setBackgroundResource(R.drawable.pack_up_arrow);
            playerDetailActivity.pack = 2;
            playerDetailActivity.anchorAdapter.refresh(playerDetailActivity.getRAnchorList());
        } else if (playerDetailActivity.pack == 2) {
            playerDetailActivity.mDataBinding.includeAnchorAll.imgbtnPack.setBackgroundResource(R.drawable.pack_down_arrow);
            playerDetailActivity.pack = 1;
            playerDetailActivity.anchorAdapter.refresh(playerDetailActivity.getRAnchorList());
        }
    }
}
