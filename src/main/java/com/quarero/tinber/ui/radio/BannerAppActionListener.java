/*
 * Forwards app actions raised by the banner web page to the radio fragment. Only the
 * "getBannerDetail" action is acted on: its eventID and eventType parameters open the matching
 * detail screen.
 */
package com.quarero.tinber.ui.radio;

import com.quarero.tinber.html.AppAction;
import com.quarero.tinber.html.AppActionWebview;

class BannerAppActionListener implements AppActionWebview.OnAppActionListener {

	final RadiolFragment radioFragment;

	BannerAppActionListener(RadiolFragment fragment) {
		radioFragment = fragment;
	}

	@Override
	public void onAppAction(AppAction appAction) {
		if (appAction.getAction().equals("getBannerDetail")) {
			String eventID = appAction.getParam("eventID");
			String eventType = appAction.getParam("eventType");
			radioFragment.startDetailFromBanner(eventID, eventType);
		}
	}
}
