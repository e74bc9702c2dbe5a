package com.quarero.tinber.live.ui;

import android.view.animation.Animation;

/**
 * Removes the gift view once its exit animation ends.
 */
class RadioAudioStreamingActivity$26 implements android.view.animation.Animation.AnimationListener {

RadioAudioStreamingActivity$26(RadioAudioStreamingActivity activity, int index) {
	super();
	this.activity = activity;
	this.index = index;
	this.view = activity.llgiftcontent.getChildAt(index);
}


@Override
public void onAnimationEnd(Animation animation) {
    // Removes the child that sat at the index captured when the animation was set up.
    activity.llgiftcontent.removeView(view);
}
@Override
public void onAnimationRepeat(Animation animation) {
}
@Override
public void onAnimationStart(Animation animation) {
}
	private final RadioAudioStreamingActivity activity;
	private final int index;
	private final android.view.View view;

}
