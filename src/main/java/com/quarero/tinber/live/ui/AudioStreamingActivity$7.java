/*
 * Click listener that shows the gift dialog, sends empty message 32 to the activity's handler and
 * requests the user's shell balance. If the dialog was never built, it shows a toast instead.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.view.OnlyToast;

class AudioStreamingActivity$7 implements View.OnClickListener {

    final AudioStreamingActivity activity;

    AudioStreamingActivity$7(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (activity.mGiftDialog != null) {
            activity.mGiftDialog.show();
            activity.mHandler.sendEmptyMessage(32);
            activity.reqGetMyShellsResp();
            return;
        } else {
            OnlyToast.show("礼物列表为null");
            return;
        }
    }
}
