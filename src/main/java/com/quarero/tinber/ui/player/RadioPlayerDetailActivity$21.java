/*
 * Text watcher that colours the comment submit button by whether the comment box has text: a red
 * background for any content, gray when empty.
 */
package com.quarero.tinber.ui.player;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarero.tinber.R;

class RadioPlayerDetailActivity$21 implements TextWatcher {
    final RadioPlayerDetailActivity activity;

     RadioPlayerDetailActivity$21(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after every edit, setText included, so clearing the box switches the button
        // back to gray at once.
        if (s.toString().length() > 0) {
            this.activity.mDataBinding.commentSubmit.setBackgroundResource(R.drawable.drawable_solid_red);
        } else {
            this.activity.mDataBinding.commentSubmit.setBackgroundResource(R.drawable.drawable_solid_gray);
        }
    }

}
