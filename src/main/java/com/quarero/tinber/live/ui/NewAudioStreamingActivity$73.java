package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.databinding.ActivityAudioStreamingBinding;

/**
 * Shows the two-person layout and hides the single one. relativeAnchorLmOne is left unchanged.
 */
class NewAudioStreamingActivity$73 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$73(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        ((ActivityAudioStreamingBinding)activity.mDataBinding).relativeAnchorLmSingle.setVisibility(8);
        ((ActivityAudioStreamingBinding)activity.mDataBinding).relativeAnchorLmTwice.setVisibility(View.VISIBLE);
    }
}
