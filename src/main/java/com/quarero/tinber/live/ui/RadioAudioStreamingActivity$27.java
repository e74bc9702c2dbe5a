/*
 * Runnable that starts the activity's shared outAnim on the given gift view; outAnim is read when
 * run() executes, not when the runnable is created.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class RadioAudioStreamingActivity$27 implements java.lang.Runnable {

RadioAudioStreamingActivity$27(RadioAudioStreamingActivity activity, View removeView) {
	super();
	this.activity = activity;
	this.removeView = removeView;
}


@Override
public void run() {
    removeView.startAnimation(activity.outAnim);
}
	private final RadioAudioStreamingActivity activity;
	private final View removeView;

}
