/*
 * Click handler that opens the intro dialog through myIntroDialog, whichever view was clicked.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class AudioStreamingActivity$4 implements View.OnClickListener {
    final AudioStreamingActivity activity;

    AudioStreamingActivity$4(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.myIntroDialog();
    }
}
