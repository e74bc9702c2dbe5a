/*
 * Click listener in the gift dialog that opens MyShellsActivity with a fixed "url" extra for the
 * shells page. A logged-out user is sent to the login screen instead. On both paths the gift
 * dialog is then dismissed.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.preference.login.LoginSettings;

class AudioStreamingActivity$70 implements View.OnClickListener {

    final AudioStreamingActivity activity;

    AudioStreamingActivity$70(AudioStreamingActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        if (!LoginSettings.hasLogin())
        {
            AppUtil.openLoginActivity(activity.mContext);
            activity.mGiftDialog.dismiss();
            return;
        }
        Intent intent = new Intent();
        intent = new Intent(activity.mContext, MyShellsActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP an existing MyShellsActivity in the task is
        // reused, and activities above it close.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String url = "http://m.fmradio.example/anchor/anchor/shells?customer_id=";
        intent.putExtra("url", url);
        activity.startActivity(intent);
        // The dialog is closed on both paths, so coming back from the shells page leaves no gift
        // dialog open.
        activity.mGiftDialog.dismiss();
    }
}
