package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.databinding.ActivityAudioStreamingBinding;
import com.quarero.tinber.utils.ActivityUtil;

/**
 * Swaps the bottom menu for the message input row.
 */
class NewAudioStreamingActivity$7 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$7(NewAudioStreamingActivity activity) {
        this$0 = activity;
    }

    public void onClick(View v) {
        ((ActivityAudioStreamingBinding)this.this$0.mDataBinding).linearBottomMenu.setVisibility(8);
        ((ActivityAudioStreamingBinding)this.this$0.mDataBinding).linearBottomInput.setVisibility(View.VISIBLE);
        ((ActivityAudioStreamingBinding)this.this$0.mDataBinding).etInputMsg.setFocusable(true);
        ((ActivityAudioStreamingBinding)this.this$0.mDataBinding).etInputMsg.requestFocus();
        // The field is made focusable and focused first, so the soft keyboard attaches to it.
        ActivityUtil.showSoftInputKeyBoard(((ActivityAudioStreamingBinding)this.this$0.mDataBinding).etInputMsg);
    }
}
