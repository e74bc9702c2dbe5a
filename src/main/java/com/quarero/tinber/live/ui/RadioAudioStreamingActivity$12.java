/*
 * Click handler that passes the llRank view, the activity and its rankings field to
 * ScreenUtils.showPopupWindow, reading rankings at click time.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.live.utils.ScreenUtils;

class RadioAudioStreamingActivity$12 implements android.view.View.OnClickListener {

RadioAudioStreamingActivity$12(RadioAudioStreamingActivity activity) {
	super();
	this.activity = activity;
}


@Override
public void onClick(View v) {
       ScreenUtils.showPopupWindow(activity.mDataBinding.llRank, activity, activity.rankings);
}
	private final RadioAudioStreamingActivity activity;

}
