/*
 * Click listener that sends the program thumbs-up request through the activity's
 * get_program_thumbs_up.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

class PlayerDetailActivity$4 implements View.OnClickListener {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$4(final PlayerDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.get_program_thumbs_up();
    }
}
