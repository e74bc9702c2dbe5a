package com.quarero.tinber.live.ui;

import android.view.View;

class AudioStreamingActivity$37 implements View.OnAttachStateChangeListener {
    final /* synthetic */ AudioStreamingActivity this$0;

    AudioStreamingActivity$37(AudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    public void onViewAttachedToWindow(View view) {
    }

    /**
     * Every detached gift view is added to giftViewCollection. Attaching does nothing.
     */
    public void onViewDetachedFromWindow(View view) {
        this$0.giftViewCollection.add(view);
    }
}
