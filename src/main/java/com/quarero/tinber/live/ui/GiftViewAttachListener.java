/*
 * Adds each gift view to the activity's giftViewCollection when it is detached from its window.
 * Attaching does nothing.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class GiftViewAttachListener implements View.OnAttachStateChangeListener {
    final NewAudioStreamingActivity activity;

    GiftViewAttachListener(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        activity.giftViewCollection.add(v);
    }
}
