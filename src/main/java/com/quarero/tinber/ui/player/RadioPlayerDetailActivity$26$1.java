/*
 * Runnable that syncs the screen with the player: it sets isPlaying from mPlayerHelper, refreshes
 * the live UI only for play type 1, then calls setData for every type.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.preference.player.PlayerSettings;

class RadioPlayerDetailActivity$26$1 implements Runnable {
    final RadioPlayerDetailActivity$26 outer;

     RadioPlayerDetailActivity$26$1(RadioPlayerDetailActivity$26 outer) {
        this.outer = outer;
    }

    public void run() {
        this.outer.activity.mDataBinding.setIsPlaying(this.outer.activity.mPlayerHelper.isPlaying());
        switch (PlayerSettings.getLastPlayType()) {
            case 1:
                this.outer.activity.refreshLiveUI();
                break;
        }
        this.outer.activity.setData();
    }

}
