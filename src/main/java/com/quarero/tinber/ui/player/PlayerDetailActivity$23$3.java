/*
 * Runnable that applies a player status code to the screen. Status 0 marks playback stopped, and 1
 * marks it playing and posts event 15. Status 2 starts mAnimation on the play image and swaps
 * playIv for the relative layout.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.eventbus.AnyEvent;

import org.greenrobot.eventbus.EventBus;

class PlayerDetailActivity$23$3 implements Runnable {
    final PlayerDetailActivity$23 outer;

    final int status;

    PlayerDetailActivity$23$3(PlayerDetailActivity$23 parent, int status) {
        this.outer = parent;
        {
            this.status = status;
        }
    }

    @Override
    public void run() {
        // Status values other than 0, 1 and 2 change nothing.
        switch (this.status) {
            case 0:
                this.outer.activity.mDataBinding.setIsPlaying(false);

                // Clearing the animation in cases 0 and 1 stops the one that case 2 started.
                this.outer.activity.mDataBinding.imageviewPlay.clearAnimation();
                break;
            case 1:
                EventBus.getDefault().post(new AnyEvent(15, null));
                this.outer.activity.mDataBinding.setIsPlaying(true);

                this.outer.activity.mDataBinding.imageviewPlay.clearAnimation();
                break;
            case 2:
                // Case 2 does not set the playing flag; it only changes the animation and
                // visibility.
                this.outer.activity.mDataBinding.imageviewPlay.startAnimation(this.outer.activity.mAnimation);
                this.outer.activity.mDataBinding.playIv.setVisibility(View.GONE);
                this.outer.activity.mDataBinding.relative.setVisibility(View.VISIBLE);
        }
    }
}
