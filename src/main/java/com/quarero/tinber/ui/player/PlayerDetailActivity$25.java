package com.quarero.tinber.ui.player;

import android.widget.RelativeLayout;

import com.quarero.tinber.databinding.ActivityPlayerDetailNewBinding;

class PlayerDetailActivity$25 implements Runnable {
    final PlayerDetailActivity this$0;

    PlayerDetailActivity$25(PlayerDetailActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Sets the title area to dip2px(420) pixels. The params must be set again for the new height
     * to be laid out.
     */
    public void run() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).layoutTitle.getLayoutParams();
        params.height = PlayerDetailActivity.dip2px(this.this$0, 420.0f);
        ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).layoutTitle.setLayoutParams(params);
    }
}
