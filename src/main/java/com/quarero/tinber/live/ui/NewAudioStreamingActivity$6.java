package com.quarero.tinber.live.ui;

import android.view.View;

/**
 * Opens the intro dialog through myIntroDialog.
 */
class NewAudioStreamingActivity$6 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$6(NewAudioStreamingActivity activity) {
        this$0 = activity;
    }

    public void onClick(View v) {
        this.this$0.myIntroDialog();
    }
}
