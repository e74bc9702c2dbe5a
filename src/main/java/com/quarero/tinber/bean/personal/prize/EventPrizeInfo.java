package com.quarero.tinber.bean.personal.prize;

import com.quarero.tinber.bean.BaseBean;

/**
 * <p>
 * Title: EventPrizeInfo
 * </p>
 * <p>
 * Description: 获取活动礼品详情实体类
 * </p>
 */
public class EventPrizeInfo extends BaseBean {
	/**
	 * Only the detail page address is carried. It is plain text, not a URL object.
	 */
	private String	prizeDetailURL;		// 活动礼品详情URL

	public String getPrizeDetailURL() {
		return prizeDetailURL;
	}

	public void setPrizeDetailURL(String prizeDetailURL) {
		this.prizeDetailURL = prizeDetailURL;
	}
}
