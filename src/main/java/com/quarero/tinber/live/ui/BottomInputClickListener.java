/*
 * Swaps the room's bottom menu bar for the message input row on click, then focuses the text field
 * and raises the soft keyboard so typing can begin.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.utils.ActivityUtil;

class BottomInputClickListener implements View.OnClickListener {
    private final RadioAudioStreamingActivity activity;
    BottomInputClickListener(RadioAudioStreamingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.mDataBinding.linearBottomMenu.setVisibility(View.GONE);
        activity.mDataBinding.linearBottomInput.setVisibility(View.VISIBLE);
        // The field is made focusable first, because requestFocus does nothing on a view that
        // cannot take focus.
        activity.mDataBinding.etInputMsg.setFocusable(true);
        activity.mDataBinding.etInputMsg.requestFocus();
        ActivityUtil.showSoftInputKeyBoard(activity.mDataBinding.etInputMsg);
    }
}
