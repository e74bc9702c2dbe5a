/*
 * Click handler for the unread banner that refreshes the chat adapter, smooth-scrolls to its last
 * item and hides linearUnread.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class NewAudioStreamingActivity$27 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$27(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (activity.adapter != null) {
            activity.adapter.refresh();
            activity.mDataBinding.listChattingHistory.smoothScrollToPosition(activity.adapter.getItemCount() - 1);
        }
        // The banner is hidden even when adapter is null and no scroll happens.
        activity.mDataBinding.linearUnread.setVisibility(View.GONE);
    }
}
