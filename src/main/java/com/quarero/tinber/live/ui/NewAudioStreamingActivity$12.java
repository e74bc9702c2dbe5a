/*
 * Opens LiveGiftListNewActivity for this room, passing the anchor id from liveInfo, live_id and
 * auth_status as extras.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

class NewAudioStreamingActivity$12 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$12(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // liveInfo must be set before this click, because its anchor id is read without a null
        // check.
        Intent intent = new Intent(activity.mContext, LiveGiftListNewActivity.class);
        intent.putExtra("anchor_id", activity.liveInfo.getAnchor_id());
        intent.putExtra("live_id", activity.live_id);
        intent.putExtra("auth_status", activity.auth_status);
        activity.startActivity(intent);
    }
}
