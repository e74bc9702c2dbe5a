/*
 * Linear layout manager tied to the activity that turns off vertical scrolling for the list it
 * lays out.
 */
package com.quarero.tinber.ui.player;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class PlayerDetailActivity$1 extends LinearLayoutManager {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$1(PlayerDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false stops the RecyclerView from scrolling vertically by touch.
        return false;
    }
}
