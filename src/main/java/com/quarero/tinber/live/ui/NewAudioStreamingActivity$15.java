package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.databinding.ActivityAudioStreamingBinding;

class NewAudioStreamingActivity$15 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$15(NewAudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Toggles the anchor microphone. Only auth_status 1 reacts; other values do nothing.
     */
    public void onClick(View v) {
        if (this.this$0.auth_status == 1) {
            if (!this.this$0.isMute) {
                // isMute and the binding flag are flipped together so the icon follows the stream
                // state.
                this.this$0.mRTCStreamingManager.a(true);
                this.this$0.isMute = true;
                ((ActivityAudioStreamingBinding) this.this$0.mDataBinding).setAnchorMicrophone(false);
                return;
            }
            this.this$0.mRTCStreamingManager.a(false);
            this.this$0.isMute = false;
            ((ActivityAudioStreamingBinding) this.this$0.mDataBinding).setAnchorMicrophone(true);
        }
    }
}
