/*
 * Click listener that switches the anchor co-host area to the relativeAnchorLmTwice layout, hiding
 * relativeAnchorLmSingle and relativeAnchorLmOne.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class NewAudioStreamingActivity$68 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$68(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    /**
     * All three layouts are set on each click, so the result is the same whatever was visible
     * before.
     */
    public void onClick(View v) {
        activity.mDataBinding.relativeAnchorLmSingle.setVisibility(View.GONE);
        activity.mDataBinding.relativeAnchorLmTwice.setVisibility(View.VISIBLE);
        activity.mDataBinding.relativeAnchorLmOne.setVisibility(View.GONE);
    }
}
