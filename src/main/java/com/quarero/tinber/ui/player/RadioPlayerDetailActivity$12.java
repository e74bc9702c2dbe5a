/*
 * Click listener that opens the radio interaction screen through JumpUtil, with the held activity
 * as the context it starts from.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.base.utils.JumpUtil;

class RadioPlayerDetailActivity$12 implements View.OnClickListener {
    final RadioPlayerDetailActivity activity;

     RadioPlayerDetailActivity$12(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        JumpUtil.openRadioInterActivity(this.activity);
    }

}
