/*
 * Animation listener that, when its animation ends, starts the activity's giftNumAnim on the gift
 * count text view it was built with. The count animation therefore follows the animation this
 * listener is attached to.
 */
package com.quarero.tinber.live.ui;

import android.view.animation.Animation;

import com.quarero.tinber.live.view.MagicTextView;

class RadioAudioStreamingActivity$28 implements android.view.animation.Animation.AnimationListener {

RadioAudioStreamingActivity$28(RadioAudioStreamingActivity activity, MagicTextView giftNum) {
	super();
	this.activity = activity;
	this.giftNum = giftNum;
}


@Override
public void onAnimationEnd(Animation animation) {
    activity.giftNumAnim.start(giftNum);
}
@Override
public void onAnimationRepeat(Animation animation) {
}
@Override
public void onAnimationStart(Animation animation) {
}
	private final RadioAudioStreamingActivity activity;
	private final MagicTextView giftNum;

}
