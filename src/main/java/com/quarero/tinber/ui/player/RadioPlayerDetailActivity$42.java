/*
 * Click handler that opens InteractionActivity, tagging the caller as PlayerDetailActivity and
 * passing a station id.
 */
package com.quarero.tinber.ui.player;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.home.interactive.InteractionActivity;

class RadioPlayerDetailActivity$42 implements View.OnClickListener {
    final RadioPlayerDetailActivity activity;

    RadioPlayerDetailActivity$42(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this.activity.mContext, InteractionActivity.class);
        intent.putExtra("category_name", "PlayerDetailActivity");
        // The id comes from the saved last-played radio, not the page's own radioId. It follows
        // whichever station or menu program was saved most recently.
        intent.putExtra("radioId", PlayerSettings.getLastRadioInfo().getRadio_id());
        this.activity.startActivity(intent);
    }
}
