/*
 * Handles the follow button in the lead-to-follow dialog: a logged-out user is sent to login,
 * otherwise the activity follows the room's customer and the dialog closes.
 */
package com.quarero.tinber.live.ui;

import android.content.Context;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.preference.login.LoginSettings;

class FollowClickListener implements View.OnClickListener {
    private final RadioAudioStreamingActivity activity;
    private final Context context;
    FollowClickListener(RadioAudioStreamingActivity activity,Context context) {
        this.activity=activity;
        this.context=context;
    }

    @Override
    public void onClick(View v) {
        if (!LoginSettings.hasLogin()) {
            AppUtil.openLoginActivity(context);
        } else {
            activity.get_anchor_follow(activity.getCustomerId());
            // Only the follow branch dismisses the dialog; the login branch leaves it as it is.
            activity.leadFollowDialog.dismiss();
        }
    }
}
