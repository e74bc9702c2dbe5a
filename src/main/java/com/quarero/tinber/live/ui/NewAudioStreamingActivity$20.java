/*
 * Click handler that opens IsLiveAnchorDialogActivity for the room's customer. It passes live_id
 * and roomId, and it passes the customer id twice: as a string under to_customer_id and in its own
 * type under customer_id.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.live.dialog.IsLiveAnchorDialogActivity;
import com.quarero.tinber.preference.login.LoginSettings;

class NewAudioStreamingActivity$20 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$20(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Nothing opens when the logged-in customer ID equals getCustomerId(), so users never open
        // this dialog on themselves.
        if (!LoginSettings.getCustomerID().equals(activity.getCustomerId())) {
            Intent intent = new Intent(activity, IsLiveAnchorDialogActivity.class);
            intent.putExtra("to_customer_id", activity.getCustomerId() + "");
            intent.putExtra("live_id", activity.live_id);
            intent.putExtra("roomId", activity.roomId);
            intent.putExtra("customer_id", activity.getCustomerId());
            activity.startActivity(intent);
        }
    }
}
