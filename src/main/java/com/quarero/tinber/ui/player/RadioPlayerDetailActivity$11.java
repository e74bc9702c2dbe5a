/*
 * Click listener that opens the all-leave-message screen through JumpUtil, with the held activity
 * as the context it starts from.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.base.utils.JumpUtil;

class RadioPlayerDetailActivity$11 implements View.OnClickListener {
    final RadioPlayerDetailActivity activity;

     RadioPlayerDetailActivity$11(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        JumpUtil.openAllLeaveMessageActivity(this.activity);
    }

}
