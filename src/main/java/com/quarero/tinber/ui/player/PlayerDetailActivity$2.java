/*
 * Second linear layout manager for the activity, also with vertical scrolling switched off for its
 * list.
 */
package com.quarero.tinber.ui.player;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class PlayerDetailActivity$2 extends LinearLayoutManager {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$2(PlayerDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false stops the RecyclerView from scrolling vertically by touch.
        return false;
    }
}
