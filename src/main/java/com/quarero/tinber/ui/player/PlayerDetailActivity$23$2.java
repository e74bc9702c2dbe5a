package com.quarero.tinber.ui.player;

import com.quarero.tinber.databinding.ActivityPlayerDetailNewBinding;
import com.quarero.tinber.preference.player.PlayerSettings;

class PlayerDetailActivity$23$2 implements Runnable {
    final PlayerDetailActivity$23 outer;

    /**
     * These values are captured when the runnable is created, so a posted run shows the values
     * from that moment.
     */
    final int val$current;
    final int val$total;

    PlayerDetailActivity$23$2(PlayerDetailActivity$23 parent, int current, int total) {
        this.outer = parent;
        {
            this.val$current = current;
            this.val$total = total;
        }
    }

    @Override
    public void run() {
        // Progress is copied only for play types 1, 2 and 3; any other type leaves the bound
        // progress unchanged.
        if (PlayerSettings.getLastPlayType() == 2) {
            ((ActivityPlayerDetailNewBinding) this.outer.this$0.mDataBinding).setCurrentProgress(this.val$current);
            ((ActivityPlayerDetailNewBinding) this.outer.this$0.mDataBinding).setMaxProgress(this.val$total);
        } else if (PlayerSettings.getLastPlayType() == 1) {
            ((ActivityPlayerDetailNewBinding) this.outer.this$0.mDataBinding).setCurrentProgress(this.val$current);
            ((ActivityPlayerDetailNewBinding) this.outer.this$0.mDataBinding).setMaxProgress(this.val$total);
        } else if (PlayerSettings.getLastPlayType() == 3) {
            ((ActivityPlayerDetailNewBinding) this.outer.this$0.mDataBinding).setCurrentProgress(this.val$current);
            ((ActivityPlayerDetailNewBinding) this.outer.this$0.mDataBinding).setMaxProgress(this.val$total);
        }
    }
}
