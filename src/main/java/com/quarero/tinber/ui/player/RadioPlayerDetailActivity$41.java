/*
 * Item-click listener for the interaction cards. It looks up the card at the clicked position in
 * the adapter and passes it, with the activity's context, to openInteractiveActivity.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.api.resp.interactive.InteractiveTypeList;
import com.quarero.tinber.ui.player.adapter.CardAdapter;

class RadioPlayerDetailActivity$41 implements CardAdapter.MyItemClickListener {
    final RadioPlayerDetailActivity activity;

    RadioPlayerDetailActivity$41(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int postion) {
        InteractiveTypeList dataBean = this.activity.cardAdapter.getItem(postion);
        this.activity.openInteractiveActivity(this.activity.mContext, dataBean);
    }
}
