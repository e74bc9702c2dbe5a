/*
 * Runnable that updates the playback views on the UI thread for a status code passed in by $80.
 * Status 2 starts the activity's animation on imageviewPlay, hides the play-state button and shows
 * the relative layout. Statuses 0 and 1 clear the animation, show the button and hide that layout.
 * Any other code changes nothing.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.databinding.ActivityAudioStreamingBinding;

class AudioStreamingActivity$80$1 implements Runnable {

    final AudioStreamingActivity$80 outer;
    final int status;

    AudioStreamingActivity$80$1(AudioStreamingActivity$80 outer, int status)
    {
        this.outer = outer;
        this.status = status;
    }

    public void run()
    {
        ActivityAudioStreamingBinding binding = outer.activity.mDataBinding;
        switch (status)
        {
            // Status 0 sets isPlaying to true only when getLiveType() returns "1", and to false
            // otherwise, while status 1 always sets it to true. getLiveType() must not return null
            // here.
            case 0:
                if (outer.activity.getLiveType().equals("1"))
                {
                    binding.setIsPlaying(true);
                } else
                {
                    binding.setIsPlaying(false);
                }
                // Clearing the animation in cases 0 and 1 stops the spin that case 2 starts.
                binding.imageviewPlay.clearAnimation();
                binding.imgbtnPlayState.setVisibility(View.VISIBLE);
                binding.relative.setVisibility(View.GONE);
                break;
            case 1:
                binding.setIsPlaying(true);
                binding.imageviewPlay.clearAnimation();
                binding.imgbtnPlayState.setVisibility(View.VISIBLE);
                binding.relative.setVisibility(View.GONE);
                break;
            case 2:
                binding.imageviewPlay.startAnimation(outer.activity.mAnimation);
                binding.imgbtnPlayState.setVisibility(View.GONE);
                binding.relative.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
