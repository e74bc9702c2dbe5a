/*
 * Tencent IM callback whose success and error methods are empty, so neither outcome changes the
 * activity.
 */
package com.quarero.tinber.live.ui;

class RadioAudioStreamingActivity$22 implements com.tencent.TIMCallBack {

RadioAudioStreamingActivity$22(RadioAudioStreamingActivity activity) {
	super();
	this.activity = activity;
}


@Override
public void onError(int code, String error) {
}
@Override
public void onSuccess() {
}
	private final RadioAudioStreamingActivity activity;

}
