package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.preference.login.LoginSettings;

class NewAudioStreamingActivity$16 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$16(NewAudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Follow button. Without login it opens the login screen; otherwise it calls
     * get_anchor_follow.
     */
    public void onClick(View view) {
        if (!LoginSettings.hasLogin()) {
            AppUtil.openLoginActivity(this.this$0);
        } else {
            this.this$0.get_anchor_follow();
        }
    }
}
