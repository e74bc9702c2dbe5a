/*
 * Click handler that passes the ImageView stored at construction, not the view that was clicked,
 * to the activity's showPopUp.
 */
package com.quarero.tinber.live.ui;

import android.view.View;
import android.widget.ImageView;

class ImageNumClickListener implements View.OnClickListener {
    final RadioAudioStreamingActivity activity;
    final ImageView img_num;

    ImageNumClickListener(RadioAudioStreamingActivity activity, ImageView num) {
        this.activity = activity;
        this.img_num = num;
    }

    public void onClick(View view) {
        activity.showPopUp(img_num);
    }
}
