/*
 * Click handler that passes the horn view, the activity and its notice field to
 * ScreenUtils.showNoticePopupWindow; notice is read at click time, so the latest value is used.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.live.utils.ScreenUtils;

class RadioAudioStreamingActivity$13 implements android.view.View.OnClickListener {

RadioAudioStreamingActivity$13(RadioAudioStreamingActivity activity) {
	super();
	this.activity = activity;
}


@Override
public void onClick(View v) {
       ScreenUtils.showNoticePopupWindow(activity.mDataBinding.horn, activity, activity.notice);
}
	private final RadioAudioStreamingActivity activity;

}
