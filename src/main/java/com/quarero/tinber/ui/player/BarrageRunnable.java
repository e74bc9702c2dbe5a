package com.quarero.tinber.ui.player;

class BarrageRunnable implements Runnable {
    final PlayerDetailActivity playerDetailActivity;

    BarrageRunnable(PlayerDetailActivity playerDetailActivity) {
        this.playerDetailActivity = playerDetailActivity;
    }

    @Override
    public void run() {
        //判断 当前播放器是否处于正常播放状态
        if (playerDetailActivity.mPlayerHelper.isPlaying()) {
            playerDetailActivity.setBarrageData();
        }
    }
}
