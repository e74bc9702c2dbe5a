/*
 * Click handler that opens MusicListActivity with live_id and roomId extras. MusicListActivity's
 * static musicType later decides whether the message-1 handler steps through the cached music
 * list.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.live.dialog.MusicListActivity;

class NewAudioStreamingActivity$23 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$23(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(activity.mContext, MusicListActivity.class);
        intent.putExtra("live_id", activity.live_id);
        intent.putExtra("roomId", activity.roomId);
        activity.startActivity(intent);
    }
}
