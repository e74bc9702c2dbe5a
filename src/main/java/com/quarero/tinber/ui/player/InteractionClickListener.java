/*
 * Opens the interaction screen when its entry view is clicked, telling it that the player detail
 * screen is the caller and which radio to show.
 */
package com.quarero.tinber.ui.player;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.home.interactive.InteractionActivity;

class InteractionClickListener implements View.OnClickListener {
    final PlayerDetailActivity playerDetailActivity;

    InteractionClickListener(PlayerDetailActivity playerDetailActivity) {
        this.playerDetailActivity = playerDetailActivity;
    }

    @Override
    public void onClick(View view) { //点击进入电台互动有礼
        Intent intent = new Intent();
        intent.setClass(playerDetailActivity.mContext, InteractionActivity.class);
        intent.putExtra("category_name", "PlayerDetailActivity");
        // The radio id comes from the last radio info stored in PlayerSettings, not from state
        // held by this activity.
        intent.putExtra("radioId", PlayerSettings.getLastRadioInfo().getRadio_id());
        playerDetailActivity.startActivity(intent);
    }
}
