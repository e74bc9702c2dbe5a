/*
 * Seek bar listener whose behaviour depends on the play type stored in PlayerSettings. While the
 * thumb moves, it posts the inverted progress on the event bus for play types 2 and 3. When the
 * user lets go, it seeks the player for types 1, 2 and 3.
 */
package com.quarero.tinber.ui.player;

import android.widget.SeekBar;

import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.preference.player.PlayerSettings;

import org.greenrobot.eventbus.EventBus;

class PlayerDetailActivity$12 implements SeekBar.OnSeekBarChangeListener {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$12(PlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // The stored play type is read again on every progress change.
        if(PlayerSettings.getLastPlayType() == 2){
            // Event code 19 carries max minus progress, which is the remaining amount. With max
            // 3000 and progress 1000 it posts 2000.
            EventBus.getDefault().post(new AnyEvent(19, seekBar.getMax() - seekBar.getProgress()));
        } else if (PlayerSettings.getLastPlayType() == 3){
            EventBus.getDefault().post(new AnyEvent(19, seekBar.getMax() - seekBar.getProgress()));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Any other stored play type leaves the player untouched.
        if(PlayerSettings.getLastPlayType() == 2){
            // The raw progress is passed, so the player reads the bar's range as its own position
            // scale.
            this.activity.mPlayerHelper.seekTo(seekBar.getProgress());
        } else if (PlayerSettings.getLastPlayType() == 1){
            this.activity.mPlayerHelper.seekTo(seekBar.getProgress());
        } else if (PlayerSettings.getLastPlayType() == 3){
            this.activity.mPlayerHelper.seekTo(seekBar.getProgress());
        }

    }

}
