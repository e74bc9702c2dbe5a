/*
 * Click listener that keeps a reference to the activity but takes no action in onClick.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class NewAudioStreamingActivity$67 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$67(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

    }
}
