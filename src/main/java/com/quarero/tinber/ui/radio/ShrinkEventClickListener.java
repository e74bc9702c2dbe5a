/*
 * Click handler for a shrunk event page. As with the full page, a tap passes the stored event to
 * eventClickDeal, which routes by event type.
 */
package com.quarero.tinber.ui.radio;

import android.view.View;

import com.quarero.tinber.orm.eventOrAd.RadioEvent;

class ShrinkEventClickListener implements View.OnClickListener {

	final RadiolFragment radioFragment;
	final RadioEvent radioEvent;

	ShrinkEventClickListener(RadiolFragment fragment, RadioEvent radioEvent) {
		radioFragment = fragment;
		this.radioEvent = radioEvent;
	}

	@Override
	public void onClick(View view) {
		radioFragment.eventClickDeal(radioEvent);
	}
}
