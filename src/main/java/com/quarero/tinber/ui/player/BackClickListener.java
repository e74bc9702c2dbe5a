/*
 * Sends a click on the back view to the player detail activity's onBackPressed, so it acts the
 * same as the system back key.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final PlayerDetailActivity playerDetailActivity;


    BackClickListener(PlayerDetailActivity playerDetailActivity) {
        this.playerDetailActivity = playerDetailActivity;
    }

    @Override
    public void onClick(View v) {
        playerDetailActivity.onBackPressed();
    }
}
