/*
 * Click listener that swaps relativeAnchorLmSingle out for relativeAnchorLmTwice. The visibility
 * of relativeAnchorLmOne is not changed here.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class NewAudioStreamingActivity$73 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$73(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.mDataBinding.relativeAnchorLmSingle.setVisibility(View.GONE);
        activity.mDataBinding.relativeAnchorLmTwice.setVisibility(View.VISIBLE);
    }
}
