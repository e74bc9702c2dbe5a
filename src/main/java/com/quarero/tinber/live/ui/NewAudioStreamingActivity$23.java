package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.live.dialog.MusicListActivity;

class NewAudioStreamingActivity$23 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$23(NewAudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View view) {
        // Opens the background music list with this live id and room id. The choice is read back
        // later through MusicListActivity's static fields.
        Intent intent = new Intent(this.this$0.mContext, MusicListActivity.class);
        intent.putExtra("live_id", this.this$0.live_id);
        intent.putExtra("roomId", this.this$0.roomId);
        this.this$0.startActivity(intent);
    }
}
