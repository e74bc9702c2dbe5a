/*
 * Click handler that opens LiveAnchorDialogActivity for the room's customer, passing the live,
 * room and customer ids, the caller's status and the anchor's customer id as extras. Nothing opens
 * when the logged-in id equals the room's customer id.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.live.dialog.LiveAnchorDialogActivity;
import com.quarero.tinber.preference.login.LoginSettings;

class RadioAudioStreamingActivity$14 implements android.view.View.OnClickListener {

RadioAudioStreamingActivity$14(RadioAudioStreamingActivity activity) {
	super();
	this.activity = activity;
}


@Override
public void onClick(View v) {
    final String myId = LoginSettings.getCustomerID();
    String anchorId = activity.getCustomerId() + "";
    // Both ids are compared as strings, so getCustomerId() is converted to text first.
    if (!myId.equals(anchorId)) {
        Intent intent = new Intent(activity, LiveAnchorDialogActivity.class);
        intent.putExtra("to_customer_id", "" + anchorId);
        intent.putExtra("live_id", activity.live_id);
        intent.putExtra("roomId", activity.roomId);
        intent.putExtra("customer_id", activity.getCustomerId());
        intent.putExtra("from_radio_room", "RadioRoom");
        intent.putExtra("user_type", activity.myStatus);
        // Needs liveRoomInit to be loaded; this anchor id comes from the room init data, not from
        // getCustomerId().
        intent.putExtra("live_anchor_id", activity.liveRoomInit.getAnchor_info().getCustomer_id());
        activity.startActivity(intent);
    }
}
	private final RadioAudioStreamingActivity activity;

}
