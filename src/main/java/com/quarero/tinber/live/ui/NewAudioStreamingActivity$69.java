package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.databinding.ActivityAudioStreamingBinding;

/**
 * Switches to the single co-host layout. Only relativeAnchorLmSingle stays visible of the three
 * containers.
 */
class NewAudioStreamingActivity$69 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$69(NewAudioStreamingActivity activity) {
        this$0 = activity;
    }

    public void onClick(View v) {
        ((ActivityAudioStreamingBinding)this.this$0.mDataBinding).relativeAnchorLmSingle.setVisibility(View.VISIBLE);
        ((ActivityAudioStreamingBinding)this.this$0.mDataBinding).relativeAnchorLmTwice.setVisibility(8);
        ((ActivityAudioStreamingBinding)this.this$0.mDataBinding).relativeAnchorLmOne.setVisibility(8);
    }
}
