/*
 * Handles the reply to the fragment's banner info request by loading the returned banner URL into
 * the fragment's banner web view.
 */
package com.quarero.tinber.ui.radio;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.bean.radio.GetBannerInfoBean;

class BannerInfoCallBack extends HttpCallBackExt<GetBannerInfoBean> {

	final RadiolFragment radioFragment;

	BannerInfoCallBack(RadiolFragment fragment, Class clazz) {
		super(clazz);
		radioFragment = fragment;
	}

	@Override
	public void onParseError() {
	}

	@Override
	public void onSuccess(GetBannerInfoBean getBannerInfoBean) {
		// A reply that isn't a success leaves the banner page unchanged, and parse errors are
		// ignored.
		if (ReturnUtil.isSuccess(getBannerInfoBean)) {
			String bannerURL = getBannerInfoBean.getBannerURL();
			radioFragment.mBannerWebView.loadUrl(bannerURL);
		}
	}
}
