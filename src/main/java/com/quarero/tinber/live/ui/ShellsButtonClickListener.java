/*
 * Handles the shells button in the gift dialog: a logged-out user goes to login, otherwise the
 * shells page opens with a url extra; either way the gift dialog is then dismissed.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.preference.login.LoginSettings;

class ShellsButtonClickListener implements View.OnClickListener {
    private final RadioAudioStreamingActivity activity;
    ShellsButtonClickListener(RadioAudioStreamingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if (!LoginSettings.hasLogin()) {//判断是否登录

            AppUtil.openLoginActivity(activity.mContext);
            activity.mGiftDialog.dismiss();

        } else {

            Intent intent = new Intent();
            intent = new Intent(activity.mContext, MyShellsActivity.class);
            // CLEAR_TOP brings an existing shells screen in the task to the front and finishes the
            // activities above it, instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("url", "http://m.radio-host.example/anchor/anchor/shells?customer_id=");
            activity.startActivity(intent);
            activity.mGiftDialog.dismiss();
        }
    }
}
