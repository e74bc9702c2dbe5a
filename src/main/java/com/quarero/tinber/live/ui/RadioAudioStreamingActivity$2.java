/*
 * Click listener that keeps a reference to the activity; its onClick body performs no action.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class RadioAudioStreamingActivity$2 implements android.view.View.OnClickListener {

RadioAudioStreamingActivity$2(RadioAudioStreamingActivity activity) {
	this.activity = activity;
}


@Override
public void onClick(View v) {
}
	private final RadioAudioStreamingActivity activity;

}
