/*
 * Applies the live stream URL returned for the current radio. The first URL received starts
 * playing at once. A later URL that differs is offered through the change-stream dialog. An empty
 * URL, or the same URL again, does nothing.
 */
package com.quarero.tinber.ui.radio;

import android.text.TextUtils;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.bean.radio.GetLiveStreamURLBean;

class LiveStreamCallBack extends HttpCallBackExt<GetLiveStreamURLBean> {

	final RadiolFragment radioFragment;

	LiveStreamCallBack(RadiolFragment fragment, Class clazz) {
		super(clazz);
		radioFragment = fragment;
	}

	@Override
	public void onParseError() {
	}

	@Override
	public void onSuccess(GetLiveStreamURLBean getLiveStreamURLBean) {
		if (ReturnUtil.isSuccess(getLiveStreamURLBean)) {
			String liveStreamURL = getLiveStreamURLBean.getLiveSteamURL();
			if (!TextUtils.isEmpty(liveStreamURL)) {
				// mLastPlayUrl stays null until a stream is first set, either here or by the
				// dialog's positive button.
				if (radioFragment.mLastPlayUrl == null) {
					radioFragment.mPlayController.setLiveStream(liveStreamURL);
					radioFragment.mLastPlayUrl = liveStreamURL;
				} else if (!liveStreamURL.equals(radioFragment.mLastPlayUrl)) {
					radioFragment.showChangeStreamDialog(liveStreamURL);
				}
			}
		}
	}
}
