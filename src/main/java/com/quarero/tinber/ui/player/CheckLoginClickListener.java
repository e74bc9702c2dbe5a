/*
 * Forwards a click on the attached view to the player detail activity's login check, holding that
 * activity for the listener's lifetime.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

class CheckLoginClickListener implements View.OnClickListener {

    final RadioPlayerDetailActivity activity;

    CheckLoginClickListener(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getCheckLoginResp();
    }
}
