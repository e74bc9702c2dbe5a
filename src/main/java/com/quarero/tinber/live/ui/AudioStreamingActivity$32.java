package com.quarero.tinber.live.ui;

import android.content.Context;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.preference.login.LoginSettings;

class AudioStreamingActivity$32 implements View.OnClickListener {
    final /* synthetic */ AudioStreamingActivity this$0;
    final /* synthetic */ Context val$context;

    AudioStreamingActivity$32(AudioStreamingActivity this$0, Context context) {
        this.this$0 = this$0;
        this.val$context = context;
    }

    /**
     * A logged-out user is sent to login and the lead-follow dialog stays open. It is dismissed
     * only after the follow request starts.
     */
    public void onClick(View view) {
        if(!LoginSettings.hasLogin()) {
            AppUtil.openLoginActivity(this.val$context);
        }
        else {
            this$0.get_anchor_follow();
            this$0.leadFollowDialog.dismiss();
        }
    }
}
