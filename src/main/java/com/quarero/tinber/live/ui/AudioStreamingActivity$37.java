/*
 * Attach listener that adds a view to giftViewCollection when the view is detached from the
 * window; attaching does nothing.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class AudioStreamingActivity$37 implements View.OnAttachStateChangeListener {
    final AudioStreamingActivity activity;

    AudioStreamingActivity$37(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onViewAttachedToWindow(View view) {
    }

    public void onViewDetachedFromWindow(View view) {
        activity.giftViewCollection.add(view);
    }
}
