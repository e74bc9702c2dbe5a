/*
 * A LinearLayoutManager whose canScrollVertically always returns false, so a RecyclerView using it
 * never scrolls vertically on its own.
 */
package com.quarero.tinber.ui.player;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class RadioPlayerDetailActivity$2 extends LinearLayoutManager {
    final RadioPlayerDetailActivity activity;

     RadioPlayerDetailActivity$2(RadioPlayerDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    public boolean canScrollVertically() {
        return false;
    }

}
