/*
 * Seek bar listener that records the latest progress in the activity's progressTemp field, which
 * the tick handler in PlayerDetailActivity$17 also reads and advances.
 */
package com.quarero.tinber.ui.player;

import android.widget.SeekBar;

class PlayerDetailActivity$14 implements SeekBar.OnSeekBarChangeListener {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$14(PlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Touch start and touch stop do nothing, so this bar never seeks.
        this.activity.progressTemp = i;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
