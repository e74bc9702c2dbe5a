package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.databinding.ActivityAudioStreamingBinding;
import com.quarero.tinber.live.utils.ScreenUtils;

class NewAudioStreamingActivity$18 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$18(NewAudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        // Shows the rankings popup anchored to the rank row, using the activity's current rankings
        // data.
        ScreenUtils.showPopupWindow(((ActivityAudioStreamingBinding) this.this$0.mDataBinding).llRank, this.this$0, this.this$0.rankings);
    }
}
