/*
 * Adds the recommended event to the top area. On success it shows the area and turns the reply
 * into a RadioEvent. It looks that event up in the DAO before saving it: an event already stored
 * gets its shrunk page, a new one its full page. The page is appended after any page already in
 * the top area.
 */
package com.quarero.tinber.ui.radio;

import android.view.View;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.RadioEventUtil;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.bean.radio.GetRecommendEventBean;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;
import com.quarero.tinber.view.BaseWebview;

class RecommendEventCallBack extends HttpCallBackExt<GetRecommendEventBean> {

	final RadiolFragment radioFragment;

	RecommendEventCallBack(RadiolFragment fragment, Class clazz) {
		super(clazz);
		radioFragment = fragment;
	}

	@Override
	public void onParseError() {
	}

	@Override
	public void onSuccess(GetRecommendEventBean getRecommendEventBean) {
		if (ReturnUtil.isSuccess(getRecommendEventBean)) {
			radioFragment.mTopView.setVisibility(View.VISIBLE);
			RadioEvent recommendRadioEvent = RadioEventUtil.fromRecommendEventBean(getRecommendEventBean);
			// The lookup has to come before saveOrUpdate; after saving, the event would always be
			// found and always be shown shrunk.
			RadioEvent exsitsRadioEvent = radioFragment.mRadioEventDao.findRadioEventByID(recommendRadioEvent
					.getEventID());
			radioFragment.mRadioEventDao.saveOrUpdate(recommendRadioEvent);
			BaseWebview baseWebView = new BaseWebview(radioFragment.getActivity());
			if (exsitsRadioEvent == null) {
				radioFragment.setWebview(baseWebView, recommendRadioEvent);
			} else {
				radioFragment.setWebviewShringk(baseWebView, recommendRadioEvent);
			}
			radioFragment.mTopView.addView(baseWebView);
		}
	}
}
