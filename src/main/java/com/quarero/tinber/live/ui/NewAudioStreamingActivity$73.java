package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.databinding.ActivityAudioStreamingBinding;

/**
 * Shows the two-person layout and hides the single one. relativeAnchorLmOne is left unchanged.
 */
class NewAudioStreamingActivity$73 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$73(NewAudioStreamingActivity activity) {
        this$0 = activity;
    }

    public void onClick(View v) {
        ((ActivityAudioStreamingBinding)this.this$0.mDataBinding).relativeAnchorLmSingle.setVisibility(8);
        ((ActivityAudioStreamingBinding)this.this$0.mDataBinding).relativeAnchorLmTwice.setVisibility(View.VISIBLE);
    }
}
