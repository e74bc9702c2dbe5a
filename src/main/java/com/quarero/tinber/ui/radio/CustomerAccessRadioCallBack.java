/*
 * Sets the push tags to the radios a logged-in customer has accessed. It handles the reply to the
 * request the fragment sends after each event list request finishes.
 */
package com.quarero.tinber.ui.radio;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.bean.radio.GetCustomerAccessRadioBean;
import com.quarero.tinber.push.JpushUtil;

class CustomerAccessRadioCallBack extends
		HttpCallBackExt<GetCustomerAccessRadioBean> {

	final RadiolFragment radioFragment;

	CustomerAccessRadioCallBack(RadiolFragment fragment, Class clazz) {
		super(clazz);
		radioFragment = fragment;
	}

	@Override
	public void onParseError() {
	}

	@Override
	public void onSuccess(GetCustomerAccessRadioBean getCustomerAccessRadioBean) {
		if (ReturnUtil.isSuccess(getCustomerAccessRadioBean)) {
			// On success, the tags become the returned radio ID list.
			JpushUtil.setRadioTags(radioFragment.getActivity(), getCustomerAccessRadioBean
					.getRadioIDList());
		} else if (ReturnUtil.isNoData(getCustomerAccessRadioBean)) {
			// A no-data reply passes null instead of a list, and any other reply leaves the tags
			// as they were.
			JpushUtil.setRadioTags(radioFragment.getActivity(), null);
		}
	}
}
