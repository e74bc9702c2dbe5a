package com.quarero.tinber.live.ui;

import android.view.View;

import com.bumptech.glide.Glide;
import com.quarero.tinber.R;
import com.quarero.tinber.bean.live.LianMaiUser;

/**
 * Updates the second user's avatar in both the single and the two-user layouts, so whichever is
 * toggled visible is current. Mute status 0 hides both imgbg views (GONE); any other value
 * shows them (VISIBLE).
 */
class AudioStreamingActivity$49 implements Runnable {
    final AudioStreamingActivity activity;
    final LianMaiUser twoUser;

    AudioStreamingActivity$49(AudioStreamingActivity activity, LianMaiUser twoUser) {
        this.activity = activity;
        this.twoUser = twoUser;
    }

    @Override
    public void run() {
        Glide.with(this.activity.mContext).load(this.twoUser.getHead_icon()).error(R.drawable.my_photo).into(this.activity.mDataBinding.imgLmHead2Single);
        Glide.with(this.activity.mContext).load(this.twoUser.getHead_icon()).error(R.drawable.my_photo).into(this.activity.mDataBinding.imgLmHead2);
        if (this.twoUser.getMuteStatus() == 0) {
            this.activity.mDataBinding.imgbgHead2Single.setVisibility(View.GONE);
            this.activity.mDataBinding.imgbgHead2.setVisibility(View.GONE);
        } else {
            this.activity.mDataBinding.imgbgHead2Single.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.imgbgHead2.setVisibility(View.VISIBLE);
        }
    }
}
