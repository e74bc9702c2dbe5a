/*
 * Runnable that applies one LianMaiUser to the second avatar slot of two layouts at once,
 * imgLmHead2Single and imgLmHead2, keeping picture and mute overlay in step.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.bumptech.glide.Glide;
import com.quarero.tinber.R;
import com.quarero.tinber.bean.live.LianMaiUser;

class NewAudioStreamingActivity$66 implements Runnable {
    final NewAudioStreamingActivity activity;

    final LianMaiUser twoUser;

    NewAudioStreamingActivity$66(NewAudioStreamingActivity activity, LianMaiUser twoUser) {
        this.activity = activity;
        this.twoUser = twoUser;
    }

    public void run() {
        Glide.with(activity.mContext).load(twoUser.getHead_icon()).error(R.drawable.my_photo).into(activity.mDataBinding.imgLmHead2Single);
        // Each view gets its own Glide request with the same URL and my_photo fallback, so a
        // failed load looks the same in both layouts.
        Glide.with(activity.mContext).load(twoUser.getHead_icon()).error(R.drawable.my_photo).into(activity.mDataBinding.imgLmHead2);
        // Status 0 hides both overlays and any other value shows both, set as a pair so the
        // layouts stay consistent.
        if (twoUser.getMuteStatus() == 0) {
            activity.mDataBinding.imgbgHead2Single.setVisibility(View.GONE);
            activity.mDataBinding.imgbgHead2.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.imgbgHead2Single.setVisibility(View.VISIBLE);
            activity.mDataBinding.imgbgHead2.setVisibility(View.VISIBLE);
        }
    }
}
