package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

class NewAudioStreamingActivity$12 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$12(NewAudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View view) {
        // Opens the gift list with the anchor id, the live id and this screen's auth_status.
        Intent intent = new Intent(this.this$0.mContext, LiveGiftListNewActivity.class);
        intent.putExtra("anchor_id", this.this$0.liveInfo.getAnchor_id());
        intent.putExtra("live_id", this.this$0.live_id);
        intent.putExtra("auth_status", this.this$0.auth_status);
        this.this$0.startActivity(intent);
    }
}
