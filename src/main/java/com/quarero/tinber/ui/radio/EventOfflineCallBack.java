/*
 * Handles the offline-time reply for one stored event, as one step of the fragment's one-at-a-time
 * offline check. On success, an event whose offline time has passed is deleted; otherwise the new
 * time is saved and a full web view for the event is appended to the event list. A no-data reply
 * deletes the event. Every outcome ends in onFinish, which asks the fragment for the next event
 * from the shared iterator, so the chain runs until the iterator is empty.
 */
package com.quarero.tinber.ui.radio;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.bean.radio.eventOrAd.GetEventOfflineBean;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;
import com.quarero.tinber.view.BaseWebview;

import java.util.Iterator;

import org.kymjs.kjframe.utils.SystemTool;

class EventOfflineCallBack extends HttpCallBackExt<GetEventOfflineBean> {

	final RadiolFragment radioFragment;
	final Iterator iterator;
	final RadioEvent radioEvent;

	EventOfflineCallBack(RadiolFragment fragment, Class clazz,
			Iterator iterator, RadioEvent radioEvent) {
		super(clazz);
		radioFragment = fragment;
		this.iterator = iterator;
		this.radioEvent = radioEvent;
	}

	@Override
	public void onFinish() {
		// Continuing the chain here rather than in onSuccess keeps it moving after failures and
		// parse errors too.
		radioFragment.requestGetEventOffline(iterator);
	}

	@Override
	public void onParseError() {
	}

	@Override
	public void onSuccess(GetEventOfflineBean getEventOfflineBean) {
		if (ReturnUtil.isSuccess(getEventOfflineBean)) {
			String now = SystemTool.getDataTime("yyyy-MM-dd HH:mm:ss");
			String offlineDateTime = getEventOfflineBean.getOfflineDateTime();
			// Both values are compared as text. With the fixed-width pattern above, text order
			// matches time order, so an earlier hour on the same day sorts first.
			if (offlineDateTime.compareTo(now) < 0) {
				radioFragment.mRadioEventDao.delete(radioEvent);
			} else {
				radioEvent.setOfflineDateTime(offlineDateTime);
				radioFragment.mRadioEventDao.saveOrUpdate(radioEvent);
				BaseWebview baseWebView = new BaseWebview(radioFragment.getActivity());
				radioFragment.setWebview(baseWebView, radioEvent);
				radioFragment.mWebListLayout.addView(baseWebView);
			}
		} else if (ReturnUtil.isNoData(getEventOfflineBean)) {
			radioFragment.mRadioEventDao.delete(radioEvent);
		}
	}

}
