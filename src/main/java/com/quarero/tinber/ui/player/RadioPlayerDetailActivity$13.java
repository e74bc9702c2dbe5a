/*
 * Item child click listener for the player detail list that hands the clicked position and its
 * EventInfo unchanged to the activity's reqSetEventLikeStatus, so the activity gets the row index
 * along with its data.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.api.resp.event.EventInfo;
import com.quarero.tinber.base.recycler.DataBindingRecyclerPlayerDetailAdapter;

class RadioPlayerDetailActivity$13 implements DataBindingRecyclerPlayerDetailAdapter.OnItemChildViewClickListener<EventInfo> {
    final RadioPlayerDetailActivity activity;

     RadioPlayerDetailActivity$13(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    public void onItemViewClick(int position, EventInfo data) {
        this.activity.reqSetEventLikeStatus(position, data);
    }

}
