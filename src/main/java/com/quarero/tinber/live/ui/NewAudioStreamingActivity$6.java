/*
 * Click listener that only calls the activity's myIntroDialog.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class NewAudioStreamingActivity$6 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$6(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.myIntroDialog();
    }
}
