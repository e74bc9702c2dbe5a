/*
 * Seek bar listener whose behaviour depends on PlayerSettings' last play type. For types 2 and 3,
 * every progress change posts AnyEvent 19 on the default EventBus, carrying the remaining amount.
 * For type 1, releasing the thumb seeks the player.
 */
package com.quarero.tinber.ui.player;

import android.widget.SeekBar;

import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.preference.player.PlayerSettings;

import org.greenrobot.eventbus.EventBus;

class RadioPlayerDetailActivity$15 implements SeekBar.OnSeekBarChangeListener {
    final RadioPlayerDetailActivity activity;

     RadioPlayerDetailActivity$15(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (PlayerSettings.getLastPlayType() == 2) {
            // Sends max minus progress; for example, max 100 at progress 30 posts 70.
            EventBus.getDefault().post(new AnyEvent(19, seekBar.getMax() - seekBar.getProgress()));
        } else if (PlayerSettings.getLastPlayType() == 3) {
            EventBus.getDefault().post(new AnyEvent(19, seekBar.getMax() - seekBar.getProgress()));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (PlayerSettings.getLastPlayType() == 1) {
            // The seek waits for the touch to end, so a drag issues one seekTo instead of one per
            // step.
            this.activity.mPlayerHelper.seekTo(seekBar.getProgress());
        }
    }

}
