/*
 * Runnable that carries a progress snapshot and writes its current and total values into the data
 * binding, for play types 1, 2 and 3 only.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.preference.player.PlayerSettings;

class PlayerDetailActivity$23$2 implements Runnable {
    final PlayerDetailActivity$23 outer;

    /**
     * These values are fixed when the runnable is built, so the UI shows the position from that
     * moment, not from when it runs.
     */
    final int current;
    final int total;

    PlayerDetailActivity$23$2(PlayerDetailActivity$23 parent, int current, int total) {
        this.outer = parent;
        {
            this.current = current;
            this.total = total;
        }
    }

    @Override
    public void run() {
        // All three types apply the same update; any other stored type leaves the bound progress
        // unchanged.
        if (PlayerSettings.getLastPlayType() == 2) {
            this.outer.activity.mDataBinding.setCurrentProgress(this.current);
            this.outer.activity.mDataBinding.setMaxProgress(this.total);
        } else if (PlayerSettings.getLastPlayType() == 1) {
            this.outer.activity.mDataBinding.setCurrentProgress(this.current);
            this.outer.activity.mDataBinding.setMaxProgress(this.total);
        } else if (PlayerSettings.getLastPlayType() == 3) {
            this.outer.activity.mDataBinding.setCurrentProgress(this.current);
            this.outer.activity.mDataBinding.setMaxProgress(this.total);
        }
    }
}
