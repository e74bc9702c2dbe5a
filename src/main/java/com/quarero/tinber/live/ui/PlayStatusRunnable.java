/*
 * Applies a player status code to the activity's bound views on the UI thread. Codes 0 and 1 both
 * stop the imageviewPlay animation, show the play-state button and hide the relative layout,
 * differing only in the isPlaying flag. Code 2 reverses that: it starts mAnimation, hides the
 * button and shows the layout. Any other code changes nothing.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class PlayStatusRunnable implements Runnable {
    final PlayStatusCallback callback;
    final int status;

    PlayStatusRunnable(PlayStatusCallback playStatusCallback, int i) {
        this.callback = playStatusCallback;
        this.status = i;
    }

    public void run() {
        switch (this.status) {
            case 0:
                // Status 0 sets isPlaying to false, status 1 below sets it to true.
                this.callback.activity.mDataBinding.setIsPlaying(false);
                this.callback.activity.mDataBinding.imageviewPlay.clearAnimation();
                this.callback.activity.mDataBinding.imgbtnPlayState.setVisibility(View.VISIBLE);
                this.callback.activity.mDataBinding.relative.setVisibility(View.GONE);
                return;
            case 1:
                this.callback.activity.mDataBinding.setIsPlaying(true);
                this.callback.activity.mDataBinding.imageviewPlay.clearAnimation();
                this.callback.activity.mDataBinding.imgbtnPlayState.setVisibility(View.VISIBLE);
                this.callback.activity.mDataBinding.relative.setVisibility(View.GONE);
                return;
            case 2:
                // The animation keeps running until a later status of 0 or 1 clears it.
                this.callback.activity.mDataBinding.imageviewPlay.startAnimation(this.callback.activity.mAnimation);
                this.callback.activity.mDataBinding.imgbtnPlayState.setVisibility(View.GONE);
                this.callback.activity.mDataBinding.relative.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }
}
