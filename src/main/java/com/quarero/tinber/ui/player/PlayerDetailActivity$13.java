/*
 * Routes a click on an event list item by its event type, keyed by the event id. Types 6 and 7
 * open the goods and topic screens, type 8 checks shake status, and all others open the generic
 * event page.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.api.resp.event.EventInfo;
import com.quarero.tinber.base.recycler.DataBindingRecyclerPlayerDetailAdapter;
import com.quarero.tinber.base.utils.JumpUtil;

class PlayerDetailActivity$13 implements DataBindingRecyclerPlayerDetailAdapter.OnItemChildViewClickListener<EventInfo> {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$13(PlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemViewClick(int pos, EventInfo data) {
        String id = data.getEvent_id();
        // Types 6, 7 and 8 have their own handling; every other value, including unknown ones,
        // falls to the default event screen.
        switch (data.getEvent_type()) {
            case 6:
                JumpUtil.openGoodsActivity(this.activity, id);
                break;
            case 7:
                JumpUtil.openTopicActivity(this.activity, id);
                break;
            case 8:
                // Type 8 opens no screen directly; the activity first checks the shake status for
                // this id.
                this.activity.requestCheckShakeStatus(id);
                break;
            default:
                JumpUtil.openEventActivity(this.activity, id);
        }

    }
}
