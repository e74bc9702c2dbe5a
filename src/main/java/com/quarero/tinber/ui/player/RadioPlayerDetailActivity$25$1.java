/*
 * One-shot timer task that first cancels its own Timer so the timer's thread ends. It then hands
 * the keyboard request to the UI thread, because views must be touched there.
 */
package com.quarero.tinber.ui.player;

import java.util.Timer;
import java.util.TimerTask;

class RadioPlayerDetailActivity$25$1 extends TimerTask {
    final RadioPlayerDetailActivity$25 outer;
    final Timer timer;

     RadioPlayerDetailActivity$25$1(RadioPlayerDetailActivity$25 outer, Timer timer) {
        this.outer = outer;
        this.timer = timer;
    }

    public void run() {
        timer.cancel();
        this.outer.activity.runOnUiThread(new RadioPlayerDetailActivity$25$1$1(this));
    }

}
