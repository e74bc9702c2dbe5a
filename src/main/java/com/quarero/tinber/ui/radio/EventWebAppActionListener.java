/*
 * Listens for app actions from one event web page. When that page sends "getEventInfo", the
 * fragment pushes login and device details back into the same page through a JavaScript call.
 */
package com.quarero.tinber.ui.radio;

import com.quarero.tinber.html.AppAction;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.view.BaseWebview;

class EventWebAppActionListener implements AppActionWebview.OnAppActionListener {

	final RadiolFragment radioFragment;
	final BaseWebview webView;

	EventWebAppActionListener(RadiolFragment fragment, BaseWebview baseWebView) {
		radioFragment = fragment;
		webView = baseWebView;
	}

	@Override
	public void onAppAction(AppAction appAction) {
		if (appAction.getAction().equals("getEventInfo")) {
			radioFragment.setHtmlEventInfo(webView);
		}
	}
}
