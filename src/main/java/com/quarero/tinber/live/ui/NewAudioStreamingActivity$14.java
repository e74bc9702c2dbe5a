package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.databinding.ActivityAudioStreamingBinding;

class NewAudioStreamingActivity$14 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$14(NewAudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        // Shows the anchor's extra-actions popup, anchored to the more button.
        this.this$0.showPopAnchorMore(((ActivityAudioStreamingBinding) this.this$0.mDataBinding).imgbtnAnchorMore);
    }
}
