package com.quarero.tinber.live.ui;

import android.view.View;

import com.bumptech.glide.Glide;
import com.quarero.tinber.R;
import com.quarero.tinber.bean.live.LianMaiUser;

/**
 * Shows the first connected user's avatar in the one-user layout, falling back to my_photo if
 * loading fails. Mute status 0 hides imgbgHead1One (GONE); any other value shows it (VISIBLE).
 */
class AudioStreamingActivity$47 implements Runnable {
    final AudioStreamingActivity activity;
    final LianMaiUser oneUser;

    AudioStreamingActivity$47(AudioStreamingActivity activity, LianMaiUser oneUser) {
        this.activity = activity;
        this.oneUser = oneUser;
    }

    @Override
    public void run() {
        Glide.with(this.activity.mContext).load(this.oneUser.getHead_icon()).error(R.drawable.my_photo).into(this.activity.mDataBinding.imgLmHead1One);
        if (this.oneUser.getMuteStatus() == 0) {
            this.activity.mDataBinding.imgbgHead1One.setVisibility(View.GONE);
        } else {
            this.activity.mDataBinding.imgbgHead1One.setVisibility(View.VISIBLE);
        }
    }
}
