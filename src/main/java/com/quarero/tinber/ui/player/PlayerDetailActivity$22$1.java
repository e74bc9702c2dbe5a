/*
 * One-shot timer task that stops its own Timer and hands the keyboard opening to the UI thread,
 * because views may only be touched there.
 */
package com.quarero.tinber.ui.player;

import java.util.Timer;
import java.util.TimerTask;

class PlayerDetailActivity$22$1 extends TimerTask {
    final PlayerDetailActivity$22 outer;
    final Timer timer;

    PlayerDetailActivity$22$1(PlayerDetailActivity$22 listener, Timer timer) {
        this.outer = listener;
        this.timer = timer;
    }

    @Override
    public void run() {
        // Cancelling ends the Timer's background thread after this single run.
        timer.cancel();
        this.outer.activity.runOnUiThread(new PlayerDetailActivity$22$1$1(this));
    }
}
