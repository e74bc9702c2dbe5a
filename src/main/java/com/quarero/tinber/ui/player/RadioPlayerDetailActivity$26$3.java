/*
 * Runnable that applies a player status code to the play controls. Status 0 shows the paused
 * state. Status 1 posts AnyEvent 15 on the default EventBus and shows the playing state. Status 2
 * starts mAnimation on imageviewPlay and swaps playIv for the relative layout. Any other code
 * changes nothing.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.eventbus.AnyEvent;

import org.greenrobot.eventbus.EventBus;

class RadioPlayerDetailActivity$26$3 implements Runnable {
    final RadioPlayerDetailActivity$26 outer;
    final int status;

     RadioPlayerDetailActivity$26$3(RadioPlayerDetailActivity$26 outer, int status) {
        this.outer = outer;
        this.status = status;
    }

    public void run() {
        switch (this.status) {
            case 0:
                this.outer.activity.mDataBinding.setIsPlaying(false);
                // Clearing here stops any animation that status 2 started on imageviewPlay.
                this.outer.activity.mDataBinding.imageviewPlay.clearAnimation();
                break;
            case 1:
                EventBus.getDefault().post(new AnyEvent(15, null));
                this.outer.activity.mDataBinding.setIsPlaying(true);
                this.outer.activity.mDataBinding.imageviewPlay.clearAnimation();
                break;
            case 2:
                // Status 2 leaves isPlaying as it was and changes only the animation and which
                // view is visible.
                this.outer.activity.mDataBinding.imageviewPlay.startAnimation(this.outer.activity.mAnimation);
                this.outer.activity.mDataBinding.playIv.setVisibility(View.GONE);
                this.outer.activity.mDataBinding.relative.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
