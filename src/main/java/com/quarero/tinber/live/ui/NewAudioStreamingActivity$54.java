/*
 * Click listener that opens the activity's popup via showPopUp, anchored to the image view fixed
 * when the listener is built.
 */
package com.quarero.tinber.live.ui;

import android.view.View;
import android.widget.ImageView;

class NewAudioStreamingActivity$54 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    final ImageView img_num;

    NewAudioStreamingActivity$54(NewAudioStreamingActivity activity, ImageView imgNum) {
        this.activity = activity;
        this.img_num = imgNum;
    }

    public void onClick(View v) {
        activity.showPopUp(img_num);
    }
}
