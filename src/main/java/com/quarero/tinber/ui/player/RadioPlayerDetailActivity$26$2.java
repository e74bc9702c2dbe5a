/*
 * Runnable carrying a progress snapshot for the UI. When the last play type is 1, it writes
 * current and total into the binding's current and max progress; for other types, both values are
 * discarded.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.preference.player.PlayerSettings;

class RadioPlayerDetailActivity$26$2 implements Runnable {
    final RadioPlayerDetailActivity$26 outer;
    final int current;
    final int total;

     RadioPlayerDetailActivity$26$2(RadioPlayerDetailActivity$26 outer, int current, int total) {
        this.outer = outer;
        this.current = current;
        this.total = total;
    }

    public void run() {
        if (PlayerSettings.getLastPlayType() == 1) {
            this.outer.activity.mDataBinding.setCurrentProgress(this.current);
            this.outer.activity.mDataBinding.setMaxProgress(this.total);
        }
    }

}
