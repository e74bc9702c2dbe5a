/*
 * Click handler that calls showPopAnchorMore, anchored to the imgbtnAnchorMore button from the
 * data binding.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class NewAudioStreamingActivity$14 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$14(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.showPopAnchorMore(activity.mDataBinding.imgbtnAnchorMore);
    }
}
