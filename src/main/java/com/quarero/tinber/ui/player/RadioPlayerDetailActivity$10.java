/*
 * Click listener that opens the more screen through JumpUtil, with the held activity as the
 * context the new screen starts from.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.base.utils.JumpUtil;

class RadioPlayerDetailActivity$10 implements View.OnClickListener {
    final RadioPlayerDetailActivity activity;

     RadioPlayerDetailActivity$10(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        JumpUtil.openMoreActivity(this.activity);
    }

}
