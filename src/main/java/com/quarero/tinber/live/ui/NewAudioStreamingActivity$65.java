/*
 * Runnable that applies one LianMaiUser to the first avatar slot of two layouts at once,
 * imgLmHead1Single and imgLmHead1, so both show the same picture and the same muted state.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.bumptech.glide.Glide;
import com.quarero.tinber.R;
import com.quarero.tinber.bean.live.LianMaiUser;

class NewAudioStreamingActivity$65 implements Runnable {
    final NewAudioStreamingActivity activity;

    final LianMaiUser oneUser;

    NewAudioStreamingActivity$65(NewAudioStreamingActivity activity, LianMaiUser oneUser) {
        this.activity = activity;
        this.oneUser = oneUser;
    }

    public void run() {
        Glide.with(activity.mContext).load(oneUser.getHead_icon()).error(R.drawable.my_photo).into(activity.mDataBinding.imgLmHead1Single);
        // Both loads use the same URL and the same my_photo fallback, so the two views match even
        // when a load fails.
        Glide.with(activity.mContext).load(oneUser.getHead_icon()).error(R.drawable.my_photo).into(activity.mDataBinding.imgLmHead1);
        // The two overlay views are always set together, so the Single layout and the other layout
        // never disagree on whether the user is muted.
        if (oneUser.getMuteStatus() == 0) {
            activity.mDataBinding.imgbgHead1Single.setVisibility(View.GONE);
            activity.mDataBinding.imgbgHead1.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.imgbgHead1Single.setVisibility(View.VISIBLE);
            activity.mDataBinding.imgbgHead1.setVisibility(View.VISIBLE);
        }
    }
}
