/*
 * Attach-state listener that adds a view to giftViewCollection each time it is detached from the
 * window; attaching does nothing.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class RadioAudioStreamingActivity$25 implements android.view.View.OnAttachStateChangeListener {

RadioAudioStreamingActivity$25(RadioAudioStreamingActivity activity) {
	super();
	this.activity = activity;
}


@Override
public void onViewAttachedToWindow(View v) {
}
@Override
public void onViewDetachedFromWindow(View v) {
    activity.giftViewCollection.add(v);
}
	private final RadioAudioStreamingActivity activity;

}
