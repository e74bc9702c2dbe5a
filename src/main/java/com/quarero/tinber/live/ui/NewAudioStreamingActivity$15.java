/*
 * Microphone toggle that acts only when auth_status is 1. It flips isMute and passes the new muted
 * value to the RTC streaming manager's a method. It then sets the binding's anchor microphone flag
 * to the opposite of isMute.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class NewAudioStreamingActivity$15 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$15(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (activity.auth_status == 1) {
            if (!activity.isMute) {
                activity.mRTCStreamingManager.a(true);
                activity.isMute = true;
                activity.mDataBinding.setAnchorMicrophone(false);
                return;
            }
            activity.mRTCStreamingManager.a(false);
            activity.isMute = false;
            activity.mDataBinding.setAnchorMicrophone(true);
        }
    }
}
