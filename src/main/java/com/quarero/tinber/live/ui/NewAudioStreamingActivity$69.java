/*
 * Click listener that switches the anchor co-host area to the relativeAnchorLmSingle layout,
 * hiding relativeAnchorLmTwice and relativeAnchorLmOne.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class NewAudioStreamingActivity$69 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$69(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    /**
     * Setting all three views each time leaves exactly one layout visible, whatever state came
     * before.
     */
    public void onClick(View v) {
        activity.mDataBinding.relativeAnchorLmSingle.setVisibility(View.VISIBLE);
        activity.mDataBinding.relativeAnchorLmTwice.setVisibility(View.GONE);
        activity.mDataBinding.relativeAnchorLmOne.setVisibility(View.GONE);
    }
}
