/*
 * Click listener that dismisses the activity's camera dialog. The null check makes a click before
 * the dialog exists do nothing.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class AudioStreamingActivity$67 implements View.OnClickListener {

    final AudioStreamingActivity activity;

    AudioStreamingActivity$67(AudioStreamingActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        if (activity.mCameraDialog != null)
        {
            activity.mCameraDialog.dismiss();
        }
    }
}
