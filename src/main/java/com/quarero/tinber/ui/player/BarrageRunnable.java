package com.quarero.tinber.ui.player;

/**
 * Refreshes barrage data only while the player is playing. A run while paused does nothing.
 * Serves both hosts: exactly one of the two fields is set, by the matching constructor.
 */
class BarrageRunnable implements Runnable {
    final PlayerDetailActivity playerDetailActivity;

    final RadioPlayerDetailActivity activity;

    BarrageRunnable(PlayerDetailActivity playerDetailActivity) {
        this.playerDetailActivity = playerDetailActivity;
        this.activity = null;
    }

    BarrageRunnable(RadioPlayerDetailActivity activity) {
        this.playerDetailActivity = null;
        this.activity = activity;
    }

    @Override
    public void run() {
        //判断 当前播放器是否处于正常播放状态
        if (playerDetailActivity != null && playerDetailActivity.mPlayerHelper.isPlaying()) {
            playerDetailActivity.setBarrageData();
        }
        if (activity != null && activity.mPlayerHelper.isPlaying()) {
            activity.setBarrageData();
        }

    }
}
