/*
 * Click handler that closes the activity's camera dialog if one exists; when mCameraDialog is null
 * the click does nothing.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class CameraDialogDismissListener implements View.OnClickListener {
    final RadioAudioStreamingActivity activity;

    CameraDialogDismissListener(RadioAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (activity.mCameraDialog != null) {
            activity.mCameraDialog.dismiss();
        }
    }
}
