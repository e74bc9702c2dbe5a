/*
 * Click listener that animates radioIdentify's x from 0 up to its content layout's width, the
 * reverse of the slide-in, passing false as AnimalsUtils' last argument.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.utils.AnimalsUtils;

class RadioPlayerDetailActivity$24 implements View.OnClickListener {
    final RadioPlayerDetailActivity activity;

     RadioPlayerDetailActivity$24(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AnimalsUtils.startValue(this.activity.mDataBinding.radioIdentify, "x", 0, this.activity.mDataBinding.radioIdentify.getRecognitionBinding().llContent.getWidth(), false);
    }
}
