package com.quarero.tinber.ui.player;

/**
 * Refreshes barrage data only while the player is playing. A run while paused does nothing.
 */
class BarrageRunnable implements Runnable {

    final RadioPlayerDetailActivity activity;

    BarrageRunnable(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.mPlayerHelper.isPlaying()) {
            activity.setBarrageData();
        }

    }
}
