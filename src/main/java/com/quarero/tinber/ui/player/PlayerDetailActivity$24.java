package com.quarero.tinber.ui.player;

import android.widget.RelativeLayout;

import com.quarero.tinber.databinding.ActivityPlayerDetailNewBinding;

class PlayerDetailActivity$24 implements Runnable {
    final PlayerDetailActivity this$0;

    PlayerDetailActivity$24(PlayerDetailActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Sets the title area to dip2px(308) pixels. The height only takes effect once the params are
     * passed back through setLayoutParams.
     */
    public void run() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).layoutTitle.getLayoutParams();
        params.height = PlayerDetailActivity.dip2px(this.this$0, 308.0f);
        ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).layoutTitle.setLayoutParams(params);
    }
}
