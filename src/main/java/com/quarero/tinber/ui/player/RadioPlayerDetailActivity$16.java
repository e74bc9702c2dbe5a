/*
 * Item click listener that routes a tapped EventInfo by its event type. Types 6 and 7 open the
 * goods or topic screen with the event id through JumpUtil. Type 8 asks the activity to check
 * shake status instead of navigating.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.api.resp.event.EventInfo;
import com.quarero.tinber.base.recycler.DataBindingRecyclerPlayerDetailAdapter;
import com.quarero.tinber.base.utils.JumpUtil;

class RadioPlayerDetailActivity$16 implements DataBindingRecyclerPlayerDetailAdapter.OnItemChildViewClickListener<EventInfo> {
    final RadioPlayerDetailActivity activity;

     RadioPlayerDetailActivity$16(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    public void onItemViewClick(int position, EventInfo data) {
        String eventid = data.getEvent_id();
        // Any type other than 6, 7 or 8 falls to the default and opens the event screen with the
        // same id.
        switch (data.getEvent_type()) {
            case 6:
                JumpUtil.openGoodsActivity(this.activity, eventid);
                break;
            case 7:
                JumpUtil.openTopicActivity(this.activity, eventid);
                break;
            case 8:
                this.activity.requestCheckShakeStatus(eventid);
                break;

            default:
                JumpUtil.openEventActivity(this.activity, eventid);
                break;
        }
    }

}
