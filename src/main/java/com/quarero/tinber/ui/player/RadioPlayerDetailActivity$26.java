package com.quarero.tinber.ui.player;

import com.quarero.tinber.player.PlayerCallback;
import com.quarero.tinber.preference.player.PlayerSettings;

import java.util.Locale;

/**
 * Player callback for this screen. Every method except onLoopPlayNext posts its work to the UI
 * thread before touching views.
 */
class RadioPlayerDetailActivity$26 extends PlayerCallback.Stub {
	final RadioPlayerDetailActivity activity;

	RadioPlayerDetailActivity$26(RadioPlayerDetailActivity radioplayerdetailactivity) {
		super();
		activity = radioplayerdetailactivity;
	}

	public void onLoopPlayNext() {
		// Only play type 1 advances to the next item; any other value does nothing.
		if (1 == PlayerSettings.getLastPlayType())
			activity.onClickNext(true);
	}

	public void onPlayIndex(int i) {
		activity.runOnUiThread(new Runnable() {

			public void run() {
				if (PlayerSettings.getLastPlayType() != 0)
					activity.clearTime();
			}
		});
	}

	public void onPlayStatusChanged(final int status) {
		activity.runOnUiThread(new Runnable() {

			public void run() {
				// Status 3 starts the elapsed-time counter; every other status clears it.
				if (status == 3)
					activity.registerCountTime();
				else
					activity.clearTime();
			}
		});
	}

	public void onProgessChanged(final int progress, final int total) {
		activity.runOnUiThread(new Runnable() {

			public void run() {
				activity.mProgressBar.setProgress(progress);
				activity.mProgressBar.setMax(total);
				// Progress and total are in seconds, e.g. 125 gives minute 2 and 125 - 120 = 5
				// seconds, shown as "02:05". Above 99 minutes the minute part grows to three
				// digits.
				int curminute = (int) ((double) progress / 60D);
				activity.programDetailPlayDuration.setText(String.format(Locale.CHINA, "%02d", new Object[] {
						Integer.valueOf(curminute)
				}) + ":" + String.format(Locale.CHINA, "%02d", new Object[] {
						Integer.valueOf((int) ((double) progress - (double) curminute * 60D))
				}));
				int totalminute = (int) ((double) total / 60D);
				activity.programDetailTaotalTime.setText(String.format(Locale.CHINA, "%02d", new Object[] {
						Integer.valueOf(totalminute)
				}) + ":" + String.format(Locale.CHINA, "%02d", new Object[] {
						Integer.valueOf((int) ((double) total - (double) totalminute * 60D))
				}));
			}
		});
	}

	public void onUiUpdated() {
		activity.runOnUiThread(new Runnable() {

			public void run() {
				activity.refreshLastPlayerInfo();
			}
		});
	}
}
