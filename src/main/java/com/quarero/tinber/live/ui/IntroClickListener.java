/*
 * Click handler that calls the activity's myIntroDialog; the clicked view is not used.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class IntroClickListener implements View.OnClickListener {
    final RadioAudioStreamingActivity activity;

    IntroClickListener(RadioAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.myIntroDialog();
    }
}
