/*
 * Opens one of three dialog activities when a row in the live room's list is tapped, picking the
 * screen by the row's user type. The click reads the live id, room id, viewer's customer id and
 * anchor id from the adapter's activity and passes them as Intent extras. Taps on the viewer's own
 * row do nothing.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.live.dialog.IsLiveAnchorDialogActivity;
import com.quarero.tinber.live.dialog.LiveAnchorDialogActivity;
import com.quarero.tinber.live.dialog.LiveUserDialogActivity;

class ListItemClickListener implements View.OnClickListener {
    final NewAudioStreamingActivity.ListAdapter adapter;
    final String myUserTberId;
    final String mType;
    final String userFromTBerId;

    ListItemClickListener(NewAudioStreamingActivity.ListAdapter listAdapter, String str, String str2, String str3) {
        this.adapter = listAdapter;
        this.myUserTberId = str;
        this.userFromTBerId = str2;
        this.mType = str3;
    }

    public void onClick(View view) {
        // Both ids are the same only when the tapped row is the current user, so nothing opens for
        // one's own entry.
        if (!this.myUserTberId.equals(this.userFromTBerId)) {
            Intent intent;
            // The literal is the receiver of equals, so a null mType matches neither type and
            // falls through to the ordinary user dialog.
            if ("假主播".equals(this.mType)) {
                intent = new Intent(this.adapter.context, LiveAnchorDialogActivity.class);
                // Appending an empty string gives a String, and a null id would become the text
                // "null".
                intent.putExtra("to_customer_id", this.userFromTBerId + "");
                intent.putExtra("live_id", this.adapter.activity.live_id);
                intent.putExtra("roomId", this.adapter.activity.roomId);
                intent.putExtra("user_type", this.mType);
                intent.putExtra("customer_id", this.adapter.activity.getCustomerId());
                // The anchor id comes from liveRoomInit, so the room's init data must be loaded
                // before any row can be clicked.
                intent.putExtra("live_anchor_id", this.adapter.activity.liveRoomInit.getAnchor_info().getCustomer_id());
                this.adapter.context.startActivity(intent);
            } else if ("主播".equals(this.mType)) {
                // This branch starts the dialog from the activity rather than adapter.context, and
                // sends no user_type extra.
                intent = new Intent(this.adapter.activity, IsLiveAnchorDialogActivity.class);
                intent.putExtra("to_customer_id", this.adapter.activity.getCustomerId() + "");
                intent.putExtra("live_id", this.adapter.activity.live_id);
                intent.putExtra("roomId", this.adapter.activity.roomId);
                intent.putExtra("customer_id", this.adapter.activity.getCustomerId());
                intent.putExtra("live_anchor_id", this.adapter.activity.liveRoomInit.getAnchor_info().getCustomer_id());
                this.adapter.activity.startActivity(intent);
            } else {
                intent = new Intent(this.adapter.context, LiveUserDialogActivity.class);
                intent.putExtra("to_customer_id", this.userFromTBerId + "");
                intent.putExtra("live_id", this.adapter.activity.live_id);
                intent.putExtra("roomId", this.adapter.activity.roomId);
                intent.putExtra("customer_id", this.adapter.activity.getCustomerId());
                intent.putExtra("live_anchor_id", this.adapter.activity.liveRoomInit.getAnchor_info().getCustomer_id());
                this.adapter.context.startActivity(intent);
            }
        }
    }
}
