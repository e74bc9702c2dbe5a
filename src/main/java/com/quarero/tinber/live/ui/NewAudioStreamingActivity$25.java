package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

class NewAudioStreamingActivity$25 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$25(NewAudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View view) {
        // Opens ImagePreviewBaseActivity with the live id and room id extras used by the other
        // room pages.
        Intent intent = new Intent(this.this$0.mContext, ImagePreviewBaseActivity.class);
        intent.putExtra("live_id", this.this$0.live_id);
        intent.putExtra("roomId", this.this$0.roomId);
        this.this$0.startActivity(intent);
    }
}
