/*
 * Click handler that shows relativeAnchorLmTwice and hides relativeAnchorLmSingle and
 * relativeAnchorLmOne, so only one of the three layouts is left visible.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class AudioStreamingActivity$50 implements View.OnClickListener {
    final AudioStreamingActivity activity;

    AudioStreamingActivity$50(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.mDataBinding.relativeAnchorLmSingle.setVisibility(View.GONE);
        this.activity.mDataBinding.relativeAnchorLmTwice.setVisibility(View.VISIBLE);
        this.activity.mDataBinding.relativeAnchorLmOne.setVisibility(View.GONE);
    }
}
