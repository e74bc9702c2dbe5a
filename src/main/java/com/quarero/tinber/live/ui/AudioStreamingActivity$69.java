/*
 * Click listener that calls the activity's showPopUp with the ImageView captured at construction,
 * not with the view that was clicked.
 */
package com.quarero.tinber.live.ui;

import android.view.View;
import android.widget.ImageView;

class AudioStreamingActivity$69 implements View.OnClickListener {

    final AudioStreamingActivity activity;
    final ImageView img_num;

    AudioStreamingActivity$69(AudioStreamingActivity activity, ImageView img_num)
    {
        this.activity = activity;
        this.img_num = img_num;
    }

    public void onClick(View view)
    {
        activity.showPopUp(img_num);
    }
}
