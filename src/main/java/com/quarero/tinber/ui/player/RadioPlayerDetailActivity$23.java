/*
 * Click listener that makes radioIdentify visible and animates its x from the width of its content
 * layout down to 0, moving it leftward into place.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.utils.AnimalUtils;

class RadioPlayerDetailActivity$23 implements View.OnClickListener {
    final RadioPlayerDetailActivity activity;

     RadioPlayerDetailActivity$23(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.mDataBinding.radioIdentify.setVisibility(View.VISIBLE);
        AnimalUtils.startValue(this.activity.mDataBinding.radioIdentify, "x", this.activity.mDataBinding.radioIdentify.getRecognitionBinding().llContent.getWidth(), 0);
    }
}
