/*
 * Seek bar listener that copies every progress change, whether from the user or from code, into
 * the activity's shared progressTemp field; touch start and stop are ignored.
 */
package com.quarero.tinber.ui.player;

import android.widget.SeekBar;

class RadioPlayerDetailActivity$17 implements SeekBar.OnSeekBarChangeListener {
    final RadioPlayerDetailActivity activity;

     RadioPlayerDetailActivity$17(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The live tick handler reads and advances this same field, so a drag changes where the
        // next tick continues from.
        this.activity.progressTemp = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
