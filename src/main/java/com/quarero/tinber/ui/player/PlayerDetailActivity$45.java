/*
 * Card click listener: it looks up the InteractiveTypeList at the clicked position in cardAdapter
 * and opens the interactive screen for it using the activity's context.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.api.resp.interactive.InteractiveTypeList;
import com.quarero.tinber.ui.player.adapter.CardAdapter;

class PlayerDetailActivity$45 implements CardAdapter.MyItemClickListener {
	final PlayerDetailActivity activity;

	PlayerDetailActivity$45(final PlayerDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onItemClick(final View view, final int position) {
		// The item is fetched when the click happens, so it reflects the adapter's contents at
		// that moment.
		final InteractiveTypeList item = this.activity.cardAdapter.getItem(position);
		PlayerDetailActivity.openInteractiveActivity(this.activity.mContext, item);
	}
}
