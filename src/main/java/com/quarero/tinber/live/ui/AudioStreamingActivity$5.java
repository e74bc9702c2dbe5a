/*
 * Click handler for the viewer's bottom menu. It hides the menu, shows the message input bar and
 * opens the keyboard on the input field.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.utils.ActivityUtil;

class AudioStreamingActivity$5 implements View.OnClickListener {
    final AudioStreamingActivity activity;

    AudioStreamingActivity$5(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.mDataBinding.linearBottomMenu.setVisibility(View.GONE);
        this.activity.mDataBinding.linearBottomInput.setVisibility(View.VISIBLE);
        // The field is made focusable and given focus before the keyboard call, so the keyboard
        // request targets a focused field.
        this.activity.mDataBinding.etInputMsg.setFocusable(true);
        this.activity.mDataBinding.etInputMsg.requestFocus();
        ActivityUtil.showSoftInputKeyBoard(this.activity.mDataBinding.etInputMsg);
    }
}
