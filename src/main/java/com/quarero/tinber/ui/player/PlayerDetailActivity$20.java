/*
 * Click handler that shows the radioIdentify view and animates its x property from the content
 * width down to 0.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.utils.AnimalUtils;

class PlayerDetailActivity$20 implements View.OnClickListener {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$20(PlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The view is made visible before animating, so the slide is seen from its first frame.
        this.activity.mDataBinding.radioIdentify.setVisibility(View.VISIBLE);
        AnimalUtils.startValue(this.activity.mDataBinding.radioIdentify, "x", this.activity.mDataBinding.radioIdentify.getRecognitionBinding().llContent.getWidth(), 0);

    }
}
