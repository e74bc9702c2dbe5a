/*
 * Shows the activity's gift dialog and then requests the user's shell balance; a click before the
 * dialog exists does nothing.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class GiftDialogOpenClickListener implements View.OnClickListener {
    private final RadioAudioStreamingActivity activity;
    GiftDialogOpenClickListener(RadioAudioStreamingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mGiftDialog != null) {
            activity.mGiftDialog.show();
            activity.reqGetMyShellsResp();
        }
    }
}
