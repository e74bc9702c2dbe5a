package com.quarero.tinber.live.ui;

import android.view.View;

class AudioStreamingActivity$39 implements Runnable {
    final /* synthetic */ AudioStreamingActivity this$0;
    final /* synthetic */ View val$removeView;

    AudioStreamingActivity$39(AudioStreamingActivity this$0, View removeView) {
        this.this$0 = this$0;
        this.val$removeView = removeView;
    }

    /**
     * Starts the shared outAnim on the captured view. The view is not removed here.
     */
    public void run() {
        this.val$removeView.startAnimation(this$0.outAnim);
    }
}
