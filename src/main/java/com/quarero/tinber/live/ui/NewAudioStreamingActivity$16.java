/*
 * Click handler that calls get_anchor_follow for a logged-in user; otherwise it opens login with
 * the activity itself as context, and checks no other state first.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.preference.login.LoginSettings;

class NewAudioStreamingActivity$16 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$16(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (!LoginSettings.hasLogin()) {
            AppUtil.openLoginActivity(activity);
        } else {
            activity.get_anchor_follow();
        }
    }
}
