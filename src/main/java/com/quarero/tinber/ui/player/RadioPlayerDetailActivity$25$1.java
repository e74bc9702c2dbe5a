package com.quarero.tinber.ui.player;

import java.util.TimerTask;

class RadioPlayerDetailActivity$25$1 extends TimerTask {
    final RadioPlayerDetailActivity$25 outer;

     RadioPlayerDetailActivity$25$1(RadioPlayerDetailActivity$25 outer) {
        this.outer = outer;
    }

    /**
     * The timer thread must not touch views, so the work is posted to the UI thread.
     */
    public void run() {
        this.outer.activity.runOnUiThread(new RadioPlayerDetailActivity$25$1$1(this));
    }

}
