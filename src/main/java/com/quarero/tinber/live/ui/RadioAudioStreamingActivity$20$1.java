/*
 * Listener for the disconnect dialog raised by message 6 in the activity's handler; any
 * confirmation finishes the activity, whatever string it receives.
 */
package com.quarero.tinber.live.ui;

class RadioAudioStreamingActivity$20$1 implements com.quarero.tinber.AppUtil.OnAllowClickListener {

RadioAudioStreamingActivity$20$1(RadioAudioStreamingActivity$20 outer) {
	super();
	this.outer = outer;
}


@Override
public void allowClickListener(String s) {
    outer.activity.finish();
}
	private final RadioAudioStreamingActivity$20 outer;

}
