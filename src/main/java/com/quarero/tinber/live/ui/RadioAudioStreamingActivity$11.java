/*
 * Toggles playback on click: when mPlayerHelper is not playing, it starts playback through
 * NotNetPlay.play with the activity and helper; otherwise it stops the helper.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.ui.player.utils.NotNetPlay;

class RadioAudioStreamingActivity$11 implements android.view.View.OnClickListener {

RadioAudioStreamingActivity$11(RadioAudioStreamingActivity activity) {
	super();
	this.activity = activity;
}


@Override
public void onClick(View v) {
       if (!activity.mPlayerHelper.isPlaying()) {
           NotNetPlay.play(activity, activity.mPlayerHelper);
       } else {
           activity.mPlayerHelper.stop();
       }
}
	private final RadioAudioStreamingActivity activity;

}
