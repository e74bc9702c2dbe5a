package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.live.dialog.SoundListActivity;

class NewAudioStreamingActivity$24 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$24(NewAudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View view) {
        // Opens the sound list with the same live id and room id extras as the music list.
        Intent intent = new Intent(this.this$0.mContext, SoundListActivity.class);
        intent.putExtra("live_id", this.this$0.live_id);
        intent.putExtra("roomId", this.this$0.roomId);
        this.this$0.startActivity(intent);
    }
}
