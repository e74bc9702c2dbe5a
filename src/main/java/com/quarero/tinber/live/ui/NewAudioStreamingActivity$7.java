/*
 * Click listener that swaps the bottom menu for the message input row, then focuses the input
 * field and opens the soft keyboard.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.utils.ActivityUtil;

class NewAudioStreamingActivity$7 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$7(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.mDataBinding.linearBottomMenu.setVisibility(View.GONE);
        activity.mDataBinding.linearBottomInput.setVisibility(View.VISIBLE);
        // The field is made focusable before requestFocus, because requestFocus has no effect on a
        // view that cannot take focus. The keyboard is shown only after focus has landed on the
        // field.
        activity.mDataBinding.etInputMsg.setFocusable(true);
        activity.mDataBinding.etInputMsg.requestFocus();
        ActivityUtil.showSoftInputKeyBoard(activity.mDataBinding.etInputMsg);
    }
}
