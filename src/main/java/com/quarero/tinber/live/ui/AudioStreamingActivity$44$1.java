/*
 * Listener for the notice dialog opened from menu position 0. Confirming passes the entered text
 * to the activity's getLiveNotice, and cancelling does nothing.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;

class AudioStreamingActivity$44$1 implements AppUtil.OnDialogClickListener {
    final AudioStreamingActivity$44 outer;

    AudioStreamingActivity$44$1(AudioStreamingActivity$44 outer) {
        this.outer = outer;
    }

    @Override
    public void allowClickListener(String notice) {
        this.outer.activity.getLiveNotice(notice);
    }

    @Override
    public void cancelClickListener(String notice) {
    }
}
