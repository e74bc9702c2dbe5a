/*
 * Scroll listener for the interaction card list. It redraws the pager dots from the adapter's item
 * count.
 */
package com.quarero.tinber.ui.player;

import android.support.v7.widget.RecyclerView;

class RadioPlayerDetailActivity$40 extends RecyclerView.OnScrollListener {
    final RadioPlayerDetailActivity activity;

    RadioPlayerDetailActivity$40(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is RecyclerView.SCROLL_STATE_IDLE. The dots therefore update once scrolling
        // stops, not on every scroll step.
        if (newState == 0) {
            this.activity.setPagerPoints(this.activity.cardAdapter.getItemCount());
        }
    }
}
