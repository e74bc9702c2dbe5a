/*
 * Barrage toggle: each click flips the binding's isBarrage flag, shows the matching open or close
 * toast, and shows or hides mDanmuControl to match.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.view.OnlyToast;

class RadioPlayerDetailActivity$19 implements View.OnClickListener {
    final RadioPlayerDetailActivity activity;

     RadioPlayerDetailActivity$19(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The binding flag is the only state read here, so it must change in step with
        // mDanmuControl; otherwise the next click toggles the wrong way.
        if (this.activity.mDataBinding.getIsBarrage()) {
            OnlyToast.show(activity.getResources()
                    .getString(R.string.barrage_close));
            this.activity.mDataBinding.setIsBarrage(false);
            this.activity.mDanmuControl.hide();

        } else {
            OnlyToast.show(activity.getResources().getString(
                    R.string.barrage_open));
            this.activity.mDataBinding.setIsBarrage(true);
            this.activity.mDanmuControl.show();
        }
    }
}
