/*
 * Click handler that hides the keyboard for the message input. When the activity's launch value is
 * "launch", it opens HomeFragmentActivity first. In every case it then calls getmyPublishUrl(2).
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.utils.ActivityUtil;

class RadioAudioStreamingActivity$1 implements android.view.View.OnClickListener {

RadioAudioStreamingActivity$1(RadioAudioStreamingActivity activity) {
	this.activity = activity;
}


@Override
public void onClick(View v) {
      ActivityUtil.hideSoftInputKeyBoard(activity.mDataBinding.etInputMsg);
      if("launch".equals(activity.getLaunch())){
          Intent intent = new Intent(activity, HomeFragmentActivity.class);
          activity.startActivity(intent);
      }
      activity.getmyPublishUrl(2);
}
	private final RadioAudioStreamingActivity activity;

}
