/*
 * Broadcast receiver that the fragment registers in onCreate for its radio-change action. When
 * that action arrives, the fragment clears its event list and reloads everything, including the
 * stream URL.
 */
package com.quarero.tinber.ui.radio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quarero.tinber.R;

class RadioChangeReceiver extends BroadcastReceiver {

	final RadiolFragment radioFragment;

	RadioChangeReceiver(RadiolFragment fragment) {
		super();
		radioFragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(
				radioFragment.getString(R.string.action_radio_change))) {
			radioFragment.onRadioChanged();
		}
	}
}
