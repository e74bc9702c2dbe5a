/*
 * Click handler that opens SoundListActivity with the room's live_id and roomId extras, in the
 * same way the music button opens MusicListActivity.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.live.dialog.SoundListActivity;

class NewAudioStreamingActivity$24 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$24(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(activity.mContext, SoundListActivity.class);
        intent.putExtra("live_id", activity.live_id);
        intent.putExtra("roomId", activity.roomId);
        activity.startActivity(intent);
    }
}
