package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.databinding.ActivityAudioStreamingBinding;
import com.quarero.tinber.utils.ActivityUtil;

/**
 * Swaps the bottom menu for the message input bar and opens the keyboard on it.
 */
class AudioStreamingActivity$5 implements View.OnClickListener {
    final AudioStreamingActivity activity;

    AudioStreamingActivity$5(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((ActivityAudioStreamingBinding) this.activity.mDataBinding).linearBottomMenu.setVisibility(8);
        ((ActivityAudioStreamingBinding) this.activity.mDataBinding).linearBottomInput.setVisibility(0);
        ((ActivityAudioStreamingBinding) this.activity.mDataBinding).etInputMsg.setFocusable(true);
        ((ActivityAudioStreamingBinding) this.activity.mDataBinding).etInputMsg.requestFocus();
        // The field is made focusable and focused first because the soft keyboard opens for the
        // focused view.
        ActivityUtil.showSoftInputKeyBoard(((ActivityAudioStreamingBinding) this.activity.mDataBinding).etInputMsg);
    }
}
