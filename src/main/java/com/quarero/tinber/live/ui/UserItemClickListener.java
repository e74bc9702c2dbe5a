/*
 * Opens a profile dialog when a user entry in the room's list is tapped, unless the entry is the
 * current user. Entries whose type is one of three role labels open the anchor dialog, all others
 * the user dialog; both get the target id, live and room ids, the room's customer id, the viewer's
 * admin flag and the anchor's customer id.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.live.dialog.LiveAnchorDialogActivity;
import com.quarero.tinber.live.dialog.LiveUserDialogActivity;

class UserItemClickListener implements View.OnClickListener {
    private final RadioAudioStreamingActivity.ListAdapter mAdapter;
    private final String type;
    private final String userFormTBerID;
    private final String myUserTBerID;

    /**
     * myUserTBerID must not be null, since onClick calls equals on it; a null userFormTBerID
     * simply counts as a different user.
     */
    UserItemClickListener(RadioAudioStreamingActivity.ListAdapter mAdapter,String myUserTBerID, String userFormTBerID, String type) {
    this.mAdapter=mAdapter;
    this.myUserTBerID=myUserTBerID;
        this.userFormTBerID=userFormTBerID;
        this.type=type;
    }

    @Override
    public void onClick(View view) {
        if (!myUserTBerID.equals(userFormTBerID)) {
            // Only the anchor dialog receives user_type; the user dialog is opened without it.
            if ("主播".equals(type) || "假主播".equals(type) || "管理员".equals(type))
            {
                Intent intent = new Intent(mAdapter.context, LiveAnchorDialogActivity.class);
                // Concatenating with an empty string turns a null id into the text null rather
                // than leaving the extra unset.
                intent.putExtra("to_customer_id", "" + userFormTBerID);
                intent.putExtra("live_id", mAdapter.activity.live_id);
                intent.putExtra("roomId", mAdapter.activity.roomId);
                intent.putExtra("user_type", type);
                intent.putExtra("customer_id", mAdapter.activity.getCustomerId());
                intent.putExtra("from_radio_room", "RadioRoom");//从电台直播进入
                intent.putExtra("radio_room_manager", mAdapter.activity.liveRoomInit.getIs_admin());
                intent.putExtra("live_anchor_id", mAdapter.activity.liveRoomInit.getAnchor_info().getCustomer_id());
                mAdapter.context.startActivity(intent);
            } else {
                Intent intent = new Intent(mAdapter.context, LiveUserDialogActivity.class);
                intent.putExtra("to_customer_id", "" + userFormTBerID);
                intent.putExtra("live_id", mAdapter.activity.live_id);
                intent.putExtra("roomId", mAdapter.activity.roomId);
                intent.putExtra("customer_id", mAdapter.activity.getCustomerId());
                intent.putExtra("from_radio_room", "RadioRoom");//从电台直播进入
                intent.putExtra("radio_room_manager", mAdapter.activity.liveRoomInit.getIs_admin());
                intent.putExtra("live_anchor_id", mAdapter.activity.liveRoomInit.getAnchor_info().getCustomer_id());
                mAdapter.context.startActivity(intent);
            }
        }
    }
}
