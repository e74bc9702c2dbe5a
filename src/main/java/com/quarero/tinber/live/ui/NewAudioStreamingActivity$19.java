package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.databinding.ActivityAudioStreamingBinding;
import com.quarero.tinber.live.utils.ScreenUtils;

class NewAudioStreamingActivity$19 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$19(NewAudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        // Shows the notice popup anchored to the horn view, using the room's current notice.
        ScreenUtils.showNoticePopupWindow(((ActivityAudioStreamingBinding) this.this$0.mDataBinding).horn, this.this$0, this.this$0.notice);
    }
}
