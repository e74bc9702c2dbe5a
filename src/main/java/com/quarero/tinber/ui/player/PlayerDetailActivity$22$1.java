package com.quarero.tinber.ui.player;

import java.util.TimerTask;

class PlayerDetailActivity$22$1 extends TimerTask {
    final PlayerDetailActivity$22 outer;

    PlayerDetailActivity$22$1(PlayerDetailActivity$22 listener) {
        this.outer = listener;
    }

    @Override
    public void run() {
        // Timer tasks run on a background thread, so the keyboard call is posted to the UI thread.
        this.outer.activity.runOnUiThread(new PlayerDetailActivity$22$1$1(this));
    }
}
