package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.databinding.ActivityAudioStreamingBinding;

/**
 * Switches to the two-person co-host layout. Only relativeAnchorLmTwice stays visible of the three
 * containers.
 */
class NewAudioStreamingActivity$68 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$68(NewAudioStreamingActivity activity) {
        this$0 = activity;
    }

    public void onClick(View v) {
        ((ActivityAudioStreamingBinding)this.this$0.mDataBinding).relativeAnchorLmSingle.setVisibility(8);
        ((ActivityAudioStreamingBinding)this.this$0.mDataBinding).relativeAnchorLmTwice.setVisibility(View.VISIBLE);
        ((ActivityAudioStreamingBinding)this.this$0.mDataBinding).relativeAnchorLmOne.setVisibility(8);
    }
}
