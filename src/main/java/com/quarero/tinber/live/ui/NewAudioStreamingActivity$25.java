/*
 * Click handler that starts ImagePreviewBaseActivity with live_id and roomId extras only; it
 * passes no image data.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

class NewAudioStreamingActivity$25 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$25(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(activity.mContext, ImagePreviewBaseActivity.class);
        intent.putExtra("live_id", activity.live_id);
        intent.putExtra("roomId", activity.roomId);
        activity.startActivity(intent);
    }
}
