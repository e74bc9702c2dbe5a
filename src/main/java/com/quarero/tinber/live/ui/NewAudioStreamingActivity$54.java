package com.quarero.tinber.live.ui;

import android.view.View;
import android.widget.ImageView;

/**
 * Opens the count popup anchored to the captured image view.
 */
class NewAudioStreamingActivity$54 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    final ImageView val$img_num;

    NewAudioStreamingActivity$54(NewAudioStreamingActivity activity, ImageView imgNum) {
        this$0 = activity;
        val$img_num = imgNum;
    }

    public void onClick(View v) {
        this.this$0.showPopUp(this.val$img_num);
    }
}
