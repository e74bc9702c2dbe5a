/*
 * Runnable that refreshes the player screen. It syncs the playing flag with mPlayerHelper, then
 * runs the live (1), on-demand (2) or music (3) refresh for the stored play type, then calls
 * setData.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.preference.player.PlayerSettings;

class PlayerDetailActivity$23$1 implements Runnable {
    final PlayerDetailActivity$23 outer;

    PlayerDetailActivity$23$1(PlayerDetailActivity$23 parent) {
        this.outer = parent;
    }

    @Override
    public void run() {
        this.outer.activity.mDataBinding.setIsPlaying(this.outer.activity.mPlayerHelper.isPlaying());
        switch (PlayerSettings.getLastPlayType()) {
            case 1:
                this.outer.activity.refreshLiveUI();
                break;
            case 2:
                this.outer.activity.refreshAodUI();
                break;
            case 3:
                this.outer.activity.refreshMusic();
        }
        // setData runs for every play type, even when none of the three refreshes matched.
        this.outer.activity.setData();
    }
}
