/*
 * Handles a click on the "more" entry by passing the player detail activity to
 * JumpUtil.openMoreActivity, which does the navigation.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.base.utils.JumpUtil;

class MoreClickListener implements View.OnClickListener {
    final PlayerDetailActivity playerDetailActivity;

    MoreClickListener(PlayerDetailActivity playerDetailActivity) {
        this.playerDetailActivity = playerDetailActivity;
    }

    @Override
    public void onClick(View v) { //进入听闻精彩更多界面
        JumpUtil.openMoreActivity(playerDetailActivity);
    }
}
