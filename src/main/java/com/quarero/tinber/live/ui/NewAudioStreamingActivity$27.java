package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.databinding.ActivityAudioStreamingBinding;

class NewAudioStreamingActivity$27 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$27(NewAudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        if (this.this$0.adapter != null) {
            // Refreshes before scrolling so getItemCount counts the refreshed data. The unread bar
            // is hidden even when there is no adapter.
            this.this$0.adapter.refresh();
            ((ActivityAudioStreamingBinding) this.this$0.mDataBinding).listChattingHistory.smoothScrollToPosition(this.this$0.adapter.getItemCount() - 1);
        }
        ((ActivityAudioStreamingBinding) this.this$0.mDataBinding).linearUnread.setVisibility(8);
    }
}
