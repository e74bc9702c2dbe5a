/*
 * Click listener that shows relativeAnchorLmTwice and hides relativeAnchorLmSingle. Unlike the
 * three-way switches, it leaves relativeAnchorLmOne as it is.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class NewAudioStreamingActivity$72 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$72(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.mDataBinding.relativeAnchorLmSingle.setVisibility(View.GONE);
        activity.mDataBinding.relativeAnchorLmTwice.setVisibility(View.VISIBLE);
    }
}
