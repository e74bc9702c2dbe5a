/*
 * Click handler that opens InteractionActivity with category_name "PlayerDetailActivity" and the
 * activity's radioId, building the intent with mContext while the activity itself starts it.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.ui.home.interactive.InteractionActivity;

class RadioAudioStreamingActivity$15 implements android.view.View.OnClickListener {

RadioAudioStreamingActivity$15(RadioAudioStreamingActivity activity) {
	super();
	this.activity = activity;
}


@Override
public void onClick(View v) {
    Intent intent = new Intent();
    intent.setClass(activity.mContext, InteractionActivity.class);
    intent.putExtra("category_name", "PlayerDetailActivity");
    intent.putExtra("radioId", activity.radioId);
    activity.startActivity(intent);
}
	private final RadioAudioStreamingActivity activity;

}
