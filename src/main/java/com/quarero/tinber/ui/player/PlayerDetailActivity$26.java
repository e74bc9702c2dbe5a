/*
 * Runnable that resizes the title layout to 420 dp, converted to pixels by dip2px; the params must
 * be set back on the view for the height to be laid out.
 */
package com.quarero.tinber.ui.player;

import android.widget.RelativeLayout;

class PlayerDetailActivity$26 implements Runnable {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$26(PlayerDetailActivity activity) {
        this.activity = activity;
    }

    public void run() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.activity.mDataBinding.layoutTitle.getLayoutParams();
        params.height = PlayerDetailActivity.dip2px(this.activity, 420.0f);
        this.activity.mDataBinding.layoutTitle.setLayoutParams(params);
    }
}
