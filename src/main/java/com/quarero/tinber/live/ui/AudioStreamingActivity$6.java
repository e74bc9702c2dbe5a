/*
 * Click handler for the anchor's bottom menu. It hides the menu, shows the message input bar and
 * opens the keyboard on the input field, mirroring AudioStreamingActivity$5 for the viewer's menu.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.utils.ActivityUtil;

class AudioStreamingActivity$6 implements View.OnClickListener {
    final AudioStreamingActivity activity;

    AudioStreamingActivity$6(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.mDataBinding.linearBottomMenuAnchor.setVisibility(View.GONE);
        this.activity.mDataBinding.linearBottomInput.setVisibility(View.VISIBLE);
        // Focus is requested before the keyboard call, so the keyboard request targets this field.
        this.activity.mDataBinding.etInputMsg.setFocusable(true);
        this.activity.mDataBinding.etInputMsg.requestFocus();
        ActivityUtil.showSoftInputKeyBoard(this.activity.mDataBinding.etInputMsg);
    }
}
