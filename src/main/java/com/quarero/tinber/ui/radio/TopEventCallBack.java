/*
 * Adds the pinned top event to the top area. The reply becomes a RadioEvent, and a DAO lookup made
 * before saving chooses between the full and the shrunk page. The page is inserted at index 0, so
 * the top event sits above a recommended page whichever reply arrives first.
 */
package com.quarero.tinber.ui.radio;

import android.view.View;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.RadioEventUtil;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.bean.radio.GetTopsEventBean;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;
import com.quarero.tinber.view.BaseWebview;

class TopEventCallBack extends HttpCallBackExt<GetTopsEventBean> {

	final RadiolFragment radioFragment;

	TopEventCallBack(RadiolFragment fragment, Class clazz) {
		super(clazz);
		radioFragment = fragment;
	}

	@Override
	public void onParseError() {
	}

	@Override
	public void onSuccess(GetTopsEventBean getTopsEventBean) {
		if (ReturnUtil.isSuccess(getTopsEventBean)) {
			radioFragment.mTopView.setVisibility(View.VISIBLE);
			RadioEvent topRadioEvent = RadioEventUtil.fromTopsEventBean(getTopsEventBean);
			// Looking the event up before saveOrUpdate lets a first sighting get the full page;
			// after saving, the lookup would always find the event.
			RadioEvent exsitsRadioEvent = radioFragment.mRadioEventDao.findRadioEventByID(topRadioEvent
					.getEventID());
			radioFragment.mRadioEventDao.saveOrUpdate(topRadioEvent);
			BaseWebview baseWebView = new BaseWebview(radioFragment.getActivity());
			// Events already seen are shown in their shrunk form
			if (exsitsRadioEvent == null) {
				radioFragment.setWebview(baseWebView, topRadioEvent);
			} else {
				radioFragment.setWebviewShringk(baseWebView, topRadioEvent);
			}
			radioFragment.mTopView.addView(baseWebView, 0);
		}
	}
}
