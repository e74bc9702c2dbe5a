package com.quarero.tinber.live.ui;

import com.quarero.tinber.databinding.ActivityAudioStreamingBinding;

class AudioStreamingActivity$80$1 implements Runnable {

    final AudioStreamingActivity$80 this$1;
    final int val$status;

    AudioStreamingActivity$80$1(AudioStreamingActivity$80 callback, int i)
    {
        this$1 = callback;
        val$status = i;
    }

    /**
     * This touches views, so it must run on the UI thread.
     */
    public void run()
    {
        ActivityAudioStreamingBinding binding = (ActivityAudioStreamingBinding) this$1.activity.mDataBinding;
        switch (val$status)
        {
            case 0:
                // getLiveType() must be non-null, or equals() throws.
                if (this$1.activity.getLiveType().equals("1"))
                {
                    binding.setIsPlaying(true);
                } else
                {
                    binding.setIsPlaying(false);
                }
                binding.imageviewPlay.clearAnimation();
                binding.imgbtnPlayState.setVisibility(0);
                binding.relative.setVisibility(8);
                break;
            // Statuses 0 and 1 stop the animation and show the play button. Status 2 reverses
            // this. Other values change nothing.
            case 1:
                binding.setIsPlaying(true);
                binding.imageviewPlay.clearAnimation();
                binding.imgbtnPlayState.setVisibility(0);
                binding.relative.setVisibility(8);
                break;
            case 2:
                binding.imageviewPlay.startAnimation(this$1.activity.mAnimation);
                binding.imgbtnPlayState.setVisibility(8);
                binding.relative.setVisibility(0);
                break;
            default:
                break;
        }
    }
}
