/*
 * Handles the main event list reply. A successful reply goes to afterGetEventList, which stores
 * the events and starts the offline checks. For a user who isn't logged in, the returned access
 * log ID is also kept in the radio settings.
 */
package com.quarero.tinber.ui.radio;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.bean.radio.GetEventBean;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.radio.RadioSettings;

class RadioEventCallBack extends HttpCallBackExt<GetEventBean> {

	final RadiolFragment radioFragment;

	RadioEventCallBack(RadiolFragment fragment, Class clazz) {
		super(clazz);
		radioFragment = fragment;
	}

	@Override
	public void onFinish() {
		// Ending the refresh and requesting the accessed-radio tags here, not in onSuccess, ties
		// both to the end of the request rather than to a successful reply.
		radioFragment.mPullToRefreshLayout.refreshFinish(0);
		if (LoginSettings.hasLogin()) {
			radioFragment.requestGetCustomerAccessRadio();
		}
	}

	@Override
	public void onParseError() {
	}

	@Override
	public void onSuccess(GetEventBean getEventBean) {
		if (ReturnUtil.isSuccess(getEventBean)) {
			if (!LoginSettings.hasLogin()) {
				RadioSettings.addRadioAccessLog(getEventBean
						.getRadioAccessLogID());
			}
			radioFragment.afterGetEventList(getEventBean.getEventList());
		}
	}

}
