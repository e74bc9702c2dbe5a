/*
 * Text watcher for the comment box that paints the submit button red while any text is present and
 * gray when the box is empty.
 */
package com.quarero.tinber.ui.player;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarero.tinber.R;

class PlayerDetailActivity$18 implements TextWatcher {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$18(PlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This runs after every edit, so emptying the field in any way, including setText with no
        // characters, turns the button gray again.
        if (editable.toString().length() > 0) {
            this.activity.mDataBinding.commentSubmit.setBackgroundResource(R.drawable.drawable_solid_red);
        } else {
            this.activity.mDataBinding.commentSubmit.setBackgroundResource(R.drawable.drawable_solid_gray);
        }

    }
}
