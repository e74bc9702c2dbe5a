/*
 * Handles a click on the radio interaction entry by passing the player detail activity to
 * JumpUtil.openRadioInterActivity, which does the navigation.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.base.utils.JumpUtil;

class RadioInterClickListener implements View.OnClickListener {
    final PlayerDetailActivity playerDetailActivity;

    RadioInterClickListener(PlayerDetailActivity playerDetailActivity) {
        this.playerDetailActivity = playerDetailActivity;
    }

    @Override
    public void onClick(View v) { //进入电台互动更多界面
        JumpUtil.openRadioInterActivity(playerDetailActivity);
    }
}
