package com.quarero.tinber.live.ui;

import android.view.View;

import com.bumptech.glide.Glide;
import com.quarero.tinber.R;
import com.quarero.tinber.bean.live.LianMaiUser;
import com.quarero.tinber.databinding.ActivityAudioStreamingBinding;

/**
 * Fills user one in both the single and the two-person layouts, so both stay current whichever one
 * is visible.
 */
class NewAudioStreamingActivity$65 implements Runnable {
    final NewAudioStreamingActivity this$0;

    final LianMaiUser val$oneUser;

    NewAudioStreamingActivity$65(NewAudioStreamingActivity activity, LianMaiUser oneUser) {
        this$0 = activity;
        val$oneUser = oneUser;
    }

    public void run() {
        Glide.with(this.this$0.mContext).load(this.val$oneUser.getHead_icon()).error(R.drawable.my_photo).into(((ActivityAudioStreamingBinding)this.this$0.mDataBinding).imgLmHead1Single);
        Glide.with(this.this$0.mContext).load(this.val$oneUser.getHead_icon()).error(R.drawable.my_photo).into(((ActivityAudioStreamingBinding)this.this$0.mDataBinding).imgLmHead1);
        // The overlays in both layouts follow the same mute status: 0 hides them and any other
        // value shows them.
        if (this.val$oneUser.getMuteStatus() == 0) {
            ((ActivityAudioStreamingBinding)this.this$0.mDataBinding).imgbgHead1Single.setVisibility(8);
            ((ActivityAudioStreamingBinding)this.this$0.mDataBinding).imgbgHead1.setVisibility(8);
        } else {
            ((ActivityAudioStreamingBinding)this.this$0.mDataBinding).imgbgHead1Single.setVisibility(View.VISIBLE);
            ((ActivityAudioStreamingBinding)this.this$0.mDataBinding).imgbgHead1.setVisibility(View.VISIBLE);
        }
    }
}
