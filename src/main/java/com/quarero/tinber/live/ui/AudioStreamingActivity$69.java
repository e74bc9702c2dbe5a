package com.quarero.tinber.live.ui;

import android.view.View;
import android.widget.ImageView;

/**
 * Passes the captured img_num view as the anchor for the count popup.
 */
class AudioStreamingActivity$69 implements View.OnClickListener {

    final AudioStreamingActivity activity;
    final ImageView val$img_num;

    AudioStreamingActivity$69(AudioStreamingActivity activity, ImageView imageview)
    {
        this.activity = activity;
        val$img_num = imageview;
    }

    public void onClick(View view)
    {
        activity.showPopUp(val$img_num);
    }
}
