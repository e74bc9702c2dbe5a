/*
 * Click handler that toggles the barrage. It flips the isBarrage flag in the data binding, shows
 * or hides mDanmuControl, and toasts the matching string resource.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.view.OnlyToast;

class PlayerDetailActivity$16 implements View.OnClickListener {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$16(PlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The current bound flag decides the direction, so each click switches to the opposite
        // state, and the flag and the control change together.
        if (this.activity.mDataBinding.getIsBarrage()) {
            OnlyToast.show(this.activity.getResources().getString(R.string.barrage_close));
            this.activity.mDataBinding.setIsBarrage(false);
            this.activity.mDanmuControl.hide();
        } else {
            OnlyToast.show(this.activity.getResources().getString(R.string.barrage_open));
            this.activity.mDataBinding.setIsBarrage(true);
            this.activity.mDanmuControl.show();
        }
    }
}
