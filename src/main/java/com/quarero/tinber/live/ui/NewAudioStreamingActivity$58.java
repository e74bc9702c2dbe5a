/*
 * Dialog callback whose confirm action opens MyShellsActivity with a url extra and
 * FLAG_ACTIVITY_CLEAR_TOP, while cancel does nothing.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;

import com.quarero.tinber.AppUtil;

class NewAudioStreamingActivity$58 implements AppUtil.OnDialogClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$58(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    /**
     * The text argument is ignored. The same page and flags are used as in the gift dialog's
     * shells button.
     */
    public void allowClickListener(String text) {
        Intent intent = new Intent(activity.mContext, MyShellsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("url", "http://m.shellstore.example/anchor/anchor/shells?customer_id=");
        activity.startActivity(intent);
    }

    public void cancelClickListener(String text) {}
}
