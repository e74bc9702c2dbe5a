/*
 * Callback for the notice dialog opened from the more-settings menu. Confirming passes the entered
 * text to getLiveNotice; cancelling does nothing.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;

class NewAudioStreamingActivity$49$1 implements AppUtil.OnDialogClickListener {
  final NewAudioStreamingActivity$49 outer;

  NewAudioStreamingActivity$49$1(final NewAudioStreamingActivity$49 outer) {
    this.outer = outer;
  }
  
  public void allowClickListener(final String msg) {
    outer.activity.getLiveNotice(msg);
  }
  
  public void cancelClickListener(final String msg) {}
}
