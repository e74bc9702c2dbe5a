/*
 * Runnable that sets the activity's title layout to 420 dp, converted to pixels with dip2px, and
 * sets the params back on the view so the new height is laid out.
 */
package com.quarero.tinber.ui.player;

import android.widget.RelativeLayout;

class PlayerDetailActivity$25 implements Runnable {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$25(PlayerDetailActivity activity) {
        this.activity = activity;
    }

    public void run() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.activity.mDataBinding.layoutTitle.getLayoutParams();
        params.height = PlayerDetailActivity.dip2px(this.activity, 420.0f);
        this.activity.mDataBinding.layoutTitle.setLayoutParams(params);
    }
}
