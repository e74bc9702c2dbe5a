package com.quarero.tinber.live.ui;

import android.view.View;

class AudioStreamingActivity$4 implements View.OnClickListener {
    final /* synthetic */ AudioStreamingActivity this$0;

    AudioStreamingActivity$4(AudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Opens the intro dialog.
     */
    public void onClick(View view) {
        this$0.myIntroDialog();
    }
}
