package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;

class AudioStreamingActivity$44$1 implements AppUtil.OnDialogClickListener {
    final AudioStreamingActivity$44 itemClickListener;

    AudioStreamingActivity$44$1(AudioStreamingActivity$44 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Confirming the notice dialog submits the entered text through getLiveNotice; cancelling
     * sends nothing.
     */
    @Override
    public void allowClickListener(String notice) {
        this.itemClickListener.activity.getLiveNotice(notice);
    }

    @Override
    public void cancelClickListener(String notice) {
    }
}
