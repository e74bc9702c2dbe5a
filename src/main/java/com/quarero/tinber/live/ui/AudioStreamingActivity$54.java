/*
 * Click handler that hides relativeAnchorLmSingle and shows relativeAnchorLmTwice. Unlike
 * AudioStreamingActivity$50, it leaves the visibility of relativeAnchorLmOne unchanged.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class AudioStreamingActivity$54 implements View.OnClickListener {
    final AudioStreamingActivity activity;

    AudioStreamingActivity$54(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.mDataBinding.relativeAnchorLmSingle.setVisibility(View.GONE);
        this.activity.mDataBinding.relativeAnchorLmTwice.setVisibility(View.VISIBLE);
    }
}
