/*
 * Close-button handler with three outcomes. The anchor (auth_status 1) gets endDialog. A viewer
 * whose MyLianMaiUtils.LianMai_Connecting is 1 or 2 leaves the activity. Any other viewer calls
 * getmyPublishUrl(2).
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.live.utils.MyLianMaiUtils;

class NewAudioStreamingActivity$2 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$2(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (activity.auth_status == 1) {
            activity.endDialog();
        } else if (MyLianMaiUtils.LianMai_Connecting == 1 || MyLianMaiUtils.LianMai_Connecting == 2) {
            activity.leaveActivity();
        } else {
            activity.getmyPublishUrl(2);
        }
    }
}
