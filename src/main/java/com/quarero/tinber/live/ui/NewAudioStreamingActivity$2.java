package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.live.utils.MyLianMaiUtils;

class NewAudioStreamingActivity$2 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$2(NewAudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Close button. The anchor (status 1) gets the end dialog. A listener with co-host state 1 or
     * 2 leaves at once; otherwise getmyPublishUrl(2) runs.
     */
    public void onClick(View v) {
        if (this.this$0.auth_status == 1) {
            this.this$0.endDialog();
        } else if (MyLianMaiUtils.LianMai_Connecting == 1 || MyLianMaiUtils.LianMai_Connecting == 2) {
            this.this$0.leaveActivity();
        } else {
            this.this$0.getmyPublishUrl(2);
        }
    }
}
