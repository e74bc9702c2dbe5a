package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.databinding.ActivityAudioStreamingBinding;

/**
 * Switches to the single co-host layout. Only relativeAnchorLmSingle stays visible of the three
 * containers.
 */
class NewAudioStreamingActivity$69 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$69(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        ((ActivityAudioStreamingBinding)activity.mDataBinding).relativeAnchorLmSingle.setVisibility(View.VISIBLE);
        ((ActivityAudioStreamingBinding)activity.mDataBinding).relativeAnchorLmTwice.setVisibility(8);
        ((ActivityAudioStreamingBinding)activity.mDataBinding).relativeAnchorLmOne.setVisibility(8);
    }
}
