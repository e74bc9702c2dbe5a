/*
 * On each tick, moves the overlay text across the screen and shows the current time in it. It then
 * advances the live seek bar's progressTemp by 1000 and wraps it to 0 once it passes totalSeconds.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.base.utils.DateUtil;
import com.quarero.tinber.base.utils.ScreenUtil;
import com.quarero.tinber.utils.CountDownLiveHelper;

class PlayerDetailActivity$17 implements CountDownLiveHelper.OnTickListener {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$17(PlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void tick() {
        // The left edge is progressTemp times moveStep; the text spans from there to the screen
        // width, between y 20 and y 80.
        this.activity.mDataBinding.moveLayout.getText().layout((int) (this.activity.progressTemp * this.activity.moveStep), 20, ScreenUtil.getScreenWidth(this.activity), 80);
        this.activity.mDataBinding.moveLayout.getText().setText(DateUtil.getCurrentTimeSecond());
        this.activity.mDataBinding.seekbarLive.setProgress(this.activity.progressTemp);
        this.activity.progressTemp = this.activity.progressTemp + 1000;
        // With totalSeconds 5000, progress 5000 is still shown; the next step reaches 6000, which
        // resets it to 0.
        if (this.activity.progressTemp > this.activity.totalSeconds) {
            this.activity.progressTemp = 0;
        }

    }
}
