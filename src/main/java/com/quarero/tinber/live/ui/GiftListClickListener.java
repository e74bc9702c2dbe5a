/*
 * Opens the gift list screen for this room, passing the anchor's customer id, the live id and the
 * auth status as the extras anchor_id, live_id and auth_status.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

class GiftListClickListener implements View.OnClickListener {
    private final RadioAudioStreamingActivity activity;
    GiftListClickListener(RadioAudioStreamingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.mContext, LiveGiftListNewActivity.class);
        intent.putExtra("anchor_id", activity.getCustomerId());
        intent.putExtra("live_id", activity.live_id);
        intent.putExtra("auth_status", activity.auth_status);
        activity.startActivity(intent);

    }
}
