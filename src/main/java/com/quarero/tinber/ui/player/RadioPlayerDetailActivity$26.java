/*
 * Relays player events to RadioPlayerDetailActivity. Status, progress and total are captured as
 * final arguments of the posted runnables, while onPlayIndex passes only this callback and not its
 * index.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.player.PlayerCallback;
import com.quarero.tinber.preference.player.PlayerSettings;

/**
 * Player callback for this screen. Every method except onLoopPlayNext posts its work to the UI
 * thread (RadioPlayerDetailActivity$26$1..$4) before touching views.
 */
class RadioPlayerDetailActivity$26 extends PlayerCallback.Stub {
	final RadioPlayerDetailActivity activity;

	RadioPlayerDetailActivity$26(RadioPlayerDetailActivity activity) {
		super();
		this.activity = activity;
	}

	public void onLoopPlayNext() {
		// Only a last play type of 1 moves to the next item; any other value ignores the loop
		// event.
		if (1 == PlayerSettings.getLastPlayType())
			activity.onClickNext(true);
	}

	public void onPlayIndex(int index) {
		activity.runOnUiThread(new RadioPlayerDetailActivity$26$4(this));
	}

	public void onPlayStatusChanged(final int status) {
		activity.runOnUiThread(new RadioPlayerDetailActivity$26$3(this, status));
	}

	public void onProgessChanged(final int progress, final int total) {
		activity.runOnUiThread(new RadioPlayerDetailActivity$26$2(this, progress, total));
	}

	public void onUiUpdated() {
		activity.runOnUiThread(new RadioPlayerDetailActivity$26$1(this));
	}
}
