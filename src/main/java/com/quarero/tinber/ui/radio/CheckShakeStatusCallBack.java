/*
 * Handles the shake-status check made when a shake event is tapped. On a successful reply, status
 * 2 starts the shake flow in the hosting MainActivity, and any other status opens the event's
 * detail screen. Failures and parse errors do nothing, so the tap then has no visible effect.
 */
package com.quarero.tinber.ui.radio;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.bean.radio.eventOrAd.CheckShakeStatusBean;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;
import com.quarero.tinber.ui.main.MainActivity;

class CheckShakeStatusCallBack extends HttpCallBackExt<CheckShakeStatusBean> {

	final RadiolFragment radioFragment;
	final RadioEvent radioEvent;

	CheckShakeStatusCallBack(RadiolFragment fragment, Class clazz,
			RadioEvent radioEvent) {
		super(clazz);
		radioFragment = fragment;
		this.radioEvent = radioEvent;
	}

	@Override
	public void onFailure(int errorCode, String message) {
	}

	@Override
	public void onParseError() {
	}

	@Override
	public void onSuccess(CheckShakeStatusBean checkShakeStatusBean) {
		// Checking for an activity covers a reply that arrives after the fragment is detached,
		// when getActivity() returns null.
		if (radioFragment.getActivity() != null && ReturnUtil.isSuccess(checkShakeStatusBean)) {
			if (checkShakeStatusBean.getShakeStatus() == 2) {
				((MainActivity) radioFragment.getActivity()).startShake();
			} else {
				radioFragment.startEventDetailActivity(radioEvent);
			}
		}
	}
}
