package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.databinding.ActivityAudioStreamingBinding;
import com.quarero.tinber.live.dialog.CallListActivity;

class NewAudioStreamingActivity$22 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$22(NewAudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Hides the new-call dot when tapped, then opens the call list for this live and room.
     */
    public void onClick(View view) {
        ((ActivityAudioStreamingBinding) this.this$0.mDataBinding).liveCallPoint.setVisibility(8);
        Intent intent = new Intent(this.this$0.mContext, CallListActivity.class);
        intent.putExtra("live_id", this.this$0.live_id);
        intent.putExtra("roomId", this.this$0.roomId);
        this.this$0.startActivity(intent);
    }
}
