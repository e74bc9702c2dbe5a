/*
 * Click listener for a child view in an event list item that passes the item's position and
 * EventInfo to the activity's like-status request.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.api.resp.event.EventInfo;
import com.quarero.tinber.base.recycler.DataBindingRecyclerPlayerDetailAdapter;

class PlayerDetailActivity$10 implements DataBindingRecyclerPlayerDetailAdapter.OnItemChildViewClickListener<EventInfo> {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$10(PlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemViewClick(int pos, EventInfo data) {
        // Both the list position and the event are forwarded unchanged.
        this.activity.reqSetEventLikeStatus(pos, data);
    }
}
