/*
 * Tick listener that moves the live progress display forward. Each tick places moveLayout's text
 * and shows the current time, sets seekbarLive, then adds 1000 to progressTemp.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.base.utils.DateUtil;
import com.quarero.tinber.base.utils.ScreenUtil;
import com.quarero.tinber.utils.CountDownLiveHelper;

class RadioPlayerDetailActivity$20 implements CountDownLiveHelper.OnTickListener {
    final RadioPlayerDetailActivity activity;

     RadioPlayerDetailActivity$20(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void tick() {
        // The left edge is progressTemp times moveStep; for example, progress 3000 with moveStep
        // 0.1 puts the text at x 300, between top 20 and bottom 80.
        this.activity.mDataBinding.moveLayout.getText().layout((int) (this.activity.progressTemp * this.activity.moveStep), 20, ScreenUtil.getScreenWidth(this.activity), 80);
        this.activity.mDataBinding.moveLayout.getText().setText(DateUtil.getCurrentTimeSecond());
        this.activity.mDataBinding.seekbarLive.setProgress(this.activity.progressTemp);
        this.activity.progressTemp += 1000;
        // Wraps only once the value passes totalSeconds, so a value equal to it is still shown on
        // one tick.
        if (this.activity.progressTemp > this.activity.totalSeconds) {
            this.activity.progressTemp = 0;
        }
    }

}
