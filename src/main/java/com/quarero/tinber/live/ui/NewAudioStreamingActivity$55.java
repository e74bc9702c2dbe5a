/*
 * Click listener in the gift dialog. It sends a logged-out user to the login screen, and otherwise
 * opens MyShellsActivity with a url extra.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.preference.login.LoginSettings;

class NewAudioStreamingActivity$55 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$55(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (!LoginSettings.hasLogin()) {
            AppUtil.openLoginActivity(activity.mContext);
            // The gift dialog is dismissed on both paths, so the user never returns to an open
            // dialog from either screen.
            activity.mGiftDialog.dismiss();
        } else {
            Intent intent = new Intent(activity.mContext, MyShellsActivity.class);
            // Activities above an existing MyShellsActivity are cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("url", "http://m.shellstore.example/anchor/anchor/shells?customer_id=");
            activity.startActivity(intent);
            activity.mGiftDialog.dismiss();
        }
    }
}
