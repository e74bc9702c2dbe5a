/*
 * Click handler that slides radioIdentify back by animating x from 0 to the content width, the
 * reverse of PlayerDetailActivity$20.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.utils.AnimalsUtils;

class PlayerDetailActivity$21 implements View.OnClickListener {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$21(PlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Unlike the opening handler, this one does not change visibility itself.
        AnimalsUtils.startValue(this.activity.mDataBinding.radioIdentify, "x", 0, this.activity.mDataBinding.radioIdentify.getRecognitionBinding().llContent.getWidth(), false);
    }
}
