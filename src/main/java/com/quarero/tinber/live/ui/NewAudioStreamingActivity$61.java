/*
 * Click listener for the follow prompt. A logged-out user is sent to login using the context given
 * at construction. Otherwise get_anchor_follow runs and leadFollowDialog is dismissed.
 */
package com.quarero.tinber.live.ui;

import android.content.Context;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.preference.login.LoginSettings;

class NewAudioStreamingActivity$61 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    final Context context;

    NewAudioStreamingActivity$61(NewAudioStreamingActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public void onClick(View v) {
        // leadFollowDialog is dismissed only on the logged-in path; the login path leaves it open.
        if (!LoginSettings.hasLogin()) {
            AppUtil.openLoginActivity(context);
        } else {
            activity.get_anchor_follow();
            activity.leadFollowDialog.dismiss();
        }
    }
}
