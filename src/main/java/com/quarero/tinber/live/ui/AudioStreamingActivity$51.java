/*
 * Click handler that shows relativeAnchorLmSingle and hides relativeAnchorLmTwice and
 * relativeAnchorLmOne. It is the reverse of AudioStreamingActivity$50 and leaves only the single
 * layout visible.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class AudioStreamingActivity$51 implements View.OnClickListener {
    final AudioStreamingActivity activity;

    AudioStreamingActivity$51(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.mDataBinding.relativeAnchorLmSingle.setVisibility(View.VISIBLE);
        this.activity.mDataBinding.relativeAnchorLmTwice.setVisibility(View.GONE);
        this.activity.mDataBinding.relativeAnchorLmOne.setVisibility(View.GONE);
    }
}
