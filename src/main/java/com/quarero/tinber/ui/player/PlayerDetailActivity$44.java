package com.quarero.tinber.ui.player;

import android.support.v7.widget.RecyclerView;

/**
 * Scroll listener for the card list: once scrolling stops, it recalculates the pager dots from
 * cardAdapter's item count.
 */
class PlayerDetailActivity$44 extends RecyclerView.OnScrollListener {
	final PlayerDetailActivity activity;

	PlayerDetailActivity$44(final PlayerDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
		super.onScrollStateChanged(recyclerView, newState);
		// State 0 is RecyclerView.SCROLL_STATE_IDLE, so the dots update once a drag or fling
		// settles, not on every scroll step.
		if (newState == 0) {
			int n = this.activity.cardAdapter.getItemCount();
			this.activity.setPagerPoints(n);
		}
	}
}
