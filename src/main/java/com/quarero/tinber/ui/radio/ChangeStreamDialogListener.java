/*
 * Positive-button handler for the change-stream dialog: it switches the player to the offered URL
 * and records that URL as the last one played.
 */
package com.quarero.tinber.ui.radio;

import android.content.DialogInterface;

class ChangeStreamDialogListener implements android.content.DialogInterface.OnClickListener {

	final RadiolFragment radioFragment;
	final String url;

	ChangeStreamDialogListener(RadiolFragment fragment, String url) {
		radioFragment = fragment;
		this.url = url;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		radioFragment.mPlayController.setLiveStream(url);
		// Recording the URL stops LiveStreamCallBack from offering the same URL again.
		radioFragment.mLastPlayUrl = url;
	}
}
