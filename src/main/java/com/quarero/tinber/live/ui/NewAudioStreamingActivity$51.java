/*
 * Click handler that closes the activity's camera dialog, and does nothing when mCameraDialog is
 * null.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class NewAudioStreamingActivity$51 implements View.OnClickListener {
  final NewAudioStreamingActivity activity;

  NewAudioStreamingActivity$51(final NewAudioStreamingActivity activity) {
    this.activity = activity;
  }
  
  public void onClick(final View v) {
    if (activity.mCameraDialog != null) {
      activity.mCameraDialog.dismiss();
    }
  }
}
