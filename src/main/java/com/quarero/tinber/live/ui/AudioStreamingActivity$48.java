package com.quarero.tinber.live.ui;

import android.view.View;

import com.bumptech.glide.Glide;
import com.quarero.tinber.R;
import com.quarero.tinber.bean.live.LianMaiUser;

/**
 * Updates the first user's avatar in both the single and the two-user layouts, so whichever is
 * toggled visible is current. Mute status 0 hides both imgbg views (GONE); any other value
 * shows them (VISIBLE).
 */
class AudioStreamingActivity$48 implements Runnable {
    final AudioStreamingActivity activity;
    final LianMaiUser oneUser;

    AudioStreamingActivity$48(AudioStreamingActivity activity, LianMaiUser oneUser) {
        this.activity = activity;
        this.oneUser = oneUser;
    }

    @Override
    public void run() {
        Glide.with(this.activity.mContext).load(this.oneUser.getHead_icon()).error(R.drawable.my_photo).into(this.activity.mDataBinding.imgLmHead1Single);
        Glide.with(this.activity.mContext).load(this.oneUser.getHead_icon()).error(R.drawable.my_photo).into(this.activity.mDataBinding.imgLmHead1);
        if (this.oneUser.getMuteStatus() == 0) {
            this.activity.mDataBinding.imgbgHead1Single.setVisibility(View.GONE);
            this.activity.mDataBinding.imgbgHead1.setVisibility(View.GONE);
        } else {
            this.activity.mDataBinding.imgbgHead1Single.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.imgbgHead1.setVisibility(View.VISIBLE);
        }
    }
}
