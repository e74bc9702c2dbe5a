/*
 * Response bean holding a single banner URL string on top of the shared BaseBean fields.
 */
package com.quarero.tinber.bean.radio;

import com.quarero.tinber.bean.BaseBean;

/**
 * <p>
 * Title: GetBannerInfoBean
 * </p>
 * <p>
 * Description:首页独家推出广告栏信息
 * </p>
 */
public class GetBannerInfoBean extends BaseBean {
	private String	bannerURL;

	public String getBannerURL() {
		return bannerURL;
	}

	public void setBannerURL(String bannerURL) {
		this.bannerURL = bannerURL;
	}
}
