/*
 * Click handler for the lead-follow dialog. A logged-out user is sent to login and the dialog
 * stays open. A logged-in user starts the follow request, and the dialog is then dismissed.
 */
package com.quarero.tinber.live.ui;

import android.content.Context;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.preference.login.LoginSettings;

class AudioStreamingActivity$32 implements View.OnClickListener {
    final AudioStreamingActivity activity;
    final Context context;

    AudioStreamingActivity$32(AudioStreamingActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public void onClick(View view) {
        if(!LoginSettings.hasLogin()) {
            AppUtil.openLoginActivity(this.context);
        }
        else {
            activity.get_anchor_follow();
            activity.leadFollowDialog.dismiss();
        }
    }
}
