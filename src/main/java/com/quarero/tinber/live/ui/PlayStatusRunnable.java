package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.databinding.ActivityAudioStreamingBinding;

/**
 * Applies a player status code to the streaming screen. It touches views, so it must run on the UI
 * thread.
 */
class PlayStatusRunnable implements Runnable {
    final PlayStatusCallback callback;
    final int status;

    PlayStatusRunnable(PlayStatusCallback playStatusCallback, int i) {
        this.callback = playStatusCallback;
        this.status = i;
    }

    /**
     * 0 and 1 differ only in the isPlaying flag. Codes other than 0, 1 and 2 leave the UI
     * unchanged.
     */
    public void run() {
        switch (this.status) {
            case 0:
                ((ActivityAudioStreamingBinding) this.callback.activity.mDataBinding).setIsPlaying(false);
                ((ActivityAudioStreamingBinding) this.callback.activity.mDataBinding).imageviewPlay.clearAnimation();
                ((ActivityAudioStreamingBinding) this.callback.activity.mDataBinding).imgbtnPlayState.setVisibility(View.VISIBLE);
                ((ActivityAudioStreamingBinding) this.callback.activity.mDataBinding).relative.setVisibility(View.GONE);
                return;
            case 1:
                ((ActivityAudioStreamingBinding) this.callback.activity.mDataBinding).setIsPlaying(true);
                ((ActivityAudioStreamingBinding) this.callback.activity.mDataBinding).imageviewPlay.clearAnimation();
                ((ActivityAudioStreamingBinding) this.callback.activity.mDataBinding).imgbtnPlayState.setVisibility(View.VISIBLE);
                ((ActivityAudioStreamingBinding) this.callback.activity.mDataBinding).relative.setVisibility(View.GONE);
                return;
            // Starts the rotation animation, hides the play button and shows the relative panel.
            case 2:
                ((ActivityAudioStreamingBinding) this.callback.activity.mDataBinding).imageviewPlay.startAnimation(this.callback.activity.mAnimation);
                ((ActivityAudioStreamingBinding) this.callback.activity.mDataBinding).imgbtnPlayState.setVisibility(View.GONE);
                ((ActivityAudioStreamingBinding) this.callback.activity.mDataBinding).relative.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }
}
