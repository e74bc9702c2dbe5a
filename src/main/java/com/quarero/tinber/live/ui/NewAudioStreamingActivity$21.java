/*
 * Second click target that opens the same dialog in the same way. It starts
 * IsLiveAnchorDialogActivity with live_id, roomId, to_customer_id as a string and customer_id as
 * returned by getCustomerId().
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.live.dialog.IsLiveAnchorDialogActivity;
import com.quarero.tinber.preference.login.LoginSettings;

class NewAudioStreamingActivity$21 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$21(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Skipped when the logged-in customer ID matches getCustomerId(), so the viewer's own
        // profile dialog never opens from here.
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
