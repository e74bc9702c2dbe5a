package com.quarero.tinber.live.ui;

import android.view.View;

import com.bumptech.glide.Glide;
import com.quarero.tinber.R;
import com.quarero.tinber.bean.live.LianMaiUser;
import com.quarero.tinber.databinding.ActivityAudioStreamingBinding;

/**
 * Fills user two in both the single and the two-person layouts, so both stay current whichever one
 * is visible.
 */
class NewAudioStreamingActivity$66 implements Runnable {
    final NewAudioStreamingActivity this$0;

    final LianMaiUser val$twoUser;

    NewAudioStreamingActivity$66(NewAudioStreamingActivity activity, LianMaiUser twoUser) {
        this$0 = activity;
        val$twoUser = twoUser;
    }

    public void run() {
        Glide.with(this.this$0.mContext).load(this.val$twoUser.getHead_icon()).error(R.drawable.my_photo).into(((ActivityAudioStreamingBinding)this.this$0.mDataBinding).imgLmHead2Single);
        Glide.with(this.this$0.mContext).load(this.val$twoUser.getHead_icon()).error(R.drawable.my_photo).into(((ActivityAudioStreamingBinding)this.this$0.mDataBinding).imgLmHead2);
        // The overlays in both layouts follow the same mute status: 0 hides them and any other
        // value shows them.
        if (this.val$twoUser.getMuteStatus() == 0) {
            ((ActivityAudioStreamingBinding)this.this$0.mDataBinding).imgbgHead2Single.setVisibility(8);
            ((ActivityAudioStreamingBinding)this.this$0.mDataBinding).imgbgHead2.setVisibility(8);
        } else {
            ((ActivityAudioStreamingBinding)this.this$0.mDataBinding).imgbgHead2Single.setVisibility(View.VISIBLE);
            ((ActivityAudioStreamingBinding)this.this$0.mDataBinding).imgbgHead2.setVisibility(View.VISIBLE);
        }
    }
}
