/*
 * Click handler that sends users who are not logged in to the login screen. Otherwise it calls
 * get_anchor_follow with the room's customer id, so no follow call is made without a login.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.preference.login.LoginSettings;

class RadioAudioStreamingActivity$10 implements android.view.View.OnClickListener {

RadioAudioStreamingActivity$10(RadioAudioStreamingActivity activity) {
	super();
	this.activity = activity;
}


@Override
public void onClick(View v) {
       if(!LoginSettings.hasLogin()){
           AppUtil.openLoginActivity(activity);
       }else{
           activity.get_anchor_follow(activity.getCustomerId());
       }
}
	private final RadioAudioStreamingActivity activity;

}
