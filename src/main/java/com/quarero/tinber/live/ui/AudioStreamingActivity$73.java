/*
 * Dialog listener whose confirm action opens MyShellsActivity with the same fixed "url" extra used
 * by $70. The incoming argument is overwritten, and cancel does nothing.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;

import com.quarero.tinber.AppUtil;

class AudioStreamingActivity$73
        implements AppUtil.OnDialogClickListener {

    final AudioStreamingActivity activity;

    AudioStreamingActivity$73(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void allowClickListener(String s) {
        Intent intent = new Intent();
        s = "http://m.fmradio.example/anchor/anchor/shells?customer_id=";
        intent = new Intent(activity.mContext, MyShellsActivity.class);
        // CLEAR_TOP reuses an existing MyShellsActivity in the task and closes the activities
        // above it, rather than stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("url", s);
        activity.startActivity(intent);
    }

    public void cancelClickListener(String s) {
    }
}
