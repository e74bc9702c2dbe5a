/*
 * Click handler that hides the liveCallPoint marker and opens CallListActivity with live_id and
 * roomId.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.live.dialog.CallListActivity;

class NewAudioStreamingActivity$22 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$22(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The marker is hidden before the list opens and stays gone until other code makes it
        // visible again.
        activity.mDataBinding.liveCallPoint.setVisibility(View.GONE);
        Intent intent = new Intent(activity.mContext, CallListActivity.class);
        intent.putExtra("live_id", activity.live_id);
        intent.putExtra("roomId", activity.roomId);
        activity.startActivity(intent);
    }
}
