/*
 * Runnable that fills the imgLmHead1One avatar from a LianMaiUser and sets its overlay from the
 * user's mute status. It touches views, so it is meant to run on the UI thread.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.bumptech.glide.Glide;
import com.quarero.tinber.R;
import com.quarero.tinber.bean.live.LianMaiUser;

class NewAudioStreamingActivity$64 implements Runnable {
    final NewAudioStreamingActivity activity;

    final LianMaiUser oneUser;

    NewAudioStreamingActivity$64(NewAudioStreamingActivity activity, LianMaiUser oneUser) {
        this.activity = activity;
        this.oneUser = oneUser;
    }

    public void run() {
        // If the load fails, Glide shows my_photo in place of the user's avatar.
        Glide.with(activity.mContext).load(oneUser.getHead_icon()).error(R.drawable.my_photo).into(activity.mDataBinding.imgLmHead1One);
        // Mute status 0 hides the overlay. Any other value shows it.
        if (oneUser.getMuteStatus() == 0) {
            activity.mDataBinding.imgbgHead1One.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.imgbgHead1One.setVisibility(View.VISIBLE);
        }
    }
}
