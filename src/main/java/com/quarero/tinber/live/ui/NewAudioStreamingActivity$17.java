package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.utils.LogUtil;

class NewAudioStreamingActivity$17 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$17(NewAudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View view) {
        LogUtil.i("听众--点击播放、暂停    isPlay = " + this.this$0.mPlayerHelper.isPlaying());
        // Play/pause toggle for listeners. Stopping happens at once, while starting goes through
        // flowDialog first.
        if (!this.this$0.mPlayerHelper.isPlaying()) {
            this.this$0.flowDialog();
        } else {
            this.this$0.mPlayerHelper.stop();
        }
    }
}
