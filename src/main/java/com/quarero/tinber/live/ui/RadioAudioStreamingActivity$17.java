/*
 * Click handler for the unread banner. When the adapter exists, it refreshes the chat adapter and
 * smoothly scrolls to the last item. It hides the banner in every case.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class RadioAudioStreamingActivity$17 implements android.view.View.OnClickListener {

RadioAudioStreamingActivity$17(RadioAudioStreamingActivity activity) {
	super();
	this.activity = activity;
}


@Override
public void onClick(View v) {
    if(activity.adapter != null){
        activity.adapter.refresh();
        activity.mDataBinding.listChattingHistory.smoothScrollToPosition(activity.adapter.getItemCount() - 1);
    }
    activity.mDataBinding.linearUnread.setVisibility(View.GONE);
}
	private final RadioAudioStreamingActivity activity;

}
